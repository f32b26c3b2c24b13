// Stands for R8-merged lambdas; kind 5 = PreferenceDataStoreSingletonDelegate's { applicationContext.preferencesDataStoreFile(name) }.
package C;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class l0_2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public l0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public File invoke() {
        if (kind != 5) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // Uses the fixed NAME, where the library uses the name given to its delegate.
        return PreferenceDataStoreFile.preferencesDataStoreFile((Context) first, j1.b_2.NAME);
    }
}
