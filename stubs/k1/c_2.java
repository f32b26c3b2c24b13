// Stands for androidx.datastore.preferences.core.MutablePreferences (final in the library), wrapping the real one; d = set (null removes the key).
package k1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class c_2 {
    public final MutablePreferences real;

    public c_2(MutablePreferences real) {
        this.real = real;
    }

    public void d(Preferences.Key key, Object value) {
        real.set(key, value);
    }

    /** Wraps the MutablePreferences that the real DataStore edit hands over. */
    public static c_2 of(Object preferences) {
        return preferences instanceof c_2 ? (c_2) preferences : new c_2((MutablePreferences) preferences);
    }
}
