/*
 * Adapts a map listener to one parameterless callback, so scrolling and zooming both trigger the
 * same work and no event details are passed on.
 */
package app.mapoverlay;

import kotlin.jvm.functions.Function0;

import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.views.MapView;

/**
 * Listener entry held in the map's listeners. CleanupAction kind 0 removes this exact instance.
 */
public final class CallbackMapHolder implements MapListener {
    public final Function0 callback;
    public final MapView mapView;

    public CallbackMapHolder(Function0 callback, MapView mapView) {
        this.callback = callback;
        this.mapView = mapView;
    }

    @Override
    public final boolean onScroll(ScrollEvent event) {
        // Returns false after running the callback instead of reporting the event as consumed.
        callback.invoke();
        return false;
    }

    @Override
    public final boolean onZoom(ZoomEvent event) {
        callback.invoke();
        return false;
    }
}
