// Stands for kotlin.reflect.KProperty (raw, as PropertyReference1Impl implements it raw).
package I2;

import kotlin.reflect.KProperty;

public interface e_2 extends KProperty {
}
