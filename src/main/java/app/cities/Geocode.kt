package app.cities

import app.geojson.GeoJsonParser

class OutlineBounds(val minLat: Double, val maxLat: Double, val minLng: Double, val maxLng: Double)

class Outline(val bounds: OutlineBounds)

/** Reads a GeoJSON outline (the text buildQuery gives) and returns its bounding box. */
fun geocode(query: String): Outline =
    GeoJsonParser.parse(query).bounds.let { Outline(OutlineBounds(it.latSouth, it.latNorth, it.lonWest, it.lonEast)) }
