package app.mapoverlay;

import android.graphics.Point;
import android.graphics.Rect;

import control.MapControl;

import geo.GeoBounds;
import geo.GeoCoordinate;
import geo.TileMath;

import map.MapProjection;
import map.MapWidget;
import map.ViewMapController;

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
        MapWidget map = mapView;
        double maxZoomLevel = map.getMaxZoomLevel();
        // leave a margin of 128 pixels around the bounds
        int availableWidth = map.getWidth() - 128;
        int availableHeight = map.getHeight() - 128;
        GeoBounds boundingBoxE6 = boundingBox;
        // Longitudes map to fractions of the world width. A negative span means the bounds cross
        // the antimeridian. Example: west 170, east -170 gives 0.0278 - 0.9722 = -0.944, plus 1
        // gives 0.0556.
        double longitudeX = TileMath.longitudeToX01(boundingBoxE6.lonWest, true);
        double abs = TileMath.longitudeToX01(boundingBoxE6.lonEast, true) - longitudeX;
        if (abs < 0.0d) {
           abs += 1.0d;
        }
        // zoom = log2(pixels / (span * tileSize)). Example: 952 px, span 0.0556, tile size 256
        // gives about 66.9, so zoom is about 6.06. A zero span yields the MIN_VALUE marker for "no
        // constraint".
        double zoomX = abs == 0.0d ? Double.MIN_VALUE : Math.log((((double) availableWidth) / abs) / TileMath.tileSize) / Math.log(2.0d);
        double north = boundingBoxE6.latNorth;
        double south = boundingBoxE6.latSouth;
        double northY = TileMath.latitudeToY01(north, true);
        double spanY = TileMath.latitudeToY01(south, true) - northY;
        double zoomY;
        // Y grows southward, so a valid span is positive; zero or less yields the marker.
        if (spanY <= 0.0d) {
            zoomY = Double.MIN_VALUE;
        } else {
            zoomY = Math.log((((double) availableHeight) / spanY) / TileMath.tileSize) / Math.log(2.0d);
        }
        // The smaller zoom is taken so both spans fit; if one axis is marked, the other is used
        // alone.
        double zoom = zoomX;
        if (zoomX == Double.MIN_VALUE) {
            zoom = zoomY;
        } else if (zoomY != Double.MIN_VALUE) {
            zoom = Math.min(zoomY, zoomX);
        }
        // The marker or a zoom above the maximum falls back to the maximum, and the result is then
        // clamped to the map's min and max zoom.
        double min = Math.min(map.getMaxZoomLevel(), Math.max(zoom == Double.MIN_VALUE || zoom > maxZoomLevel ? maxZoomLevel : zoom, map.getMinZoomLevel()));
        GeoBounds boundingBox2 = boundingBox;
        // When east < west the bounds wrap, so 180 is added to the mean before normalizing.
        // Example: 170 and -170 give 0 + 180 = 180.
        GeoCoordinate center = new GeoCoordinate(((boundingBox2.latNorth + boundingBox2.latSouth) / 2.0d), TileMath.normalizeLongitude((boundingBox2.lonEast < boundingBox2.lonWest ? ((boundingBox2.lonEast + boundingBox2.lonWest) / 2.0d) + 180.0d : (boundingBox2.lonEast + boundingBox2.lonWest) / 2.0d)));
        MapProjection projection = new MapProjection(min, new Rect(0, 0, map.getWidth(), map.getHeight()), center, 0L, 0L, map.getMapOrientation(), map.horizontalWrap, map.verticalWrap, MapWidget.getTileSystem(), map.getMapCenterOffsetX(), map.getMapCenterOffsetY());
        Point point = new Point();
        double centerLongitude = TileMath.normalizeLongitude(boundingBox.lonEast < boundingBox.lonWest ? ((boundingBox.lonEast + boundingBox.lonWest) / 2.0d) + 180.0d : (boundingBox.lonEast + boundingBox.lonWest) / 2.0d);
        point.x = TileMath.toInt(projection.mercatorToPixelX(TileMath.longitudeToMercatorX(centerLongitude, projection.mapSize, projection.horizontalWrap), projection.horizontalWrap));
        int topY = point.y = TileMath.toInt(projection.mercatorToPixelY(TileMath.latitudeToMercatorY(Math.max(boundingBox.latNorth, boundingBox.latSouth), projection.mapSize, projection.verticalWrap), projection.verticalWrap));
        point.x = TileMath.toInt(projection.mercatorToPixelX(TileMath.longitudeToMercatorX(centerLongitude, projection.mapSize, projection.horizontalWrap), projection.horizontalWrap));
        int bottomY = point.y = TileMath.toInt(projection.mercatorToPixelY(TileMath.latitudeToMercatorY(Math.min(boundingBox.latNorth, boundingBox.latSouth), projection.mapSize, projection.verticalWrap), projection.verticalWrap));
        int height = ((map.getHeight() - bottomY) - topY) / 2;
        if (height != 0) {
            projection.shiftOffsets(0L, height);
            projection.alignTo(map.getWidth() / 2, map.getHeight() / 2, center, false);
        }
        MapControl controller = map.getController();
        ((ViewMapController) controller).setCenterAndZoom(center, Double.valueOf(min));
        // The key is stored only after the controller call, so a failed run is retried on the next
        // update.
        stateHolder.setValue(stateKey);
    }
}
