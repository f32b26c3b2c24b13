/*
 * Builds the city screen's Compose pieces as static functions Java can call; each takes the
 * caller's Composer and runs its content through runComposable. progressText formats
 * ImportProgress for the loading overlay. The other functions turn plain values and callbacks into
 * cards, rows and buttons.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.boundary.PlayerState
import app.importing.ImportProgress

/** Text for an import or grid-rebuild progress, e.g. "Reading 500" or "Mapping 300 of 1200". */
fun progressText(progress: ImportProgress): String {
    // Enum name to title case: MAPPING becomes mapping, then Mapping.
    val status = progress.status.name.lowercase().replaceFirstChar { it.uppercase() }
    // A total of 0 means unknown, so the count stands alone.
    return if (progress.total > 0) "$status ${progress.importedCount} of ${progress.total}" else "$status ${progress.importedCount}"
}

/** The city screen's parts; CityScreenContent calls them from Java with its composer. */
object CityComponents {
    @JvmStatic
    fun LoadingOverlay(state: PlayerState, composer: Composer, changed: Int) = composer.runComposable {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            // With no progress value the bar is indeterminate, since a phase may not know its
            // total.
            LinearProgressIndicator(Modifier.fillMaxWidth())
            val progress = state.importProgress
            // Import progress wins over grid syncing, which wins over the fallback. A null
            // progress with isSyncing false shows Loading….
            Text(if (progress != null) progressText(progress) else if (state.isSyncing) "Updating grids…" else "Loading…")
        }
    }

    @JvmStatic
    fun EmptyState(action: () -> Any?, composer: Composer, changed: Int) = composer.runComposable {
        // Fills the available space and centres the text and button both ways.
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("No city selected yet")
            // The lambda's result is dropped; the button only fires the action.
            Button(onClick = { action() }) { Text("Find a city") }
        }
    }

    @JvmStatic
    fun PermissionBanner(requestPermission: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable {
        // The caller's modifier goes on the card, so the caller decides where the banner sits.
        Card(modifier) {
            Column(Modifier.padding(16.dp)) {
                Text("Location permission is needed to fill the map while walking")
                Button(onClick = { requestPermission() }) { Text("Grant") }
            }
        }
    }

    @JvmStatic
    fun FillControls(
        active: Boolean, minutesLeft: Int, count: Int, granted: Boolean, grantAction: () -> Any?,
        startFill: () -> Any?, stopFill: () -> Any?, modifier: Modifier, composer: Composer, changed: Int,
    ) = composer.runComposable {
        // One row no taller than the floating button (56 dp), so the stats bar above stays clear.
        Card(modifier) {
            // CenterVertically keeps the button level with the one- to three-line text column.
            Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                val small = MaterialTheme.typography.bodySmall
                Column {
                    Text(if (active) "Recording: active" else "Recording: off", style = small)
                    if (active) {
                        // The minutes show only while there are some left.
                        if (minutesLeft > 0) Text("Minutes left: $minutesLeft", style = small)
                        Text("Fixes: $count", style = small)
                    }
                }
                if (active) {
                    // While active only Stop is offered, so a second recording can't be started
                    // from here.
                    Button(onClick = { stopFill() }) { Text("Stop") }
                } else {
                    // Without permission the start button asks for it first.
                    Button(onClick = { if (granted) startFill() else grantAction() }) { Text("Fill map") }
                }
            }
        }
    }

    @JvmStatic
    fun StatsBar(takeoutCount: Int, liveCount: Int, gridZoom: Int, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable {
        Surface(modifier, tonalElevation = 2.dp) {
            Row(Modifier.padding(8.dp), Arrangement.spacedBy(12.dp)) {
                Text("Takeout tiles: $takeoutCount")
                Text("Live tiles: $liveCount")
                Text("Grid zoom: $gridZoom")
            }
        }
    }
}
