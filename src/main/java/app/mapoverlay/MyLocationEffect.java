/*
 * Sets up the user location overlay for a DisposableEffect. The overlay is created once with a
 * GPS-backed provider, stored in a Compose state and appended to the map's overlays. Location
 * tracking is then turned on or off from the enabled flag. The returned DisposeCallback is built
 * with kind 2 and carries the overlay into disposal.
 */
package app.mapoverlay;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import effects.DisposeCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public final class MyLocationEffect implements Function1 {
    public final MapView mapView;
    public final MutableState locationOverlayState;
    public final boolean enabled;
    public final Context context;

    public MyLocationEffect(Context context, MapView mapView, boolean enabled, MutableState locationOverlayState) {
        this.context = context;
        this.mapView = mapView;
        this.enabled = enabled;
        this.locationOverlayState = locationOverlayState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        MutableState overlayState = locationOverlayState;
        MyLocationNewOverlay overlay = (MyLocationNewOverlay) overlayState.getValue();
        MapView map = mapView;
        boolean enable = enabled;
        // Reusing the stored overlay keeps repeated runs of the effect from adding a second
        // location overlay to the map.
        if (overlay == null) {
            overlay = new MyLocationNewOverlay(new GpsMyLocationProvider(context), map);
            overlayState.setValue(overlay);
            map.getOverlays().add(overlay);
        }
        if (enable) {
            overlay.enableMyLocation();
        } else {
            overlay.disableMyLocation();
        }
        return new DisposeCallback(2, overlay);
    }
}
