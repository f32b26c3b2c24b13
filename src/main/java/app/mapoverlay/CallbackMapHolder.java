package app.mapoverlay;

import events.MapEventListener;

import functions.ActionCallback;

import map.MapWidget;

import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;

/**
 * Listener entry held in the map's mapListeners. CleanupAction kind 0 removes this exact instance.
 */
public final class CallbackMapHolder implements MapEventListener {
    public final ActionCallback callback;
    public final MapWidget mapView;

    public CallbackMapHolder(ActionCallback callback, MapWidget mapView) {
        this.callback = callback;
        this.mapView = mapView;
    }

    @Override
    public final boolean onScroll(ScrollEvent event) {
        callback.invoke();
        return false;
    }

    @Override
    public final boolean onZoom(ZoomEvent event) {
        callback.invoke();
        return false;
    }
}
