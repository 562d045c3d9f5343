package app.user3

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

/**Lazy loads room configuration DAO */
object DatabaseProvider : () -> DeviceRoomConfigDao {
    override fun invoke(): DeviceRoomConfigDao = DatingDataBase.getInstance().deviceRoomConfigDao
}
