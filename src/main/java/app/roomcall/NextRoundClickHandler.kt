/*
 * Advances the winner-question game by one group per click. It appends that group's questions to
 * the observed list and its texts to selectedIds, or resets and reloads once the last group is
 * passed.
 */
package app.roomcall

import android.view.View

class NextRoundClickHandler(private val fragment: GameListDialog) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val viewModel = fragment.viewModel!!
        val roomId = fragment.roomIdLazy
        val nextIdx = viewModel.questionIndex + 1
        val questions = viewModel.winnerQuestions
        val size = questions?.size ?: 0
        // With three groups and questionIndex 2, nextIdx 3 fails this check and the reset path
        // runs.
        if (nextIdx < size) {
            val currentIdx = ++viewModel.questionIndex
            val group = viewModel.winnerQuestions?.get(currentIdx)
            if (group != null) {
                viewModel.winnerGroups.value = viewModel.winnerGroups.value.orEmpty() + group.questionList
                viewModel.selectedIds.addAll(group.getQuestionTexts())
            }
        } else {
            // No further group: start over from the first one and reload
            viewModel.questionIndex = 0
            viewModel.loadWinnerQuestions(roomId, true)
        }
    }
}
