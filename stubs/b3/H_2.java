// Stands for kotlinx.serialization.internal.LongSerializer (a = INSTANCE).
package b3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class H_2 {
    public static final KSerializer a = LongSerializer.INSTANCE;

    private H_2() {
    }
}
