package effects;

import androidx.compose.runtime.DisposableEffectResult;

import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

/**
 * Dispose result chosen by kind; kind 2 stops location tracking on the overlay MyLocationEffect enabled.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        if (kind == 2) {
            ((MyLocationNewOverlay) target).disableMyLocation();
        }
    }
}
