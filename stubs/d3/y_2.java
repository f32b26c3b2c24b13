// Stands for kotlinx.serialization.encoding.CompositeEncoder as R8 narrowed it to the JSON encoder (o + h = encodeLongElement, s = encodeStringElement, u = shouldEncodeElementDefault, q = encodeNullableSerializableElement, t = endStructure), wrapping the real one.
package d3;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class y_2 {
    public final CompositeEncoder real;
    private SerialDescriptor descriptor;
    private int index;

    public y_2(CompositeEncoder real) {
        this.real = real;
    }

    /** Opens element index; the next h writes it. */
    public void o(SerialDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void h(long value) {
        real.encodeLongElement(descriptor, index++, value);
    }

    public void s(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
        this.index = index + 1;
    }

    /** R8 dropped the index: each call asks for the element after the last one asked for or written. */
    public boolean u(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, index++);
    }

    public void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
        this.index = index + 1;
    }

    public void t(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
