/*
 * Keeps one static composable lambda, built once when the class loads, that the city search uses
 * as its text field's label.
 */
package app.boundary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable singletons of the city search: the search field's label. */
public final class CitySearchSingletons {
    public static final ComposableLambda searchFieldLabel = ComposableLambdaKt.composableLambdaInstance(1894375436, false, (Function2) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        // When the changed flags report nothing changed and the composer allows skipping, the
        // label group is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G.i2_2.b("City", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
        }
        return Unit.INSTANCE;
    });
}
