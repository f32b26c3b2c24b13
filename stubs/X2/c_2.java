// Stands for kotlinx.serialization.UnknownFieldException(int) (final in the library: same superclass and message).
package X2;

import kotlinx.serialization.SerializationException;

public final class c_2 extends SerializationException {
    public c_2(int index) {
        super("An unknown field for index " + index);
    }
}
