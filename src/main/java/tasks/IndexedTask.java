package tasks;

import android.view.View;

/**
 * Runnable chosen by kind; kind 9 redraws the map view after the orientation value changed.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            ((View) target).invalidate();
        }
    }
}
