package com.jalsazo.lib.game.model

/**
 * The signed-in user as a game sees it; the bridge's get-user-info command returns these fields
 * as a JSON map.
 */
class UserInfo(val uid: String, val token: String?, val nickName: String, val avatarUrl: String, val extension: String? = null)
