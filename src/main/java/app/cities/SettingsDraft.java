/*
 * Immutable value holding two grid-visibility flags and a grid zoom, with value equality over all
 * three fields.
 */
package app.cities;

import J.i0_2;

public final class SettingsDraft {
    public final boolean showTakeoutGrid;

    public final boolean showLiveGrid;

    public final int gridZoom;

    /**
     * The constructor takes zoom first and then the two flags, unlike the field order and
     * toString, so check argument order at call sites.
     */
    public SettingsDraft(int gridZoom, boolean showTakeoutGrid, boolean showLiveGrid) {
        this.showTakeoutGrid = showTakeoutGrid;
        this.showLiveGrid = showLiveGrid;
        this.gridZoom = gridZoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsDraft)) {
            return false;
        }
        SettingsDraft draft = (SettingsDraft) other;
        if (this.showTakeoutGrid != draft.showTakeoutGrid) {
            return false;
        }
        if (this.showLiveGrid != draft.showLiveGrid) {
            return false;
        }
        // Equal only when all three fields match; two drafts that differ only in zoom are not
        // equal.
        return this.gridZoom == draft.gridZoom;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gridZoom) + i0_2.c(Boolean.hashCode(this.showTakeoutGrid) * 31, 31, this.showLiveGrid);
    }

    @Override
    public final String toString() {
        return "SettingsDraft(showTakeoutGrid=" + this.showTakeoutGrid + ", showLiveGrid=" + this.showLiveGrid + ", gridZoom=" + this.gridZoom + ")";
    }
}
