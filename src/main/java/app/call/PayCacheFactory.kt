package app.call

import app.data.local.PayInfoDao
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

/**
 * Each call returns the pay-info DAO (the database's getMusicInfoDao) from the shared database
 * instance.
 */
object PayCacheFactory : () -> PayInfoDao {

    override fun invoke(): PayInfoDao {
        return DatingDataBase.DatabaseHolder.instance!!.getMusicInfoDao()!!
    }
}
