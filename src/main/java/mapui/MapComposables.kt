@file:JvmName("MapComposables")

package mapui

import J.p_2
import functions.ActionCallback
import geo.GeoBounds
import map.CityMap
import runtime.ComposeContext
import ui.ElementSpec

/** The map composable under the name OverlayRefreshAction redraws it by. */
fun overlayMap(
    takeoutTiles: HashMap<*, *>, liveTiles: HashMap<*, *>, gridZoom: Int, bounds: GeoBounds?,
    locationEnabled: Boolean, orientation: Int, modifier: ElementSpec, callback: ActionCallback<*>?,
    composer: ComposeContext, changed: Int,
) = CityMap(takeoutTiles, liveTiles, gridZoom, bounds, locationEnabled, orientation, modifier, callback, p_2.of(composer), changed)
