package app.cities;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SettingsSaveAction extends t2.i_2 implements B2.e_2 {
    public final MapSettings settings;
    public Object preferences;

    public SettingsSaveAction(MapSettings settings, r2.c_2 completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final Object g(Object mutablePreferences, Object continuation) {
        // Binds a fresh copy to the given preferences and runs it at once, so the shared instance
        // never holds preferences.
        return ((SettingsSaveAction) j(k1.c_2.of(mutablePreferences), r2.c_2.of(continuation))).l(Unit.INSTANCE);
    }

    @Override
    public final r2.c_2 j(Object value, r2.c_2 completion) {
        SettingsSaveAction action = new SettingsSaveAction(this.settings, completion);
        action.preferences = value;
        return action;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        k1.c_2 preferences = (k1.c_2) this.preferences;
        MapSettings settings = this.settings;
        // Throws NullPointerException early if preferences is null.
        preferences.getClass();
        preferences.d(PageRepository.showTakeoutGridKey, settings.showTakeoutGrid);
        preferences.d(PageRepository.showLiveGridKey, settings.showLiveGrid);
        // The zoom is stored boxed as an Integer, and the flags as booleans.
        preferences.d(PageRepository.gridZoomKey, new Integer(settings.gridZoom));
        return Unit.INSTANCE;
    }
}
