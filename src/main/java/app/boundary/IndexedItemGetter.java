/*
 * Casts the argument to Number, reads the list element at that index and discards it, then returns
 * null. Both kind branches do the same, and an index outside the list throws from get.
 */
package app.boundary;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemGetter extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexedItemGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (this.kind) {
            case 0:
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            default:
                int index2 = ((Number) indexArg).intValue();
                this.items.get(index2);
                return null;
        }
    }
}
