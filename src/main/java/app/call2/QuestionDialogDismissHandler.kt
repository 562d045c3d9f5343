/*
 * Implements a (Boolean, Set) callback that logs both arguments and, only when
 * isSelectQuestionClose is false, passes alreadyIdSet to the controller's handleSelectedQuestions.
 */
package app.call2

import app.util5.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config13.Logger2
import text.StringDecoder

class QuestionDialogDismissHandler(
    val controller: PrivateFingerGuessingGameController
) : (Boolean, Set<*>) -> Unit {
    override fun invoke(isSelectQuestionClose: Boolean, alreadyIdSet: Set<*>) {
        Logger2.logInfo(
            StringDecoder.decode("ivateFingerGuessingGameControllerPr"),
            StringBuilder().append(StringDecoder.decode("ooseQuestionDialog onDialogDismiss isSelectQuestionClose=Ch")).append(isSelectQuestionClose).append(StringDecoder.decode("alreadyIdSet=, ")).append(alreadyIdSet).toString()
        )
        if (!isSelectQuestionClose) {
            // Dispatchers.IO keeps this work off the main thread, inside the scope tied to the
            // controller's owner.
            CommonUtils.lifecycleScopeOf(controller.owner).launch(Dispatchers.IO) {
                controller.handleSelectedQuestions(alreadyIdSet)
            }
        }
    }
}
