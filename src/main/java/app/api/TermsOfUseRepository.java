package app.api;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface TermsOfUseRepository {

    /**
     * Returns a Flow, so values arrive only as callers collect it.
     */
    Flow getTerms(List list);

    Flow observeTerms(boolean acceptedOnly);

}
