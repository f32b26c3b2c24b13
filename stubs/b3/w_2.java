// Stands for kotlinx.serialization.internal.GeneratedSerializer.
package b3;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2<T> extends GeneratedSerializer<T> {
}
