package app.mapoverlay;

import events.MapEventListener;

import functions.ActionCallback;

import map.MapWidget;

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
}
