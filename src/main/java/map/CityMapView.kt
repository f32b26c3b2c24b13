/*
 * Hosts one osmdroid MapView in Compose for the city screen. The view and its global configuration
 * are made once per composition. Each update hands the current tiles, bounds and orientation, plus
 * six remembered holders, to MapLookupUpdater. Three effects manage the location overlay, the
 * lifecycle resume and pause, and an optional map listener.
 */
@file:JvmName("CityMapView")

package map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.mapoverlay.CallbackMapHolder
import app.mapoverlay.CleanupAction
import app.mapoverlay.LifecycleSwitchMap
import app.mapoverlay.MapLookupUpdater
import app.mapoverlay.MyLocationEffect
import geo.GeoBounds
import java.io.File
import org.osmdroid.config.Configuration
import org.osmdroid.views.MapView

/** The map: the tile squares, fitted to the bounds, the location dot when enabled, following the lifecycle. */
@Composable
fun CityMap(
    takeoutTiles: HashMap<*, *>, liveTiles: HashMap<*, *>, gridZoom: Int, bounds: GeoBounds?,
    locationEnabled: Boolean, orientation: Int, modifier: Modifier, callback: (() -> Any?)?,
) {
    val context = LocalContext.current
    val map = remember {
        // the cache stays in the app's files dir; "zoulushang.offlineTiles" = true turns network tiles off
        Configuration.getInstance().apply {
            userAgentValue = context.packageName
            osmdroidBasePath = File(context.filesDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
        // Only the exact string true turns downloads off; if the property is unset or has any
        // other value, they stay on.
        MapView(context).apply { setUseDataConnection(System.getProperty("zoulushang.offlineTiles") != "true") }
    }
    // Remembered holders keep their values across recompositions for MapLookupUpdater. The
    // orientation holder starts at 0, the rest at null.
    val overlay = remember { mutableStateOf<Any?>(null) }
    val tileSum = remember { mutableStateOf<Any?>(null) }
    val extraSum = remember { mutableStateOf<Any?>(null) }
    val zoomState = remember { mutableStateOf<Any?>(null) }
    val boundsKey = remember { mutableStateOf<Any?>(null) }
    val orientationState = remember { mutableStateOf<Any?>(0) }
    val locationOverlay = remember { mutableStateOf<Any?>(null) }
    val updater = MapLookupUpdater(
        takeoutTiles, liveTiles, gridZoom, bounds, orientation,
        overlay, tileSum, extraSum, zoomState, boundsKey, orientationState,
    )
    // factory returns the remembered view, so recomposition never replaces it, and update runs a
    // fresh updater with the latest arguments. clipToBounds keeps map drawing inside the layout
    // bounds.
    AndroidView(factory = { map }, modifier = modifier.clipToBounds(), update = { updater.invoke(it) })
    // Keyed on locationEnabled, so toggling it disposes the previous result before the effect runs
    // again.
    DisposableEffect(map, locationEnabled) {
        MyLocationEffect(context, map, locationEnabled, locationOverlay).invoke(this) as DisposableEffectResult
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // This observer makes map.onResume and onPause follow the hosting lifecycle.
    DisposableEffect(lifecycle, map) {
        val observer = LifecycleEventObserver { _, event ->
            when (LifecycleSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]) {
                1 -> map.onResume()
                2 -> map.onPause()
            }
        }
        lifecycle.addObserver(observer)
        CleanupAction(1, lifecycle, observer)
    }
    // No listener is attached without a callback. A new callback lambda re-keys the effect, so the
    // listener is registered again.
    if (callback != null) {
        DisposableEffect(map, callback) {
            val holder = CallbackMapHolder(callback, map)
            map.addMapListener(holder)
            CleanupAction(0, map, holder)
        }
    }
}
