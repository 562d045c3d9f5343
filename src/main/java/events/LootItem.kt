package events

/**
 * Posted on the event bus when binding a Google account returned a new access token
 * (app.login.GoogleBindCoroutine): the account bound and that token.
 */
class LootItem(val userId: String, val accessToken: String)
