// Stands for kotlinx.serialization.internal.StringSerializer (a = INSTANCE).
package b3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class a0_2 {
    public static final KSerializer a = StringSerializer.INSTANCE;

    private a0_2() {
    }
}
