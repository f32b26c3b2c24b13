/*
 * Captures the arguments of MapComposables.overlayMap so the same call can be run again with a
 * Composer; each invocation passes the stored values unchanged and returns Unit.
 */
package app.mapoverlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import geo.GeoBounds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mapui.MapComposables;

public final class OverlayRefreshAction implements Function2 {

    public final HashMap tileHashes;

    public final HashMap extraHashes;

    public final int zoomLevel;

    /** Bounds */
    public final GeoBounds boundingBox;

    /**
     * Holds the constructor's autoRefresh argument.
     */
    public final boolean enabled;

    /**
     * Holds the constructor's minOpacity argument and is passed to overlayMap in this position.
     */
    public final int style;

    /**
     * This is a Modifier despite its name, and it is forwarded to overlayMap as is.
     */
    public final Modifier overlayState;

    /** Hook to the callback **/
    public final Function0 callback;

    public OverlayRefreshAction(
            HashMap tileHashes, HashMap extraHashes,
            int zoomLevel, GeoBounds boundingBox,
            boolean autoRefresh, int minOpacity, Modifier overlayState, Function0 callback,
            int changed
    ) {
        this.tileHashes = tileHashes;
        this.extraHashes = extraHashes;
        this.zoomLevel = zoomLevel;
        this.boundingBox = boundingBox;
        this.enabled = autoRefresh;
        this.style = minOpacity;
        this.overlayState = overlayState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p, Object i) {
        // The second argument is not read; only the Composer is used.
        Composer composer = (Composer) p;
        // The changed flags come from a fixed constant passed through updateChangedFlags, not
        // from the constructor argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // Arguments go in the order they were captured, with the Composer and the computed flags
        // last.
        MapComposables.overlayMap(tileHashes, extraHashes, zoomLevel, boundingBox, enabled, style, overlayState, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
