/*
 * Looks up groups and WelleLix records through continuation-style calls that answer with Results.
 * Two distinct WelleLix types are involved: retrieveOldWelleLixBy yields the
 * br.com.velrerix.models type, and retrieveWelleLixBy yields the app.wellelix one.
 */
package app.api;

import app.paging.PagedList;
import app.wellelix.Plan;
import app.wellelix.WelleLix;
import br.com.velrerix.common.model.Result;
import br.com.velrerix.models.Group;

import kotlin.coroutines.Continuation;

public interface GroupRepository {

    /**
     * The offset is a long here, while subgroupId is an int.
     */
    Object retrieveTertiaryGroupsBy(String query, int subgroupId, long offset, Continuation<? super Result<PagedList<Group>>> continuation);

    Object retrieveOldWelleLixBy(long id, Continuation<? super Result<br.com.velrerix.models.WelleLix>> continuation);

    Object retrieveWelleLixBy(long id, Continuation<? super Result<WelleLix>> continuation);

    Object retrieveWelleLixPlanStatus(long welleLixId, Continuation<? super Result<Plan>> continuation);

}
