// Stands for kotlinx.serialization.json.JsonElement (sealed in the library), holding the real element; c3.k_2.a_2 makes it.
package kotlinx.serialization.json;

public final class b_2 {
    public final JsonElement real;

    public b_2(JsonElement real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** The element as JSON text. */
    @Override
    public String toString() {
        return real.toString();
    }
}
