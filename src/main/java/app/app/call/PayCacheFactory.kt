package app.call

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

/**
 * Each call returns the music info DAO from the shared database instance.
 */
object PayCacheFactory : () -> Any? {

    override fun invoke(): Any? {
        return DatingDataBase.DatabaseHolder.instance!!.getMusicInfoDao()
    }
}
