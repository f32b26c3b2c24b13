// Stands for androidx.datastore.core.DataStoreImpl(storage, initTasks, corruptionHandler, scope) (final in the library), handing on to one.
package h1;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class L_2 implements DataStore<Preferences> {
    private final DataStore<Preferences> real;

    public L_2(Q_2 storage, List initTasks, i1.a corruptionHandler, CoroutineScope scope) {
        this.real = new DataStoreImpl<>(storage, initTasks, corruptionHandler.real, scope);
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
