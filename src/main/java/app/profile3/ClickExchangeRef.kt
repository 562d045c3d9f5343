/*
 * No-argument callback that only forwards to the fragment's onCoinsClick.
 */
package app.profile3

class ClickExchangeRef(
    private val receiver: MeFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onCoinsClick()
    }
}
