// Stands for the map's optional event callback (kotlin.jvm.functions.Function0); nothing in the sources invokes it.
package functions;

import kotlin.jvm.functions.Function0;

public interface ActionCallback<R> extends Function0<R> {
}
