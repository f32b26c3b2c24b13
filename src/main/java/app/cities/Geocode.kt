package app.cities

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class OutlineBounds(val minLat: Double, val maxLat: Double, val minLng: Double, val maxLng: Double)

class Outline(val bounds: OutlineBounds)

/** Reads a GeoJSON geometry (the outline text buildQuery gives) and returns its bounding box. */
fun geocode(query: String): Outline {
    val lats = ArrayList<Double>()
    val lngs = ArrayList<Double>()
    fun walk(element: JsonElement) {
        if (element !is JsonArray) return
        if (element.firstOrNull() is JsonPrimitive) {
            lngs.add(element[0].jsonPrimitive.double)
            lats.add(element[1].jsonPrimitive.double)
        } else {
            element.forEach { walk(it) }
        }
    }
    walk(Json.parseToJsonElement(query).jsonObject.getValue("coordinates"))
    return Outline(OutlineBounds(lats.min(), lats.max(), lngs.min(), lngs.max()))
}
