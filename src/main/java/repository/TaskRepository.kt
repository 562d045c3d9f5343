package repository

import app.api3.UserApi
import app.net9.ApiServiceFactory
import kotlinx.coroutines.flow.Flow

/**
 * Task requests of the user service.
 */
object TaskRepository {
    private fun userApi(): UserApi = ApiServiceFactory.create2(UserApi::class.java, true, true)

    /** Claims the reward of a finished task; the answer carries no payload. */
    fun claimTaskReward(taskId: String): Flow<Any> = userApi().claimDailyTask(taskId)
}
