/*
 * Copies task data into SignInViewModel2's LiveData. A null argument changes nothing, null lists
 * leave their LiveData as is, and signedIn is true only when basicTaskList is non-empty.
 */
package app.profile2

import jalsazo.camvideo.live.lib_commons.model.task.UserTaskData

class UserTaskCallback(
    private val signInViewModel: SignInViewModel2
) : (UserTaskData?) -> Unit {

    override fun invoke(it: UserTaskData?) {
        it?.let {
            it.basicTaskList?.let {
                signInViewModel.dailyTasks.setValue(it)
            }

            signInViewModel.signedIn.setValue(!it.basicTaskList.isNullOrEmpty())

            it.dailyTaskList?.let {
                signInViewModel.finishedTasks.setValue(it)
            }
        }
    }
}
