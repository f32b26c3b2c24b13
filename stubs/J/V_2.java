// Stands for the type of Composer.Companion.Empty (the composer's empty slot marker).
package J;

public final class V_2 {
    V_2() {
    }
}
