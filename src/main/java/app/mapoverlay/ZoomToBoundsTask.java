package app.mapoverlay;

import geo.GeoBounds;

import map.MapWidget;

import org.osmdroid.util.BoundingBox;

import runtime.StateHolder;

/**
 * Fits the bounds into the view minus a margin, centres on them, then stores stateKey so
 * MapLookupUpdater does not re-post the same bounds.
 */
public final class ZoomToBoundsTask implements Runnable {
    public final MapWidget mapView;
    public final GeoBounds boundingBox;
    public final String stateKey;
    public final StateHolder stateHolder;

    public ZoomToBoundsTask(MapWidget mapView, GeoBounds boundingBox, String stateKey, StateHolder stateHolder) {
        this.mapView = mapView;
        this.boundingBox = boundingBox;
        this.stateKey = stateKey;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void run() {
        mapView.zoomToBoundingBox(new BoundingBox(boundingBox.latNorth, boundingBox.lonEast, boundingBox.latSouth, boundingBox.lonWest), true, 64);
        // The key is stored only after the controller call, so a failed run is retried on the next
        // update.
        stateHolder.setValue(stateKey);
    }
}
