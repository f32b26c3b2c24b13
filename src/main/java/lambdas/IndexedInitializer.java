package lambdas;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lazy initializers merged into one class; kind 8 makes the serializer of
 * NominatimSearchResult.boundingbox, a list of strings.
 */
public final class IndexedInitializer implements Function0 {
    public final int kind;

    public IndexedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }
}
