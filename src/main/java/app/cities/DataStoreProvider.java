/*
 * Holds a single Preferences DataStore for the process and creates it lazily on first request. A
 * static block sets up a delegate object with an IO-dispatcher coroutine scope. getDataStore
 * returns the delegate's INSTANCE, and the first caller builds the store under the delegate's
 * lock. The store reads and writes a file through the preferences serializer, runs migrations as
 * an init task and writes on the shared scope.
 */
package app.cities;

import C.l0_2;

import android.content.Context;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreProvider {
    /**
     * Holds a single property reference whose only use is to satisfy the non-null check in
     * getDataStore.
     */
    public static final KProperty[] delegatedProperties;
    public static final j1.b_2 dataStoreDelegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(DataStoreProvider.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        C2.x_2.a.getClass();
        delegatedProperties = new KProperty[]{property};
        j1.a producePath = j1.a.e;
        // The store's work runs on Dispatchers.IO. The SupervisorJob keeps one failed child
        // coroutine from cancelling the whole scope.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        dataStoreDelegate = new j1.b_2(producePath, coroutineScope);
    }

    /** Returns the lazily created, process-wide data store for this context's application. */
    public static final DataStore<Preferences> getDataStore(Context context) {
        j1.b_2 receiver = dataStoreDelegate;
        KProperty property = delegatedProperties[0];
        receiver.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        DataStore<Preferences> instance = receiver.INSTANCE;
        // Fast path: once the instance is set, it is returned without taking the lock.
        if (instance == null) {
            DataStore<Preferences> created;
            synchronized (receiver.lock) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one store.
                if (receiver.INSTANCE == null) {
                    // Built from the application context, not the caller's, so every context in
                    // the app gets the same store.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = receiver.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The migrations list comes from the delegate's own producer function and is
                    // given the application context.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = receiver.scope;
                    l0_2 produceFile = new l0_2(5, applicationContext, receiver);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    // The storage coordinates within a single process only, and reads and writes
                    // preferences in their file format.
                    FileStorage<Preferences> storage = new FileStorage<>(PreferencesFileSerializer.INSTANCE, InterProcessCoordinator_jvmKt::createSingleProcessCoordinator, new A.s_2(23, produceFile));
                    // NoOpCorruptionHandler does not recover: an error from reading a corrupt file
                    // reaches the caller.
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();
                    // The migrations are registered as an init task, so they run before the store
                    // first serves data.
                    List initTasks = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));
                    DataStoreImpl store = new DataStoreImpl(storage, initTasks, corruptionHandler, scope);
                    PreferenceDataStore wrapped = new PreferenceDataStore(store);
                    receiver.INSTANCE = new PreferenceDataStore(wrapped);
                }
                created = receiver.INSTANCE;
                // The instance was set by this caller or by the one that held the lock before it,
                // so null here would mean construction failed.
                Intrinsics.checkNotNull(created);
            }
            return created;
        }
        return instance;
    }
}
