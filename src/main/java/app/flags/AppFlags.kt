package app.flags

/**
 * Process-wide flags the screens read and set. skipBackIntercept is set from a stored KvStore
 * flag on a back press of the payment page; once true, back presses there skip the
 * retention popup.
 */
object AppFlags {
    var skipBackIntercept = false
}
