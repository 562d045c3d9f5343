/*
 * No-argument callback that opens the silver bean exchange page in WebPageActivity using the
 * fragment's context.
 */
package app.profile3

import app.telnerix.ui.WebPageActivity

class SilverBeanExchangeRef(
    private val receiver: MeFragment
) : Function0<Unit> {
    override fun invoke() {
        WebPageActivity.start(receiver.context, WebPageActivity.SILVER_BEAN_EXCHANGE_URL)
    }
}
