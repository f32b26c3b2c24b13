/*
 * Immutable map display options: whether the takeout grid and the live grid are shown, and the
 * grid zoom level. equals and hashCode cover all three fields.
 */
package app.cities;

import J.i0_2;

public final class MapSettings {
    public final boolean showTakeoutGrid;
    public final boolean showLiveGrid;
    public final int gridZoom;

    /**
     * The constructor takes gridZoom first, unlike the field order, so callers must pass the zoom
     * before the two flags.
     */
    public MapSettings(int gridZoom, boolean showTakeoutGrid, boolean showLiveGrid) {
        this.showTakeoutGrid = showTakeoutGrid;
        this.showLiveGrid = showLiveGrid;
        this.gridZoom = gridZoom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapSettings)) {
            return false;
        }
        MapSettings other = (MapSettings) o;
        if (this.showTakeoutGrid != other.showTakeoutGrid) {
            return false;
        }
        if (showLiveGrid != other.showLiveGrid) {
            return false;
        }
        return gridZoom == other.gridZoom;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the takeout flag times 31 and folds in the live flag and the zoom.
        int hash = i0_2.c(Boolean.hashCode(showTakeoutGrid) * 31, 31, showLiveGrid);
        return Integer.hashCode(this.gridZoom) + hash;
    }

    @Override
    public final String toString() {
        return "MapSettings(showTakeoutGrid=" + showTakeoutGrid + ", showLiveGrid=" + showLiveGrid + ", gridZoom=" + gridZoom + ")";
    }
}
