/*
 * When the controller's startFromView flag is set, reopens its reward dialog, ignoring the Boolean
 * argument.
 */
package app.live.anchorcover

class LocalVideoRestoreLambda(val controller: GemBoxController) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (controller.startFromView) controller.showRewardDialog(true)
    }
}
