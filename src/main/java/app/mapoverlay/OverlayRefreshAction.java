package app.mapoverlay;

import functions.ActionCallback;
import functions.ContentFunction;

import geo.GeoBounds;

import java.util.HashMap;

import mapui.MapComposables;

import runtime.ChangedFlags;
import runtime.ComposeContext;

import ui.ElementSpec;
import kotlin.Unit;


/**
 * Captures the overlay arguments and forwards them to MapComposables.overlayMap each time it is
 * applied with a composer.
 */
public final class OverlayRefreshAction implements ContentFunction {

    public final HashMap tileHashes;

    public final HashMap extraHashes;

    public final int zoomLevel;

    /** Bounds */
    public final GeoBounds boundingBox;

    public final boolean enabled;

    public final int style;

    public final ElementSpec overlayState;

    /** Hook to the callback **/
    public final ActionCallback callback;

    /**
     * changed is not stored; autoRefresh becomes enabled and minOpacity becomes style.
     */
    public OverlayRefreshAction(
            HashMap tileHashes, HashMap extraHashes,
            int zoomLevel, GeoBounds boundingBox,
            boolean autoRefresh, int minOpacity, ElementSpec overlayState, ActionCallback callback,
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
    public final Object apply(Object p, Object i) {
        ComposeContext composer = (ComposeContext) p;
        // The changed flags come from a fixed constant passed through ChangedFlags.update, not
        // from the constructor argument.
        int changed = ChangedFlags.update(1572865);
        MapComposables.overlayMap(tileHashes, extraHashes, zoomLevel, boundingBox, enabled, style, overlayState, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
