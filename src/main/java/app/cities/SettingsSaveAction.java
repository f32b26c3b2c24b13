/*
 * A suspend block that writes a MapSettings into DataStore MutablePreferences. Both grid flags and
 * the grid zoom go under the three PageRepository keys within one edit. create binds the
 * preferences to a fresh copy with the same settings, and invoke runs it at once.
 */
package app.cities;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSettings settings;
    public Object preferences;

    public SettingsSaveAction(MapSettings settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((SettingsSaveAction) create(mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingsSaveAction action = new SettingsSaveAction(this.settings, completion);
        action.preferences = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any key is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        MapSettings settings = this.settings;
        preferences.getClass();
        // The two booleans are autoboxed by the generic set call.
        preferences.set(PageRepository.showTakeoutGridKey, settings.showTakeoutGrid);
        preferences.set(PageRepository.showLiveGridKey, settings.showLiveGrid);
        // The zoom is boxed explicitly into an Integer for the generic key.
        preferences.set(PageRepository.gridZoomKey, new Integer(settings.gridZoom));
        return Unit.INSTANCE;
    }
}
