/*
 * Suspension frame for PageRepository.insertBoundary. It keeps the repository, a search result and
 * two lists across suspensions, together with the resume result and state label. When the
 * coroutine resumes, it calls insertBoundary again with itself as the continuation.
 */
package app.cities;

import com.lanvitor.zoulushang.nominatim.NominatimSearchResult;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheSearchContinuation extends ContinuationImpl {
    public final PageRepository repository;
    public NominatimSearchResult searchResult;
    public List results;
    public List cities;
    public Object result;
    public int label;

    public CacheSearchContinuation(PageRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin suspend-function convention, the set sign bit tells the re-entered
        // method to resume from this frame's saved label rather than start fresh.
        label |= Integer.MIN_VALUE;
        return this.repository.insertBoundary(null, this);
    }
}
