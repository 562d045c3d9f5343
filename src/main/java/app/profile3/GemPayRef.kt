/*
 * No-argument callback that only forwards to the fragment's onGemClick.
 */
package app.profile3

class GemPayRef(
    private val receiver: MeFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onGemClick()
    }
}
