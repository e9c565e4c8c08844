/*
 * Saves a feeling through the repository, creating it when it has no id and patching it otherwise,
 * and returns the flow of the saved state.
 */
package feeling.usecase

import app.state.ItemState
import app.api.FeelingRepository
import br.com.velrerix.presentation.feeling.work_manager.CommonFeelingWorkScheduler
import kotlinx.coroutines.flow.Flow

class SubmitFeelingUseCase(
    private val feelingRepository: FeelingRepository,
    private val dailyNotificationScheduler: CommonFeelingWorkScheduler,
) {
    fun submit(feeling: ItemState): Flow<ItemState> {
        // The common work is cancelled before either save call is made.
        dailyNotificationScheduler.cancelCommonWork()
        // A feeling without an id has not been stored yet
        return if (feeling.id == null) feelingRepository.postFeeling(feeling)
        else feelingRepository.patchFeeling(feeling)
    }
}
