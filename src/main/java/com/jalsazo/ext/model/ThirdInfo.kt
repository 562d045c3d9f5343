package com.jalsazo.ext.model

import java.io.Serializable

/**
 * A third-party sign-in (Google, Facebook): the account's id and token on that platform, the
 * platform's name, and the profile that goes with the app's sign-in request.
 */
class ThirdInfo : Serializable {
    var openId: String? = null
    var token: String? = null
    var thirdType: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var extra: String? = null
}
