package app.main.activity

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

object DatabaseProvider : () -> AccountInfoDao {
    /**
     * Each call fetches the DAO from the shared database holder instance.
     */
    override fun invoke(): AccountInfoDao =
        DatingDataBase.DatabaseHolder.getInstance().accountInfoDao()
}
