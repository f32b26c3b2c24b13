// Stands for kotlin.Lazy, wrapping the real one.
package n2;

import kotlin.Lazy;

public final class f_2<T> implements Lazy<T> {
    private final Lazy<T> real;

    public f_2(Lazy<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
