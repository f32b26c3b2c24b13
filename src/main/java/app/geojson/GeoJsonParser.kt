/*
 * Reduces GeoJSON text to the box around its polygon outlines. collect walks objects down to
 * Polygon or MultiPolygon geometry, and addPositions descends their nested coordinate arrays into
 * one shared list of positions. parse then takes the extremes of that list.
 */
package app.geojson

import geo.GeoBounds
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads a GeoJSON Polygon, MultiPolygon, Feature or FeatureCollection; any other text throws. */
object GeoJsonParser {
    class Shape(val bounds: GeoBounds)

    fun parse(text: String): Shape {
        val positions = ArrayList<JsonArray>()
        collect(Json.parseToJsonElement(text), positions)
        /**
         * Empty coordinate arrays add nothing, so a geometry with no positions fails here rather
         * than at max() on an empty list.
         */
        require(positions.isNotEmpty()) { "GeoJSON without coordinates" }
        // GeoJSON positions are [longitude, latitude]
        val lons = positions.map { it[0].jsonPrimitive.double }
        val lats = positions.map { it[1].jsonPrimitive.double }
        /**
         * E.g. positions [7.29, 46.90] and [7.50, 46.99] give GeoBounds(46.99, 7.50, 46.90, 7.29):
         * north, east, south, west.
         */
        return Shape(GeoBounds(lats.max(), lons.max(), lats.min(), lons.min()))
    }

    private fun collect(element: JsonElement, positions: MutableList<JsonArray>) {
        val obj = element.jsonObject
        when (obj["type"]?.jsonPrimitive?.content) {
            "FeatureCollection" -> obj.getValue("features").jsonArray.forEach { collect(it, positions) }
            "Feature" -> collect(obj.getValue("geometry"), positions)
            "Polygon", "MultiPolygon" -> addPositions(obj.getValue("coordinates").jsonArray, positions)
            else -> throw IllegalArgumentException("Unsupported GeoJSON type")
        }
    }

    private fun addPositions(array: JsonArray, positions: MutableList<JsonArray>) {
        // A position is the first array whose items are numbers, so a Polygon's three levels and a
        // MultiPolygon's four both end here.
        if (array.firstOrNull() is JsonPrimitive) {
            positions.add(array)
        } else {
            array.forEach { addPositions(it.jsonArray, positions) }
        }
    }
}
