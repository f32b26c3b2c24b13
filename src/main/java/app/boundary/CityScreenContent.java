/*
 * Builds the city screen body inside the padding it is given: a full-size column holding an
 * optional loading overlay, then a full-size box that shows either an empty state or the map with
 * its banner, record button, fill controls and stats bar. The Compose runtime calls invoke with
 * the padding, the composer and change flags. Each call reads the PlayerState, CityViewModel and
 * PlayerOptions captured at construction. Callbacks handed to children are cached through
 * rememberedValue and updateRememberedValue. They are rebuilt only when the view model or options
 * instance they depend on changes.
 */
package app.boundary;

import J.i0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.cities.MapSettings;

import components.CityComponents;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import map.CityMapView;

/** Screen content: optional overlay, then the map with its controls or an empty state. */
public final class CityScreenContent implements Function3 {
    /**
     * invoke reads state and options on every call, and viewModel only feeds the remembered
     * callbacks, so a new view model instance forces those callbacks to be rebuilt.
     */
    public final CityViewModel viewModel;
    public final PlayerState state;
    public final PlayerOptions options;

    /**
     * The argument order is state, view model, options, which differs from the field order, so
     * callers must pass them in this order.
     */
    public CityScreenContent(PlayerState state, CityViewModel viewModel, PlayerOptions options) {
        this.state = state;
        this.viewModel = viewModel;
        this.options = options;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // The three arguments arrive untyped through Function3, and each cast throws
        // ClassCastException if the runtime passes another type.
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 1 and 2 of the flags are both zero, they are filled from changed(padding): 4 if
        // it returns true, otherwise 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4, and 18 is 16 plus 2. The else branch is skipped only when bit
        // 0 is clear, bit 4 is set, the padding bits hold 2 and getSkipping() returns true.
        if ((changedFlags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final CityViewModel viewModel = this.viewModel;
            // This fill-size modifier is reused: with the padding it sizes the column, and alone
            // it sizes the inner box and the map, so both fill the padded area.
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Modifier modifier2 = PaddingKt.padding(modifier, padding);
            // A top-arranged, start-aligned column places its children in order, so the overlay
            // comes first and the box after it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and a new layout node is built from
            // nodeFactory; on recomposition the existing node is reused in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            J.b_2.t(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            J.b_2.t(setLocalMap, composer, localMap);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key step runs on insertion or when the remembered value differs from the current
            // hash. For example, remembered 12 and current 15 runs it, while equal values skip it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                i0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            J.b_2.t(setModifier, composer, materialized);
            // This replace group brackets the conditional overlay, so its appearing or vanishing
            // between compositions stays inside one group and does not shift the slots that
            // follow.
            composer.startReplaceGroup(1447152084);
            final PlayerState uiState = state;
            // Either flag alone is enough to show the overlay, and it is the column's first child,
            // ahead of the box.
            if (uiState.isLoading || uiState.isSyncing) {
                CityComponents.LoadingOverlay(uiState, composer, 0);
            }
            composer.endReplaceGroup();
            // The box aligns children at top start unless they ask for their own alignment.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            J.b_2.t(setMeasurePolicy, composer, boxPolicy);
            J.b_2.t(setLocalMap, composer, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                i0_2.o(boxKey, composer, boxKey, setCompoundKey);
            }
            J.b_2.t(setModifier, composer, boxModifier);
            // Although named column, this is the box scope, and its align calls pin each child to
            // an edge or corner of the box.
            BoxScopeInstance column = BoxScopeInstance.INSTANCE;
            // This sentinel means nothing has been remembered yet, so the cache checks compare
            // against it to detect the first composition.
            Object emptyMarker = Composer.Companion.getEmpty();
            Object cachedAction = emptyMarker;
            // Distinct group keys for the two branches keep the slots of the empty state and the
            // map apart when the selection switches.
            if (uiState.selectedBoundary == null) {
                composer.startReplaceGroup(1833937307);
                composer.startReplaceGroup(5004770);
                boolean vmChanged = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                // The remembered value is reused only when viewModel is the same instance;
                // otherwise cachedAction stays the sentinel and is replaced below.
                if (!vmChanged) {
                    cachedAction = remembered;
                }
                if (vmChanged || cachedAction == emptyMarker) {
                    remembered = new OpenSearchAction(viewModel, 7);
                    composer.updateRememberedValue(remembered);
                    cachedAction = remembered;
                }
                Function0 emptyAction = (Function0) cachedAction;
                composer.endReplaceGroup();
                CityComponents.EmptyState(emptyAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1834145596);
                MapSettings settings = uiState.mapSettings;
                boolean unlockedShown = settings.showTakeoutGrid;
                // When a grid is hidden its tiles are swapped for a fresh empty HashMap, and its
                // count is 0 further down. For example, showTakeoutGrid false gives the map no
                // takeout tiles and the stats bar a takeout count of 0.
                HashMap countMap = unlockedShown ? uiState.takeoutTiles : new HashMap();
                boolean revealedShown = settings.showLiveGrid;
                HashMap revealedMap = revealedShown ? uiState.liveTiles : new HashMap();
                PlayerOptions playerOptions = options;
                CityMapView.CityMap(countMap, revealedMap, settings.gridZoom, uiState.bounds, playerOptions.permissionGranted, uiState.mapOverlay, modifier, null, composer, 1572864);
                composer.startReplaceGroup(-910640279);
                // The banner appears only while permission is missing and sits at the top centre
                // of the box.
                if (!playerOptions.permissionGranted) {
                    Modifier modifier3 = androidx.compose.foundation.layout.b_2.d(column.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 16);
                    final Function0 requestAction = playerOptions.requestPermission;
                    CityComponents.PermissionBanner(requestAction, modifier3, composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                final CityViewModel viewModel2 = viewModel;
                final PlayerOptions playerOptions2 = options;
                // The non-short-circuit | calls both changed and changedInstance every time,
                // whatever the first result.
                boolean changed = composer.changed(playerOptions2) | composer.changedInstance(viewModel2);
                Object fabCached = composer.rememberedValue();
                // A new RecordAction is stored when the options or the view model changed, or on
                // first composition.
                if (changed || fabCached == emptyMarker) {
                    fabCached = new RecordAction(1, playerOptions2, viewModel2);
                    composer.updateRememberedValue(fabCached);
                }
                Function0 fabAction = (Function0) fabCached;
                composer.endReplaceGroup();
                Modifier validateCallback = column.align(Modifier.Companion, Alignment.Companion.getBottomEnd());
                Modifier validation = androidx.compose.foundation.layout.b_2.d(validateCallback, 16);
                // The button content comes from a lambda shared through CityScreenSingletons
                // rather than built here on each call.
                ComposableLambda fabContent = CityScreenSingletons.fabContent;
                G.Z_2.a(fabAction, validation, null, 0L, 0L, null, fabContent, composer, 12582912);
                composer.startReplaceGroup(5004770);
                // Start and stop each use their own group with the same key. Each is keyed only on
                // the view model instance, so a new view model yields fresh references to
                // startFillMap and stopFillMap.
                boolean startChanged = composer.changedInstance(viewModel2);
                Object startCached = composer.rememberedValue();
                if (startChanged || startCached == emptyMarker) {
                    startCached = new FillMapReference(0, viewModel2, CityViewModel.class, "startFillMap", "startFillMap()V", 0, 2);
                    composer.updateRememberedValue(startCached);
                }
                FunctionReferenceImpl startReference = (FunctionReferenceImpl) startCached;
                composer.endReplaceGroup();
                Function0 startFill = (Function0) startReference;
                composer.startReplaceGroup(5004770);
                boolean stopChanged = composer.changedInstance(viewModel2);
                Object stopCached = composer.rememberedValue();
                if (stopChanged || stopCached == emptyMarker) {
                    stopCached = new FillMapReference(0, viewModel2, CityViewModel.class, "stopFillMap", "stopFillMap()V", 0, 3);
                    composer.updateRememberedValue(stopCached);
                }
                FunctionReferenceImpl stopReference = (FunctionReferenceImpl) stopCached;
                composer.endReplaceGroup();
                Function0 stopFill = (Function0) stopReference;
                Modifier mapContainer = column.align(Modifier.Companion, Alignment.Companion.getBottomStart());
                Modifier weightModifier = androidx.compose.foundation.layout.b_2.d(mapContainer, 16);
                boolean granted = playerOptions2.permissionGranted;
                Function0 grantAction = playerOptions2.requestPermission;
                // FillControls receives the refresh progress, the permission flag and the request
                // action, so it can ask for permission itself.
                CityComponents.FillControls(uiState.isRefreshing, uiState.refreshMinutesLeft, uiState.refreshCount, granted, grantAction, startFill, stopFill, weightModifier, composer, 0);
                // Counts follow the same grid switches as the maps passed to CityMap, so the stats
                // bar never counts tiles that are hidden on the map.
                int unlockedCount = unlockedShown ? uiState.takeoutTileCount : 0;
                int revealedCount = revealedShown ? uiState.liveTileCount : 0;
                Modifier modifier4 = androidx.compose.foundation.layout.b_2.g(column.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 0.0f, 0.0f, 0.0f, 72, 7);
                CityComponents.StatsBar(unlockedCount, revealedCount, settings.gridZoom, modifier4, composer, 0);
                composer.endReplaceGroup();
            }
            // Each startReplaceGroup in these branches is followed by an endReplaceGroup, and these
            // two endNode calls follow the two startReusableNode setups. Keep the counts matched
            // when changing the structure.
            composer.endNode();
            composer.endNode();
        }
        // Both the skipped and the composed paths return Unit, as the Function3 contract requires.
        return Unit.INSTANCE;
    }
}
