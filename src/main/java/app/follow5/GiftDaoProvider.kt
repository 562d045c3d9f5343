/*
 * Each invocation returns the DatingDataBase singleton's getNimMessageInfoDao() result, untyped.
 */
package app.follow5

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

object GiftDaoProvider : () -> Any? {
    override fun invoke(): Any? = DatingDataBase.getInstance().getNimMessageInfoDao()
}
