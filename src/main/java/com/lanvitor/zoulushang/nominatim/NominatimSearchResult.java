/*
 * Holds one Nominatim search hit: a required place id, display name, latitude and longitude, plus
 * an optional OSM type, OSM id, raw GeoJSON tree and bounding box list. The nested $serializer
 * maps the eight JSON keys to descriptor indexes 0 to 7 and records each key it reads as one bit,
 * from 1 for place_id up to 128 for boundingbox. The constructor requires the low four bits and
 * sets to null any optional field whose bit is clear. The list serializer for index 7 lives in the
 * shared fieldSerializers array, and deserialize, serialize and childSerializers all read it from
 * there.
 */
package com.lanvitor.zoulushang.nominatim;





import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import lambdas.IndexedInitializer;

public final class NominatimSearchResult {
    public static final Companion Companion = new Companion();
    // Only the list field needs a lazily created serializer.
    public static final Lazy[] fieldSerializers = {null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer(8))};
    public final long placeId;
    public final String displayName;
    /**
     * Latitude and longitude are kept as the decoded text, and nothing here converts them to
     * numbers.
     */
    public final String lat;
    public final String lon;
    public final String osmType;
    /**
     * Boxed so that an absent id can be null, unlike the primitive placeId.
     */
    public final Long osmId;
    public final JsonElement geoJson;
    /**
     * A raw List, whose element type is decided by the serializer in fieldSerializers slot 7.
     */
    public final List boundingbox;

    // Used by the generated serializer; each bit of flags marks a field that was present.
    public NominatimSearchResult(int flags, long placeId, String displayName, String lat, String lon, String osmType, Long osmId, JsonElement geoJson, List boundingbox) {
        // 0xF covers bits 1, 2, 4 and 8, which are place_id, display_name, lat and lon, and all
        // four must be set. For example, flags 31 passes and keeps osmType. Flags 14 lacks bit 1,
        // so it goes to throwMissingFieldException, followed by throw null if that call returns.
        if (15 != (flags & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.placeId = placeId;
        this.displayName = displayName;
        this.lat = lat;
        this.lon = lon;
        // Each optional field copies its argument only when its bit is set; otherwise it is forced
        // to null, whatever value was passed.
        if ((flags & 16) == 0) {
            this.osmType = null;
        } else {
            this.osmType = osmType;
        }
        if ((flags & 32) == 0) {
            this.osmId = null;
        } else {
            this.osmId = osmId;
        }
        if ((flags & 64) == 0) {
            this.geoJson = null;
        } else {
            this.geoJson = geoJson;
        }
        if ((flags & 128) == 0) {
            this.boundingbox = null;
        } else {
            this.boundingbox = boundingbox;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NominatimSearchResult)) {
            return false;
        }
        NominatimSearchResult nominatimSearchResult = (NominatimSearchResult) other;
        long otherPlaceId = nominatimSearchResult.placeId;
        // Comparison stops at the first differing field. areEqual treats two nulls as equal, and
        // the boundingbox lists are compared through List.equals, element by element.
        if (this.placeId != otherPlaceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, nominatimSearchResult.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lat, nominatimSearchResult.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lon, nominatimSearchResult.lon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osmType, nominatimSearchResult.osmType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osmId, nominatimSearchResult.osmId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoJson, nominatimSearchResult.geoJson)) {
            return false;
        }
        return Intrinsics.areEqual(this.boundingbox, nominatimSearchResult.boundingbox);
    }

    @Override
    public final int hashCode() {
        // The required strings are dereferenced without a null check, so they must be non-null
        // here. The running total is multiplied by 31 before each next field is added.
        int hash = ((((((Long.hashCode(this.placeId) * 31) + this.displayName.hashCode()) * 31) + this.lat.hashCode()) * 31) + this.lon.hashCode()) * 31;
        String str = this.osmType;
        // Each optional field adds 0 when it is null, the same way in each of the following steps.
        int hashWithType = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Long osmId = this.osmId;
        int hashWithId = (hashWithType + (osmId == null ? 0 : osmId.hashCode())) * 31;
        JsonElement geoJson = this.geoJson;
        int hashWithGeoJson = (hashWithId + (geoJson == null ? 0 : geoJson.hashCode())) * 31;
        List list = this.boundingbox;
        return hashWithGeoJson + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long placeId = this.placeId;
        String displayName = this.displayName;
        String lat = this.lat;
        String lon = this.lon;
        String osmType = this.osmType;
        Long osmId = this.osmId;
        JsonElement geoJson = this.geoJson;
        List list = this.boundingbox;
        // StringBuilder.append prints a null field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("NominatimSearchResult(placeId=");
        sb.append(placeId);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", osmType=");
        sb.append(osmType);
        sb.append(", osmId=");
        sb.append(osmId);
        sb.append(", geoJson=");
        sb.append(geoJson);
        sb.append(", boundingbox=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @n2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder;
            // The element count of 8 and this addElement order fix indexes 0 to 7, which
            // deserialize, serialize, childSerializers and fieldSerializers all use.
            descriptorBuilder = new PluginGeneratedSerialDescriptor("com.lanvitor.zoulushang.nominatim.NominatimSearchResult", INSTANCE, 8);
            // false marks the four required keys and true the four optional ones, which matches
            // the 0xF check in the constructor.
            descriptorBuilder.addElement("place_id", false);
            descriptorBuilder.addElement("display_name", false);
            descriptorBuilder.addElement("lat", false);
            descriptorBuilder.addElement("lon", false);
            descriptorBuilder.addElement("osm_type", true);
            descriptorBuilder.addElement("osm_id", true);
            descriptorBuilder.addElement("geojson", true);
            descriptorBuilder.addElement("boundingbox", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final NominatimSearchResult deserialize(Decoder decoder) {
            NominatimSearchResult nominatimSearchResult;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Read once into a local. Slot 7's lazy value is created here only if a boundingbox
            // key actually appears in the input.
            Lazy[] serializers = NominatimSearchResult.fieldSerializers;
            // Absent keys leave these defaults. A missing required key never yields an object,
            // because the constructor throws.
            long placeId = 0;
            JsonElement geoJson = null;
            List list = null;
            Long osmId = null;
            String displayName = null;
            String lat = null;
            String lon = null;
            String osmType = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 ends reading. Any index outside 0 to 7 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required elements use the plain long and string decode calls, which
                        // return non-null values, unlike the nullable path used for indexes 4 to
                        // 7.
                        placeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        displayName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        lat = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        lon = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // Optional fields go through decodeNullableSerializableElement with the
                        // current value as the previous one. A repeated key sets the same bit again.
                        osmType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, osmType);
                        seenFields |= 16;
                        break;
                    case 5:
                        osmId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, osmId);
                        seenFields |= 32;
                        break;
                    case 6:
                        geoJson = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, JsonElementSerializer.INSTANCE, geoJson);
                        seenFields |= 64;
                        break;
                    case 7:
                        // The list serializer is fetched from slot 7 only when it is needed, and
                        // this is the only case in deserialize that touches the lazy array.
                        list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) serializers[7].getValue(), list);
                        seenFields |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is finished before the object is built, so a missing required key is
            // reported only after all input for this object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // For example, keys place_id, display_name, lat, lon and osm_id give seenFields
            // 1+2+4+8+32 = 47. osmId is kept, and osmType, geoJson and boundingbox become null.
            nominatimSearchResult = new NominatimSearchResult(seenFields, placeId, displayName, lat, lon, osmType, osmId, geoJson, list);
            return nominatimSearchResult;
        }

        public final void serialize(Encoder encoder, NominatimSearchResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The four required fields are always written in index order, with no default check.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.placeId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.displayName);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.lat);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.lon);
            // shouldEncodeElementDefault is queried before each optional field. A field is written
            // when it is non-null or when that call returns true, so null values are otherwise left
            // out.
            boolean encodeOsmType = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            String osmType = value.osmType;
            if (encodeOsmType || osmType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, osmType);
            }
            boolean encodeOsmId = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
            Long osmId = value.osmId;
            if (encodeOsmId || osmId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, osmId);
            }
            boolean encodeGeoJson = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
            JsonElement geoJson = value.geoJson;
            if (encodeGeoJson || geoJson != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, JsonElementSerializer.INSTANCE, geoJson);
            }
            boolean encodeBoundingbox = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
            List list = value.boundingbox;
            if (encodeBoundingbox || list != null) {
                // Reaching this call takes the serializer from slot 7, which creates the lazy
                // value if decoding has not already done so.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) NominatimSearchResult.fieldSerializers[7].getValue(), list);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails with ClassCastException.
            serialize(encoder, (NominatimSearchResult) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Unlike deserialize, this method always forces the lazy value in slot 7, because it
            // reads slot 7 unconditionally.
            Lazy[] serializers = NominatimSearchResult.fieldSerializers;
            // Positions match the descriptor indexes. The four optional elements are wrapped with
            // getNullable and the required ones are not.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
