// Stands for kotlin.jvm.internal.PropertyReference1Impl.
package C2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class q_2 extends PropertyReference1Impl implements I2.e_2 {
    public q_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
