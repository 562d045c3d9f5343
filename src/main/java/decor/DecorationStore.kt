package decor

import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData

/**
 * The decorations (avatar frame, chat frame and the like) that the signed-in user wears.
 */
object DecorationStore {
    /** Read from the stored user each time; null when no user is stored or it wears none. */
    @JvmStatic
    fun getPersonalDecorations(): PersonalDecorationsData? = UserManager.getUserInfo2()?.personalDecorations
}
