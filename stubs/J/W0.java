// Stands for androidx.compose.runtime.State (read-only state, value façade type).
package J;

public interface W0 {
    Object getValue();
}
