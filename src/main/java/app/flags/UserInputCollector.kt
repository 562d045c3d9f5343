package app.flags

import app.draw.InputPriority

class UserInputCollector(
    private val scope: ScrollController,
    private val block: suspend ScrollDispatchScope.() -> Unit
) {

    suspend fun collect() {
        val input = InputPriority.UserInput
        scope.scroll(input, block)
    }
}
