/*
 * A suspend block that stores one city id in DataStore MutablePreferences under
 * PageRepository.cityIdKey and returns Unit. create binds the preferences object to a fresh copy
 * that carries the same id, and invoke runs that copy at once.
 */
package app.cities;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CityIdSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long cityId;
    public Object preferences;

    public CityIdSaveAction(Long cityId, Continuation completion) {
        super(2, completion);
        this.cityId = cityId;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((CityIdSaveAction) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps the captured id but gives each run its own preferences
        // slot, so one action can be run for several edits.
        CityIdSaveAction action = new CityIdSaveAction(this.cityId, completion);
        action.preferences = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, it is rethrown here, before any key is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Long cityId = this.cityId;
        preferences.getClass();
        preferences.set(PageRepository.cityIdKey, cityId);
        return Unit.INSTANCE;
    }
}
