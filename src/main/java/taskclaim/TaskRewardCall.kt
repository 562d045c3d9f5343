package taskclaim

import kotlinx.coroutines.flow.first
import repository.TaskRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * One reward claim through the task repository: suspends until the server answers and returns
 * the failure, or null when the claim went through.
 */
class TaskRewardCall(private val repository: TaskRepository) {
    suspend operator fun invoke(taskId: String): Throwable? {
        return try {
            repository.claimTaskReward(taskId).first()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
    }
}
