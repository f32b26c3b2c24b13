package app.mapoverlay;

import android.content.Context;


import effects.DisposeCallback;

import functions.IndexedFunction;

import map.MapWidget;

import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import runtime.EffectScope;
import runtime.StateHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disposable effect for the location overlay. It reuses one overlay per state holder, appends it
 * to the end of the map's overlays, and switches location tracking to match enabled.
 */
public final class MyLocationEffect implements IndexedFunction {
    public final MapWidget mapView;
    public final StateHolder locationOverlayState;
    public final boolean enabled;
    public final Context context;

    public MyLocationEffect(Context context, MapWidget mapView, boolean enabled, StateHolder locationOverlayState) {
        this.context = context;
        this.mapView = mapView;
        this.enabled = enabled;
        this.locationOverlayState = locationOverlayState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
        StateHolder overlayState = locationOverlayState;
        MyLocationNewOverlay overlay = (MyLocationNewOverlay) overlayState.getValue();
        MapWidget map = mapView;
        boolean enable = enabled;
        // Only the first run creates and adds the overlay; later runs just toggle tracking on the
        // stored one.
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
        // The returned handle holds this overlay, so disposal acts on the same instance.
        return new DisposeCallback(2, overlay);
    }
}
