/*
 * Turns an event name into a view-model update: one name sets the fragment's call origin, one
 * stores the tag as the error state, and one marks the view paused and redraws it.
 */
package app.coroutine.impl

import text.StringMatcher

//根据事件名更新视图状态，先比较哈希值再比较事件名。
class EventHandler(val viewModel: ChatActivity) : (String, String) -> Unit {
    override fun invoke(log: String, tag: String) {
        // The hash only picks a branch, and StringMatcher must also accept the name, so a name
        // with an unlisted hash or one that fails the check changes nothing.
        when (log.hashCode()) {
            3045982 -> if (StringMatcher.matches("llca", 2, 4, "llca".substring(0, 2), log)) {
                viewModel.chatFragment?.setCallFrom()
            }

            3443508 -> if (StringMatcher.matches("aypl", 2, 4, "aypl".substring(0, 2), log)) {
                viewModel.mutableErrorState.value = tag
            }

            94756344 -> if (StringMatcher.matches("osecl", 3, 5, "osecl".substring(0, 3), log)) {
                viewModel.mutablePausedState.value = true
                viewModel.updateViewState()
            }
        }
    }
}
