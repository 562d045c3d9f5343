package party.micreward

// Reports the mic-off time when the elapsed seconds match one of the configured marks
class ChorusTimerTick(
    val blockTimes: List<Int>,
    val maxBlockTime: Int,
    val view: PartyMicButtonFragment
) : (Int) -> Unit {
    override fun invoke(secondsRemaining: Int) {
        val totalTime = maxBlockTime - secondsRemaining
        if (!blockTimes.contains(totalTime)) return
        view.micViewModel.reportMicOffDuration(view.viewModel.getLiveId(), totalTime)
    }

}
