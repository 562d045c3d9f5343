package common

import jalsazo.camvideo.live.ServerSetting

/**
 * Avatar address helper: the form of an avatar that an image view loads.
 */
object BaseContainerBinding {

    /**
     * An absolute address is kept; a path is taken as a file of the resource server (`res.` of
     * ServerSetting's host); a blank avatar stays as given.
     */
    @JvmStatic
    fun resolveAvatar(avatar: String?): String? {
        if (avatar.isNullOrBlank() || avatar.contains("://")) return avatar
        return "https://res." + ServerSetting.host + "/" + avatar.trimStart('/')
    }
}
