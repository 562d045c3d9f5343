/*
 * Holds a greeting phrase and its list of users; either may be null.
 */
package jalsazo.camvideo.live.lib_commons.model

data class GreetingData(
    var users: List<UserInfo>?,
    var phrase: String?
)
