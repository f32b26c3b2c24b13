/*
 * A three-argument suspend block that pairs the latest visited-tile list with the current
 * MapSettings and returns PageRepository.summarizeTiles for the settings' gridZoom. Each invoke
 * copies its arguments into a new instance and runs it straight away, with no suspension inside.
 */
package app.cities;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CombineCountsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PageRepository repository;
    public List tiles;
    public MapSettings settings;

    public CombineCountsAction(PageRepository repository, Continuation completion) {
        super(3, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object visited, Object settings, Object continuation) {
        CombineCountsAction action = new CombineCountsAction(this.repository, (Continuation) continuation);
        action.tiles = (List) visited;
        action.settings = (MapSettings) settings;
        // Unit.INSTANCE is the usual "no prior result" value for the first resume of a suspend
        // lambda.
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List visited = this.tiles;
        MapSettings settings = this.settings;
        return PageRepository.summarizeTiles(settings.gridZoom, visited);
    }
}
