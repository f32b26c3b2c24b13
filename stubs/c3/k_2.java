// Stands for kotlinx.serialization.json.JsonElementSerializer (a_2 = INSTANCE): hands on to it, wrapping each element in b_2.
package c3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.b_2;

public final class k_2 {
    public static final KSerializer a_2 = new KSerializer<b_2>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonElementSerializer.INSTANCE.getDescriptor();
        }

        @Override
        public b_2 deserialize(Decoder decoder) {
            return new b_2(JsonElementSerializer.INSTANCE.deserialize(decoder));
        }

        @Override
        public void serialize(Encoder encoder, b_2 value) {
            JsonElementSerializer.INSTANCE.serialize(encoder, value.real);
        }
    };

    private k_2() {
    }
}
