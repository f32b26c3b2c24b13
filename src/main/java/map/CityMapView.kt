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
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.s_2
import androidx.lifecycle.w_2
import app.mapoverlay.CallbackMapHolder
import app.mapoverlay.CleanupAction
import app.mapoverlay.LifecycleSwitchMap
import app.mapoverlay.MapLookupUpdater
import app.mapoverlay.MyLocationEffect
import functions.ActionCallback
import geo.GeoBounds
import J.p_2
import J.runComposable
import java.io.File
import org.osmdroid.config.Configuration
import runtime.EffectScope
import runtime.StateHolder

/** The map: the tile squares, fitted to the bounds, the location dot when enabled, following the lifecycle. */
@Composable
fun CityMap(
    takeoutTiles: HashMap<*, *>, liveTiles: HashMap<*, *>, gridZoom: Int, bounds: GeoBounds?,
    locationEnabled: Boolean, orientation: Int, modifier: Modifier, callback: ActionCallback<*>?,
) {
    val context = LocalContext.current
    val map = remember {
        // the cache stays in the app's files dir; "zoulushang.offlineTiles" = true turns network tiles off
        Configuration.getInstance().apply {
            userAgentValue = context.packageName
            osmdroidBasePath = File(context.filesDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
        MapWidget(context).apply { setUseDataConnection(System.getProperty("zoulushang.offlineTiles") != "true") }
    }
    val overlay = remember { StateHolder(mutableStateOf(null)) }
    val tileSum = remember { StateHolder(mutableStateOf(null)) }
    val extraSum = remember { StateHolder(mutableStateOf(null)) }
    val zoomState = remember { StateHolder(mutableStateOf(null)) }
    val boundsKey = remember { StateHolder(mutableStateOf(null)) }
    val orientationState = remember { StateHolder(mutableStateOf(0)) }
    val locationOverlay = remember { StateHolder(mutableStateOf(null)) }
    val updater = MapLookupUpdater(
        takeoutTiles, liveTiles, gridZoom, bounds, orientation,
        overlay, tileSum, extraSum, zoomState, boundsKey, orientationState,
    )
    AndroidView(factory = { map }, modifier = modifier.clipToBounds(), update = { updater.invoke(it) })
    DisposableEffect(map, locationEnabled) {
        MyLocationEffect(context, map, locationEnabled, locationOverlay).invoke(EffectScope(this)) as DisposableEffectResult
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, map) {
        val observer = s_2 { _, event ->
            when (LifecycleSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]) {
                1 -> map.onResume()
                2 -> map.onPause()
            }
        }
        lifecycle.addObserver(observer)
        CleanupAction(1, w_2(lifecycle), observer)
    }
    if (callback != null) {
        DisposableEffect(map, callback) {
            val holder = CallbackMapHolder(callback, map)
            map.mapListeners.add(holder)
            CleanupAction(0, map, holder)
        }
    }
}

/** Java's entry point (CityScreenContent). */
fun CityMap(
    takeoutTiles: HashMap<*, *>, liveTiles: HashMap<*, *>, gridZoom: Int, bounds: GeoBounds?,
    locationEnabled: Boolean, orientation: Int, modifier: Modifier, callback: ActionCallback<*>?,
    composer: p_2, changed: Int,
) = composer.runComposable {
    CityMap(takeoutTiles, liveTiles, gridZoom, bounds, locationEnabled, orientation, modifier, callback)
}
