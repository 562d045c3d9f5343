package app.call.component

/**
 * Result of the cover's pay guide: once the user has paid, the unpaid status prompt is hidden; without
 * a payment it stays shown.
 */
class GuideResultCallback(private val fragment: CallCoverFragment) : (Boolean) -> Unit {

    override fun invoke(paid: Boolean) {
        if (paid) {
            fragment.setStatusVisible(false)
        }
    }
}
