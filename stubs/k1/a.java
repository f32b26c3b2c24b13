// Stands for R8-merged classes; kind 1 = androidx.datastore.preferences.core.PreferenceDataStore(delegate) (final in the library), handing on to one.
package k1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class a implements DataStore<Preferences> {
    public final int kind;
    private final DataStore<Preferences> real;

    public a(int kind, DataStore<Preferences> delegate) {
        this.kind = kind;
        this.real = new PreferenceDataStore(delegate);
    }

    @Override
    public Flow<Preferences> getData() {
        return real.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return real.updateData(transform, continuation);
    }
}
