/*
 * Holds one decoded Nominatim details reply: a required numeric place id and an optional geometry
 * kept as a raw JSON tree. The nested $serializer maps the JSON keys place_id and geometry to
 * descriptor indexes 0 and 1. While reading, it collects the values and one presence bit per key,
 * then passes both to the flag-checking constructor, which rejects a reply without place_id.
 * Writing always emits place_id and emits geometry only under the rule in serialize.
 * Companion.serializer returns the single $serializer instance.
 */
package com.lanvitor.zoulushang.nominatim;





import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import n2.c_2;

public final class NominatimDetailsResult {
    public static final Companion Companion = new Companion();
    public final long placeId;
    /**
     * Null when the reply had no geometry key, and also when the key was present with a JSON null
     * value.
     */
    public final JsonElement geometry;

    // Used by the generated serializer; each bit of flags marks a field that was present.
    public NominatimDetailsResult(int flags, long placeId, JsonElement geometry) {
        // Bit 1 marks place_id, which must be present. throwMissingFieldException receives the
        // flags and the descriptor. If that call returns, throw null ends construction with a
        // NullPointerException.
        if (1 != (flags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.placeId = placeId;
        // Bit 2 is the presence bit for geometry. When it is clear, the geometry argument is
        // ignored and the field becomes null, so passing a geometry only works together with that
        // bit.
        if ((flags & 2) == 0) {
            this.geometry = null;
        } else {
            this.geometry = geometry;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NominatimDetailsResult)) {
            return false;
        }
        NominatimDetailsResult nominatimDetailsResult = (NominatimDetailsResult) other;
        long otherPlaceId = nominatimDetailsResult.placeId;
        // areEqual treats two null geometries as equal, so two results with the same id and no
        // geometry are equal.
        if (this.placeId == otherPlaceId) {
            return Intrinsics.areEqual(this.geometry, nominatimDetailsResult.geometry);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and a null geometry adds 0. For example,
        // placeId 5 with no geometry hashes to 5 * 31 + 0 = 155.
        int hashCode = Long.hashCode(this.placeId) * 31;
        JsonElement geometry = this.geometry;
        return hashCode + (geometry == null ? 0 : geometry.hashCode());
    }

    @Override
    public final String toString() {
        return "NominatimDetailsResult(placeId=" + this.placeId + ", geometry=" + this.geometry + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder;
            // The element count of 2 and the order of addElement calls fix the indexes used by
            // deserialize, serialize and childSerializers. A new field has to be added
            // consistently in all of them.
            descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lanvitor.zoulushang.nominatim.NominatimDetailsResult", INSTANCE, 2);
            // false marks place_id as required and true marks geometry as optional, matching the
            // bit 1 check in the constructor.
            descriptorBuilder.addElement("place_id", false);
            descriptorBuilder.addElement("geometry", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final NominatimDetailsResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // These are the values used when a key is absent: placeId 0 and geometry null. A
            // placeId of 0 never reaches a built object, because the missing bit makes the
            // constructor throw.
            JsonElement geometry = null;
            boolean reading = true;
            int seenFields = 0;
            long placeId = 0;
            while (reading) {
                // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException, so
                // unknown indexes are never skipped silently.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    placeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // The current geometry is passed as the previous value, and the returned value
                    // replaces it, so with a repeated key the last decoded value is kept.
                    geometry = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, geometry);
                    seenFields |= 2;
                }
            }
            // endStructure runs before the constructor, so a missing place_id is reported only
            // after all input for this object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            // For example, input {"place_id":7} gives seenFields 1 and a null geometry, while
            // {"geometry":{}} alone gives seenFields 2 and the constructor throws.
            return new NominatimDetailsResult(seenFields, placeId, geometry);
        }

        public final void serialize(Encoder encoder, NominatimDetailsResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.placeId);
            // geometry is written only when it is non-null or shouldEncodeElementDefault returns true.
            // Otherwise its key is left out.
            boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            JsonElement geometry = value.geometry;
            if (encodeDefault || geometry != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, geometry);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (NominatimDetailsResult) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions match descriptor indexes 0 and 1. The geometry serializer is wrapped with
            // getNullable so that a JSON null is accepted.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
