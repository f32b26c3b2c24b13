/*
 * Given a map view, keeps a lookup overlay, the shown bounds and the orientation in line with this
 * object's inputs, using Compose states to remember what was last applied. The overlay is made
 * once, and new lookup maps are pushed only when a checksum or the zoom differs. A bounds zoom is
 * posted when the bounds key changes and a task is posted when the orientation changes, then the
 * view is redrawn.
 */
package app.mapoverlay;

import androidx.compose.runtime.MutableState;

import geo.GeoBounds;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.MapView;

import tasks.IndexedTask;

public final class MapLookupUpdater implements Function1 {

    public final MutableState boundsState;
    public final GeoBounds boundingBox;

    public final MutableState orientationState;
    public final int orientation;

    public final MutableState overlayState;

    public final MutableState tileHashSum;
    public final HashMap tileHashes;

    public final MutableState extraHashSum;
    public final HashMap extraHashes;

    public final MutableState zoomState;
    public final int zoomLevel;

    public MapLookupUpdater(
            HashMap tileHashes, HashMap extraHashes, int zoomLevel,
            GeoBounds boundingBox, int orientation, MutableState overlayState,
            MutableState tileHashSum, MutableState extraHashSum, MutableState zoomState,
            MutableState boundsState, MutableState orientationState) {
        this.tileHashes = tileHashes;
        this.extraHashes = extraHashes;
        this.zoomLevel = zoomLevel;
        this.boundingBox = boundingBox;
        this.orientation = orientation;
        this.overlayState = overlayState;
        this.tileHashSum = tileHashSum;
        this.extraHashSum = extraHashSum;
        this.zoomState = zoomState;
        this.boundsState = boundsState;
        this.orientationState = orientationState;
    }

    @Override
    public final Object invoke(Object t) {
        MapView mapView = (MapView) t;
        Intrinsics.checkNotNullParameter(mapView, "view");
        LookupOverlay overlay = (LookupOverlay) overlayState.getValue();
        HashMap hashMap = tileHashes;
        HashMap hashMap2 = extraHashes;
        int zoom = zoomLevel;
        // The overlay is kept in overlayState so it is built only once; index 0 puts it before any
        // overlays already in the list.
        if (overlay == null) {
            overlay = new LookupOverlay(hashMap, hashMap2, zoom);
            overlayState.setValue(overlay);
            mapView.getOverlays().add(0, overlay);
        }
        // XOR checksums of both maps tell whether their contents changed since the last run
        Set set = hashMap.entrySet();
        Intrinsics.checkNotNullExpressionValue(set, "<get-entries>(...)");
        Iterator iterator = set.iterator();
        long extraSum = 0L;
        long tileSum = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Intrinsics.checkNotNull(entry);
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
            long longValue = ((Long) key).longValue();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            // XOR of the running sum, key and value gives the same result in any iteration order.
            // For example, entries 5L→3 and 9L→1 give 5^3 = 6, then 6^9 = 15, then 15^1 = 14.
            tileSum = (tileSum ^ longValue) ^ ((Integer) value).intValue();
        }
        Set set2 = hashMap2.entrySet();
        Intrinsics.checkNotNullExpressionValue(set2, "<get-entries>(...)");
        Iterator iterator2 = set2.iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            Intrinsics.checkNotNull(entry2);
            Object key2 = entry2.getKey();
            Intrinsics.checkNotNullExpressionValue(key2, "component1(...)");
            long longValue2 = ((Long) key2).longValue();
            Object value2 = entry2.getValue();
            Intrinsics.checkNotNullExpressionValue(value2, "component2(...)");
            extraSum = (extraSum ^ longValue2) ^ ((Integer) value2).intValue();
        }
        Long storedTileSum = (Long) tileHashSum.getValue();
        Long storedExtraSum;

        // A null stored sum means nothing has been applied yet, so the first call always updates.
        // Because of short-circuiting, extraHashSum is read only when the tile sum matches. After
        // an update the three states hold the new sums and zoom, so a later call with unchanged
        // inputs skips the update.
        if (storedTileSum == null || tileSum != storedTileSum.longValue()
                || (storedExtraSum = (Long) extraHashSum.getValue()) == null
                || storedExtraSum.longValue() != extraSum
                || zoom != ((Number) zoomState.getValue()).intValue()) {
            overlay.updateLookups(hashMap, hashMap2, zoom);
            tileHashSum.setValue(tileSum);
            extraHashSum.setValue(extraSum);
            zoomState.setValue(zoom);
        }

        GeoBounds geoBounds = boundingBox;
        // The key joins north, east, south and west with commas, so bounds that print the same
        // count as already applied. ZoomToBoundsTask stores the key in boundsState only after it
        // zooms.
        String boundsKey = geoBounds != null ? geoBounds.latNorth + "," + geoBounds.lonEast + "," + geoBounds.latSouth + "," + geoBounds.lonWest : null;
        if (geoBounds != null && !Intrinsics.areEqual(boundsKey, (String) boundsState.getValue())) {
            mapView.post(new ZoomToBoundsTask(mapView, geoBounds, boundsKey, boundsState));
        }
        // The new orientation is recorded before the task is posted, so later calls treat it as
        // applied even if the task has not yet run.
        if (((Number) orientationState.getValue()).intValue() != orientation) {
            orientationState.setValue(orientation);
            mapView.post(new IndexedTask(9, mapView));
        }
        mapView.invalidate();
        return Unit.INSTANCE;
    }
}
