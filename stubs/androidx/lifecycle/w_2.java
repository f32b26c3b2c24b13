// Stands for androidx.lifecycle.Lifecycle (f = removeObserver), wrapping the real one (the app's map code hands a w_2 to CleanupAction).
package androidx.lifecycle;

public final class w_2 {
    public final Lifecycle real;

    public w_2(Lifecycle real) {
        this.real = real;
    }

    public void f(LifecycleObserver observer) {
        real.removeObserver(observer);
    }
}
