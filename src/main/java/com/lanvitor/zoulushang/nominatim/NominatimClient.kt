/*
 * Fetches place searches and place details over HTTP and decodes the JSON into result objects.
 * Both calls go through get, which builds the address from baseUrl, fails on non-2xx answers and
 * returns the body text.
 */
package com.lanvitor.zoulushang.nominatim

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Reads places from a Nominatim service; the base address comes from the system property
 * zoulushang.nominatimUrl, or the public service.
 */
class NominatimClient(
    private val baseUrl: String = System.getProperty("zoulushang.nominatimUrl") ?: "https://nominatim.openstreetmap.org"
) {
    /**
     * Tolerates fields in the answers beyond those the result classes declare, which would
     * otherwise make decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    fun search(query: String): List<NominatimSearchResult> {
        val serializer = NominatimSearchResult.`$serializer`.INSTANCE as KSerializer<NominatimSearchResult>
        // URLEncoder uses form encoding, so "new york" becomes new+york.
        val text = get("search?q=" + URLEncoder.encode(query, "UTF-8") + "&format=json&polygon_geojson=1")
        return json.decodeFromString(ListSerializer(serializer), text)
    }

    @Suppress("UNCHECKED_CAST")
    fun details(placeId: Long): NominatimDetailsResult {
        val serializer = NominatimDetailsResult.`$serializer`.INSTANCE as KSerializer<NominatimDetailsResult>
        return json.decodeFromString(serializer, get("details?place_id=$placeId&format=json&polygon_geojson=1"))
    }

    private fun get(path: String): String {
        // The system property is read only when the client is constructed, so it must be set
        // first. A base ending in a slash would produce a double slash here.
        val connection = URL("$baseUrl/$path").openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Agent", "zou-lu-shang/1.0 (Android)")
        try {
            // Reading responseCode sends the request. The disconnect in finally runs on success,
            // on a bad status and on a read error.
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("Nominatim answered $code ${connection.responseMessage}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
