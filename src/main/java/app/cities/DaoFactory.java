/*
 * A factory that builds one DAO over the given Room database when invoked, with the DAO type
 * picked by kind.
 */
package app.cities;

import com.lanvitor.zoulushang.data.ZouLuShangDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int kind;
    public final ZouLuShangDatabase_Impl database;

    public DaoFactory(ZouLuShangDatabase_Impl zouLuShangDatabase_Impl, int i) {
        this.kind = i;
        this.database = zouLuShangDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 select the first four DAOs. Every other value, negative ones included,
        // falls to ImportedLocationPointDao, so a new DAO needs its own case before the default.
        switch (this.kind) {
            case 0:
                return new CityBoundaryDao(this.database);
            case 1:
                return new SampleDao(this.database);
            case 2:
                return new LiveTileDao(this.database);
            case 3:
                return new LiveLocationSampleDao(this.database);
            default:
                return new ImportedLocationPointDao(this.database);
        }
    }
}
