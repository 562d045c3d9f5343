package app.event4

/**
 * Posted when a Google account was bound to the signed-in user: [first] is the Gmail address,
 * [second] the account token the settings screen stores.
 */
class AccountBindEvent(val first: String?, val second: String)
