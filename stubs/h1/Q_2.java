// Stands for androidx.datastore.core.FileStorage(PreferencesFileSerializer, single-process coordinator, produceFile) (final in the library), handing on to one.
package h1;

import androidx.datastore.core.FileStorage;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class Q_2 implements Storage<Preferences> {
    private final FileStorage<Preferences> real;

    public Q_2(Function0<? extends File> produceFile) {
        this.real = new FileStorage<>(PreferencesFileSerializer.INSTANCE, InterProcessCoordinator_jvmKt::createSingleProcessCoordinator, produceFile);
    }

    @Override
    public StorageConnection<Preferences> createConnection() {
        return real.createConnection();
    }
}
