// Stands for androidx.room.RoomOpenDelegate (a..g = createAllTables, dropAllTables, onCreate, onOpen, onPostMigrate, onPreMigrate, onValidateSchema).
package l1;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public abstract class e_2 extends RoomOpenDelegate {
    public e_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(D1.a connection);

    public abstract void b(D1.a connection);

    public abstract void c(D1.a connection);

    public abstract void d(D1.a connection) throws Exception;

    public abstract void e(D1.a connection);

    public abstract void f(D1.a connection) throws Exception;

    public abstract P1.G_2 g(D1.a connection) throws Exception;

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new D1.a(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(new D1.a(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        c(new D1.a(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        try {
            d(new D1.a(connection));
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        e(new D1.a(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        try {
            f(new D1.a(connection));
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        try {
            return g(new D1.a(connection)).result;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Throws the exception as it is, as Kotlin's own code would. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
