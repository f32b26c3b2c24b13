// Stands for androidx.compose.runtime.MutableState<Any?> (remember { mutableStateOf(..) }), wrapped: new StateHolder(state).
package runtime;

import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public final MutableState<Object> real;

    public StateHolder(MutableState<Object> real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }

    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateHolder && ((StateHolder) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
