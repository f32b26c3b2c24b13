/*
 * Compose content lambdas picked by kind. Each call casts the Composer and the change flag. It
 * skips to the group end when the flag marks the inputs unchanged and the composer is skipping;
 * otherwise it emits content built from target. Kinds 0 and 1 pass the target's displayName to
 * i2_2.b. SearchResultRowContent uses these two kinds as its row content. Kind 2 builds a column
 * node by hand that holds a fixed title and, when a city is selected, that city's name. Every
 * other kind hosts a snackbar for the held state.
 */
package app.boundary;

import G.i2_2;

import J.i0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.cities.CityBoundary;

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind fixes how target is cast: 0 CityBoundary, 1 NominatimSearchResult, 2 PlayerState, any other
 * value SnackbarHostState. A mismatched target throws ClassCastException only when invoke runs.
 */
public final class SearchItemContent implements Function2 {
    public final int kind;
    public final Object target;

    public SearchItemContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * composerArg must be a Composer and changedArg a Number. Every branch returns Unit.INSTANCE,
     * whether it emitted content or skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // Only the low two bits of the flag equal to 2 together with getSkipping() take the
                // skipToGroupEnd path and draw nothing. Flag values 0, 1 or 3 always draw the text.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i2_2.b(((CityBoundary) this.target).displayName, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    i2_2.b(((NominatimSearchResult) this.target).displayName, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // column with the app title and the selected city below it
                    Modifier baseModifier = Modifier.Companion;
                    // A top arrangement with start alignment stacks the children vertically from
                    // the top-left corner.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The hash is read before the node opens. It is compared at the key check
                    // below to decide whether the node's stored key must be set again.
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before they are set on
                    // the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This opens the node group that endNode closes at the end of the branch.
                    // Every child emitted in between becomes a child of this column.
                    composer.startReusableNode();
                    // On first insertion a node is created from the factory. On recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    J.b_2.t(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    J.b_2.t(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written on first insertion, or when the remembered value differs
                    // from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        i0_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    J.b_2.t(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The title is emitted before the city name, so the column shows it on top.
                    i2_2.b("zou-lu-shang", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                    // Here target must be a PlayerState. A null selectedBoundary leaves the column
                    // with only the title.
                    CityBoundary cityBoundary = ((PlayerState) this.target).selectedBoundary;
                    // The replace group gives the optional city text a fixed slot, whether it is
                    // present or absent.
                    composer.startReplaceGroup(-1902178206);
                    if (cityBoundary != null) {
                        // The city name uses the bodySmall style of the LocalTypography, while the
                        // title passes null for its style.
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        i2_2.b(cityBoundary.displayName, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 65534);
                    }
                    // endReplaceGroup runs even when selectedCity is null, so it always closes the
                    // group started before the check.
                    composer.endReplaceGroup();
                    // This closes the node opened by startReusableNode. Both emitted texts
                    // therefore stay inside this column.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                // Kind 3 and every unlisted kind land here, with target cast to SnackbarHostState.
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier and snackbar are defaulted (mask 6).
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) this.target, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
