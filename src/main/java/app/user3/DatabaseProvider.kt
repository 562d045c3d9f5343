package app.user3

import app.data.local.UserDao
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

/**Lazy loads the user DAO (the database's getter for it is named getDeviceRoomConfigDao) */
object DatabaseProvider : () -> UserDao? {
    override fun invoke(): UserDao? = DatingDataBase.getInstance().getDeviceRoomConfigDao()
}
