package app.util

/** Writes this text to the debug log through ActivityHelper. */
fun String.logDebug() {
    ActivityHelper.logDebug(this)
}

/** Writes this text, with the throwable when there is one, to the warning log through ActivityHelper. */
fun String.logWarning(throwable: Throwable?) {
    ActivityHelper.logWarning(this, throwable)
}
