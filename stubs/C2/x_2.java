// Stands for kotlin.jvm.internal.Reflection; a = its static ReflectionFactory.
package C2;

import kotlin.jvm.internal.ReflectionFactory;

public final class x_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private x_2() {
    }
}
