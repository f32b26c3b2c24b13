package app.cities

import android.util.JsonReader
import android.util.JsonToken
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

/** One location-history record: when (epoch ms), where (degrees) and how precise (metres, if known). */
data class ImportRecord(val timestamp: Long, val latitude: Double, val longitude: Double, val accuracyMeters: Float?)

/** A record from its fields: latitude/longitude in degrees or latitudeE7/longitudeE7, timestamp as ISO text or epoch ms; null without a position. */
private fun toRecord(fields: Map<String, String>): ImportRecord? {
    val latitude = fields["latitude"]?.toDoubleOrNull() ?: fields["latitudeE7"]?.toDoubleOrNull()?.div(1e7) ?: return null
    val longitude = fields["longitude"]?.toDoubleOrNull() ?: fields["longitudeE7"]?.toDoubleOrNull()?.div(1e7) ?: return null
    val time = fields["timestamp"] ?: fields["timestampMs"]
    val timestamp = time?.toLongOrNull() ?: time?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
    return ImportRecord(timestamp, latitude, longitude, fields["accuracy"]?.toFloatOrNull())
}

/** A record of a top-level array, or null when it is not an object with a position. */
fun parseCityRecord(item: JsonElement): ImportRecord? {
    val fields = (item as? JsonObject) ?: return null
    return toRecord(fields.mapNotNull { (name, value) -> (value as? JsonPrimitive)?.let { name to it.content } }.toMap())
}

/** Streams an object that holds an array of records, reporting the count every 500 records. */
fun readCityArray(reader: JsonReader, out: MutableList<ImportRecord>, onCount: (Int) -> Unit) {
    reader.beginObject()
    while (reader.hasNext()) {
        reader.nextName()
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue()
            continue
        }
        reader.beginArray()
        while (reader.hasNext()) {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                continue
            }
            val fields = HashMap<String, String>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (reader.peek()) {
                    JsonToken.NUMBER, JsonToken.STRING -> fields[name] = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            toRecord(fields)?.let {
                out.add(it)
                if (out.size % 500 == 0) onCount(out.size)
            }
        }
        reader.endArray()
    }
    reader.endObject()
}
