/*
 * Decodes Nominatim search JSON with the NominatimSearchResult serializer and
 * kotlinx.serialization's default Json. Without display_name, decoding fails with
 * SerializationException. With only place_id, display_name and the string lat and lon, it succeeds
 * and leaves osmType, osmId, geoJson and boundingbox null.
 */
package com.lanvitor.zoulushang.nominatim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class NominatimJsonTest {
    @Test
    public void resultWithoutDisplayNameIsRefused() {
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(
                NominatimSearchResult.Companion.serializer(), "{\"place_id\":7,\"lat\":\"1.5\",\"lon\":\"2.5\"}"));
    }

    @Test
    public void missingOptionalFieldsAreNull() {
        NominatimSearchResult result = (NominatimSearchResult) Json.Default.decodeFromString(
                NominatimSearchResult.Companion.serializer(), "{\"place_id\":7,\"display_name\":\"Bern\",\"lat\":\"1.5\",\"lon\":\"2.5\"}");
        assertEquals("Bern", result.displayName);
        assertNull(result.osmType);
        assertNull(result.osmId);
        assertNull(result.geoJson);
        assertNull(result.boundingbox);
    }
}
