// Stands for kotlin.jvm.functions.Function1 (implementers already use the name invoke).
package functions;

import kotlin.jvm.functions.Function1;

public interface IndexedFunction<P1, R> extends Function1<P1, R> {
}
