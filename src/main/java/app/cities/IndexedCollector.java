/*
 * Turns each DataStore Preferences snapshot into one value chosen by mode and passes it to the
 * downstream collector, as a suspend state machine. The first pass computes the value, sets label
 * 1 and emits. If downstream suspends, the coroutine later resumes here at label 1, which only
 * rethrows a failure and finishes. PageRepository builds its settings, selected-city and
 * pending-URI flows with modes 0, 1 and 2.
 */
package app.cities;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of IndexedFlow: maps each Preferences by mode and emits the result downstream. Mode 0
 * gives MapSettings (zoom 15 and both grids shown by default), 1 the selected city id, any other
 * mode the pending import URI; the ids and the URI are null when unset.
 */
public final class IndexedCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public IndexedCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        FlowCollectContinuation frame;
        // A frame whose label has the sign bit set is this call being resumed, so the bit is
        // cleared and the frame reused; otherwise a first call gets a fresh frame.
        if (continuation instanceof FlowCollectContinuation
                && (((FlowCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Preferences preferences = (Preferences) value;
                Object mapped;
                if (mode == 0) {
                    Integer zoom = preferences.get(PageRepository.gridZoomKey);
                    Boolean takeout = preferences.get(PageRepository.showTakeoutGridKey);
                    Boolean live = preferences.get(PageRepository.showLiveGridKey);
                    // Only a stored false hides a grid; an absent key counts as shown, and an
                    // absent zoom reads as 15.
                    mapped = new MapSettings(zoom != null ? zoom : 15, takeout == null || takeout, live == null || live);
                } else if (mode == 1) {
                    mapped = preferences.get(PageRepository.cityIdKey);
                } else {
                    mapped = preferences.get(PageRepository.pendingImportUriKey);
                }
                // The label is set before emitting, so a resumed call lands in case 1 instead of
                // mapping and emitting again.
                frame.label = 1;
                if (this.downstream.emit(mapped, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
