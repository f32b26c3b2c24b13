// Stands for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (a = produceMigrations, b = scope, c = lock, d = INSTANCE); R8 folded its name into C.l0_2.
package j1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    public static final String NAME = "settings";
    public final Function1 a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile DataStore<Preferences> d;

    public b_2(Function1 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
