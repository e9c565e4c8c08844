/*
 * Fetches the institutional page menu groups in one continuation-style call that answers with a
 * Result holding a List.
 */
package app.api;

import br.com.velrerix.common.model.Result;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface InstitutionalPageRepository {

    Object retrieveMenuPages(Continuation<? super Result<List<InstitutionalPageGroupMenu>>> continuation);

}
