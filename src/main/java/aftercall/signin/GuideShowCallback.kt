package aftercall.signin

/**
 * What a guide banner card runs when the user taps it (the guide's own action, e.g. opening its
 * deep link).
 */
typealias GuideShowCallback = () -> Unit
