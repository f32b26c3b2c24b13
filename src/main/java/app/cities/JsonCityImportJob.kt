/*
 * Imports city records from a JSON file at a content URI into an existing city boundary. The start
 * of the file is peeked to pick a parser. Parsed records and the grid zoom read at the start then
 * go to the repository's importCities, which takes over progress reporting.
 */
package app.cities

import android.net.Uri
import android.util.JsonReader
import app.importing.ImportProgress
import app.importing.ImportStatus
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeToSequence
import java.io.InputStreamReader

suspend fun importJsonCities(
    repository: PageRepository,
    cityId: Long,
    onProgress: (ImportProgress) -> Unit,
    uri: Uri,
): Int {
    // Fails before anything is read if no boundary has this id.
    val city = repository.database.cityBoundaryDao().findById(cityId) ?: error("City not found")
    val gridZoom = repository.mapSettings.first().gridZoom
    onProgress(ImportProgress(ImportStatus.READING))
    val cities = mutableListOf<ImportRecord>()
    repository.context.contentResolver.openInputStream(uri)?.use { stream ->
        val buffered = stream.buffered()
        // Peek at the start of the file to tell a top-level array apart from other layouts
        buffered.mark(4096)
        val head = ByteArray(4096)
        val read = buffered.read(head)
        // Rewinding to the mark lets both parsers start at the first byte; the 4096 read limit
        // matches the peek size.
        buffered.reset()
        // read is -1 for an empty file, so the clamp gives an empty string, which takes the
        // JsonReader branch.
        val beginning = String(head, 0, read.coerceAtLeast(0), Charsets.UTF_8)
        if (beginning.trimStart().startsWith("[")) {
            val json = Json { ignoreUnknownKeys = true }
            val items = json.decodeToSequence<JsonElement>(buffered)
            items.forEach { item ->
                parseCityRecord(item)?.let(cities::add)
                // With 1000 records kept, this reports at 500 and 1000; items that parseCityRecord
                // rejects are not counted.
                if (cities.size % 500 == 0) onProgress(ImportProgress(ImportStatus.READING, cities.size))
            }
        } else {
            JsonReader(InputStreamReader(buffered, Charsets.UTF_8)).use { reader ->
                readCityArray(reader, cities) { count -> onProgress(ImportProgress(ImportStatus.READING, count)) }
            }
        }
    } ?: error("Cannot read JSON file")
    // Reports the final count, which is not a multiple of 500 in most cases.
    onProgress(ImportProgress(ImportStatus.READING, cities.size))
    return repository.importCities(city, cities, onProgress, gridZoom)
}
