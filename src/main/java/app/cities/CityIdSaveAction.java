package app.cities;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CityIdSaveAction extends t2.i_2 implements B2.e_2 {
    public final Long cityId;
    public Object preferences;

    public CityIdSaveAction(Long cityId, r2.c_2 completion) {
        super(2, completion);
        this.cityId = cityId;
    }

    @Override
    public final Object g(Object mutablePreferences, Object continuation) {
        return ((CityIdSaveAction) j(k1.c_2.of(mutablePreferences), r2.c_2.of(continuation))).l(Unit.INSTANCE);
    }

    @Override
    public final r2.c_2 j(Object value, r2.c_2 completion) {
        // Each call binds a new action to its preferences, reusing the cityId captured at
        // construction.
        CityIdSaveAction action = new CityIdSaveAction(this.cityId, completion);
        action.preferences = value;
        return action;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        k1.c_2 preferences = (k1.c_2) this.preferences;
        Long cityId = this.cityId;
        // Fails with NullPointerException if preferences is null.
        preferences.getClass();
        // cityId is a boxed Long and may be null.
        preferences.d(PageRepository.cityIdKey, cityId);
        return Unit.INSTANCE;
    }
}
