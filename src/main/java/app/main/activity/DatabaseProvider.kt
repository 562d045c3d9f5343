/*
 * Returns the account DAO from the DatingDataBase singleton each time it is called, typed as
 * nullable.
 */
package app.main.activity

import app.data.local.AccountDao
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase

object DatabaseProvider : () -> AccountDao? {
    override fun invoke(): AccountDao? =
        DatingDataBase.getInstance().getAccountInfoDao()
}
