/*
 * Fetches terms of use as a Flow, with a forceRequest flag, and accepts a list of terms by their
 * long ids in one call.
 */
package app.api;

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse;
import br.com.velrerix.domain.model.termsofuse.TermsOfUse;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface TermsOfUseRepository {

    Flow<AcceptTermsOfUseResponse> acceptAllTermsOfUse(List<Long> listOfId);

    Flow<List<TermsOfUse>> getTermsOfUseFlow(boolean forceRequest);

}
