/*
 * Suspension frame for PageRepository.importFromUri. It keeps the importing repository, a
 * callback, the city id and the Uri across suspensions. On resumption it stores the result, sets
 * the sign bit of label and calls importFromUri again with this frame.
 */
package app.cities;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ImportFromUriContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public PageRepository importer;
    public Function1 callback;
    public long cityId;
    public Uri uri;
    public Object result;
    public int label;

    public ImportFromUriContinuation(PageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.repository.importFromUri(0L, null, null, this);
    }
}
