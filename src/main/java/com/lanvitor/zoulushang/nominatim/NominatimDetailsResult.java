package com.lanvitor.zoulushang.nominatim;


import b3.H_2;
import b3.M_2;
import b3.O_2;
import b3.w_2;

import c3.k_2;

import d3.y_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b_2;

import n2.c_2;

/**
 * Holds a required place_id and an optional geometry. Equality and hashing use both fields.
 */
public final class NominatimDetailsResult {
    public static final Companion Companion = new Companion();
    public final long placeId;
    public final b_2 geometry;

    // Used by the generated serializer; each bit of flags marks a field that was present.
    public NominatimDetailsResult(int flags, long placeId, b_2 geometry) {
        // Bit 1 marks place_id, which must be present. M_2.e receives the flags and the
        // descriptor. If that call returns, throw null ends construction with a
        // NullPointerException.
        if (1 != (flags & 1)) {
            M_2.e(flags, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.placeId = placeId;
        // Bit 2 marks geometry. When the bit is clear the field is null, whatever argument was
        // passed.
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
        if (this.placeId == otherPlaceId) {
            return Intrinsics.areEqual(this.geometry, nominatimDetailsResult.geometry);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(placeId), plus geometry's hash, or 0 when geometry is null.
        int hashCode = Long.hashCode(this.placeId) * 31;
        b_2 geometry = this.geometry;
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
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            O_2 descriptorBuilder;
            // Element order fixes the indexes used below and the flag bits: place_id is index 0
            // (bit 1) and geometry is index 1 (bit 2). The second argument is false for the
            // required element and true for the optional one.
            descriptorBuilder = new O_2("com.lanvitor.zoulushang.nominatim.NominatimDetailsResult", INSTANCE, 2);
            descriptorBuilder.m("place_id", false);
            descriptorBuilder.m("geometry", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final NominatimDetailsResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a3.a elementAtIndex = new a3.a(decoder.beginStructure(serialDescriptor));
            b_2 geometry = null;
            boolean reading = true;
            int seenFields = 0;
            long placeId = 0;
            while (reading) {
                // -1 ends the loop. Any index other than 0 or 1 throws X2.c_2, so unknown indexes
                // are never skipped silently.
                int index = elementAtIndex.s(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    placeId = elementAtIndex.x(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index != 1) {
                    throw new X2.c_2(index);
                } else {
                    // The current geometry is passed in as the previous value for this element.
                    geometry = (b_2) elementAtIndex.b(serialDescriptor, 1, k_2.a_2, geometry);
                    seenFields |= 2;
                }
            }
            elementAtIndex.z(serialDescriptor);
            return new NominatimDetailsResult(seenFields, placeId, geometry);
        }

        public final void serialize(Encoder encoder, NominatimDetailsResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            y_2 elementAtIndex = new y_2(encoder.beginStructure(serialDescriptor));
            elementAtIndex.o(serialDescriptor, 0);
            elementAtIndex.h(value.placeId);
            // geometry is written only when it is non-null or u(descriptor) returns true.
            // Otherwise its key is left out.
            boolean encodeDefault = elementAtIndex.u(serialDescriptor);
            b_2 geometry = value.geometry;
            if (encodeDefault || geometry != null) {
                elementAtIndex.q(serialDescriptor, 1, k_2.a_2, geometry);
            }
            elementAtIndex.t(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NominatimDetailsResult) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions match the descriptor indexes: place_id first, then geometry.
            return new KSerializer[]{H_2.a, k3.f_2.s(k_2.a_2)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
