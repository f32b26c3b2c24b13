// Stands for R8-merged classes; kind 0 = androidx.datastore.core.handlers.NoOpCorruptionHandler, held (a Java override cannot rethrow its checked exception).
package i1;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.preferences.core.Preferences;

public final class a {
    public final int kind;
    public final CorruptionHandler<Preferences> real = new NoOpCorruptionHandler<>();

    public a(int kind) {
        this.kind = kind;
    }
}
