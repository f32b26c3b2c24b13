// Stands for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (a = produceMigrations, b = scope, c = lock, d = INSTANCE); R8 folded its name into C.l0_2.
package j1;

public final class b_2 {
    public static final String NAME = "settings";
    public final B2.c_2 a;
    public final N2.w_2 b;
    public final Object c = new Object();
    public volatile k1.a d;

    public b_2(B2.c_2 produceMigrations, N2.w_2 scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
