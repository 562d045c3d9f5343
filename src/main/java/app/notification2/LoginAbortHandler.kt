/*
 * Aborts the owner's pending loginFuture if one exists and clears the field. It then logs the
 * abort and sends an analytics event, without reading the Throwable.
 */
package app.notification2

class LoginAbortHandler(private val owner: LoginManager) : Function1<Throwable?, Unit> {

    override fun invoke(t: Throwable?) {
        owner.loginFuture?.abort()
        owner.loginFuture = null
        app.config13.Logger2.logInfo(
            app.core3.StringDecoder.decode("mLoginNi"),
            app.core3.StringDecoder.decode("mLogin abortni"),
        )
        app.analytics4.EventLogger.send(
            app.analytics4.EventLogger(app.core3.StringDecoder.decode("m_login_abortni")),
            false,
            3,
        )
    }

}
