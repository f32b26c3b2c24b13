// Stands for kotlinx.serialization.encoding.CompositeDecoder (s = decodeElementIndex, x = decodeLongElement, i = decodeStringElement, b = decodeNullableSerializableElement, z = endStructure), wrapping the real one.
package a3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a {
    public final CompositeDecoder real;

    public a(CompositeDecoder real) {
        this.real = real;
    }

    public int s(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    public long x(SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    public String i(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public Object b(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public void z(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
