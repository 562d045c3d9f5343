package party.micreward

// Sends the follow request when the elapsed seconds match one of the configured marks
class ChorusTimerTick(
    val blockTimes: List<Int>,
    val maxBlockTime: Int,
    val view: PartyMicButtonFragment
) : (Int) -> Unit {
    override fun invoke(secondsRemaining: Int) {
        val totalTime = maxBlockTime - secondsRemaining
        if (!blockTimes.contains(totalTime)) return
        view.micViewModel.followUser(
            roomId = view.viewModel.roomId,
            positionId = totalTime
        )
    }

}
