// Stands for kotlin.Unit (a = the instance). Callers declare variables of this type, so it is a singleton of its own.
package n2;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
