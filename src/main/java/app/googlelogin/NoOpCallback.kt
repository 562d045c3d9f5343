/*
 * A callback that does nothing, used as the default value of GoogleLoginHelper.onRetry.
 */
package app.googlelogin

object NoOpCallback : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
