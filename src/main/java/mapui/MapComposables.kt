/*
 * Lets Java code that holds a Composer show CityMap, passing every argument through unchanged.
 */
@file:JvmName("MapComposables")

package mapui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import geo.GeoBounds
import components.runComposable
import map.CityMap

/** The map composable under the name OverlayRefreshAction redraws it by. */
fun overlayMap(
    takeoutTiles: HashMap<*, *>, liveTiles: HashMap<*, *>, gridZoom: Int, bounds: GeoBounds?,
    locationEnabled: Boolean, orientation: Int, modifier: Modifier, callback: (() -> Any?)?,
    composer: Composer, changed: Int,
) = composer.runComposable {
    // runComposable invokes this block with the given composer and 0 as its flags.
    CityMap(takeoutTiles, liveTiles, gridZoom, bounds, locationEnabled, orientation, modifier, callback)
}
