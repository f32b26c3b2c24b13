/*
 * Paints the tiles of two maps as translucent squares over an osmdroid map. The caller hands over
 * both tile maps through the constructor or updateLookups. Each draw decodes every key into a
 * slippy-map tile and converts its corners to screen pixels through the current projection.
 */
package app.mapoverlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.HashMap;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

/**
 * Draws one square per tile id of the takeout map (orange) and of the live map (blue).
 */
public final class LookupOverlay extends Overlay {
    public HashMap takeoutTiles;
    public HashMap liveTiles;
    public int zoom;
    private final Paint takeoutPaint = new Paint();
    private final Paint livePaint = new Paint();

    public LookupOverlay(HashMap takeoutTiles, HashMap liveTiles, int zoom) {
        takeoutPaint.setColor(0x66FF8C00);
        livePaint.setColor(0x662196F3);
        updateLookups(takeoutTiles, liveTiles, zoom);
    }

    public void updateLookups(HashMap takeoutTiles, HashMap liveTiles, int zoom) {
        // Copies, so later changes to the caller's maps can't alter what draw iterates.
        this.takeoutTiles = new HashMap(takeoutTiles);
        this.liveTiles = new HashMap(liveTiles);
        this.zoom = zoom;
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        drawTiles(canvas, projection, takeoutTiles, takeoutPaint);
        // Live squares go on top, and with 0x66 alpha a tile in both maps shows both colors.
        drawTiles(canvas, projection, liveTiles, livePaint);
    }

    private static void drawTiles(Canvas canvas, Projection projection, HashMap tiles, Paint paint) {
        Point northWest = new Point();
        Point southEast = new Point();
        for (Object key : tiles.keySet()) {
            // zoom in the top 6 bits, x in the next 29, y in the low 29 (as CityViewModel.loadPageData)
            long id = (Long) key;
            // Keys must be Long. Example: zoom 1, x 1, y 0 gives n 2 and a square from longitude 0
            // to 180 and latitude 85.05 down to 0.
            double n = 1L << (int) (id >>> 58);
            long x = (id >> 29) & 0x1fffffffL;
            long y = id & 0x1fffffffL;
            projection.toPixels(new GeoPoint(latitude(y, n), x / n * 360.0 - 180.0), northWest);
            projection.toPixels(new GeoPoint(latitude(y + 1, n), (x + 1) / n * 360.0 - 180.0), southEast);
            canvas.drawRect(northWest.x, northWest.y, southEast.x, southEast.y, paint);
        }
    }

    private static double latitude(long y, double n) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - y * 2.0 * Math.PI / n)));
    }
}
