package app.main.activity

import app.data.local.UserDao
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

object DatabaseProvider : () -> UserDao? {
    /**
     * Each call fetches the DAO from the shared database holder instance.
     */
    override fun invoke(): UserDao? =
        DatingDataBase.getInstance().getDeviceRoomConfigDao()
}
