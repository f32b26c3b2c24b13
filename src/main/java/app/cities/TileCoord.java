package app.cities;

public final class TileCoord {
    public final int zoom;
    public final int x;
    public final int y;

    /**
     * Parameters run x, y, zoom, while the fields are declared zoom first.
     */
    public TileCoord(int x, int y, int zoom) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }
}
