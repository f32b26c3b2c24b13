// Stands for androidx.datastore.core.DataMigrationInitializer's init task for the migrations, handing on to the real one.
package h1;

import androidx.datastore.core.DataMigrationInitializer;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
    private final Function2 real;

    public d_2(List migrations, Continuation completion) {
        this.real = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        return real.invoke(api, continuation);
    }
}
