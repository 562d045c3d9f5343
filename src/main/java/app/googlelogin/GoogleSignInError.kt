/*
 * Holds one mapped sign-in failure: a code, two messages and the cause.
 */
package app.googlelogin

data class GoogleSignInError(
    val code: kotlin.String,
    val toastMessage: kotlin.String,
    val reportMessage: kotlin.String,
    val exception: Throwable
)
