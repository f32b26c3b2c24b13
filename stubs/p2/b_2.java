// Stands for kotlin.collections.builders.ListBuilder (final in the library): a mutable list.
package p2;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
}
