/*
 * Zooms a map to the given bounds and then records a key in a Compose state, so callers comparing
 * against that state can tell these bounds were applied.
 */
package app.mapoverlay;

import androidx.compose.runtime.MutableState;

import geo.GeoBounds;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

public final class ZoomToBoundsTask implements Runnable {
    public final MapView mapView;
    public final GeoBounds boundingBox;
    public final String stateKey;
    public final MutableState stateHolder;

    public ZoomToBoundsTask(MapView mapView, GeoBounds boundingBox, String stateKey, MutableState stateHolder) {
        this.mapView = mapView;
        this.boundingBox = boundingBox;
        this.stateKey = stateKey;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void run() {
        // The bounds are passed north, east, south and west in that order, with animation on and a
        // 64 pixel border. The key is stored only after this call returns.
        mapView.zoomToBoundingBox(new BoundingBox(boundingBox.latNorth, boundingBox.lonEast, boundingBox.latSouth, boundingBox.lonWest), true, 64);
        stateHolder.setValue(stateKey);
    }
}
