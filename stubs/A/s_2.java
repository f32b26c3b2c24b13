// Stands for R8-merged lambdas; kind 23 = PreferenceDataStoreFactory.create's file producer (checks the preferences_pb extension, returns the absolute file).
package A;

import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    public final int kind;
    public final Function0 produceFile;

    public s_2(int kind, Function0 produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        File file = (File) produceFile.invoke();
        if (!FilesKt.getExtension(file).equals(PreferencesFileSerializer.fileExtension)) {
            throw new IllegalStateException("File extension for file: " + file
                    + " does not match required extension for Preferences file: " + PreferencesFileSerializer.fileExtension);
        }
        return file.getAbsoluteFile();
    }
}
