// Stands for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate, its private fields under their own names; R8 folded its name into C.l0_2.
package j1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
    public static final String NAME = "settings";
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile DataStore<Preferences> INSTANCE;

    public b_2(Function1 produceMigrations, CoroutineScope scope) {
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
