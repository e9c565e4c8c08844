/*
 * Resolves a Subgroup from a String code through a continuation that answers with a Result.
 */
package app.api;

import app.group.Subgroup;
import br.com.velrerix.common.model.Result;

import kotlin.coroutines.Continuation;

public interface SubgroupRepository {

    Object retrieveSubgroupsByCode(String code, Continuation<? super Result<Subgroup>> continuation);

}
