/*
 * Passes an array of UserInfo objects to the DAO's deleteAdapter through handleMultiple inside one
 * transaction, committing only when that call returns normally. On an exception, endTransaction in
 * the finally block rolls it back; success yields Unit.
 */
package app.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserUpdateCallable implements Callable {
    public final UserInfoDao_Impl database;
    public final UserInfo[] users;

    public UserUpdateCallable(UserInfoDao_Impl imp, UserInfo[] userInfoArr) {
        this.database = imp;
        this.users = userInfoArr;
    }

    @Override
    public final Object call() throws Exception {
        this.database.database.beginTransaction();
        try {
            this.database.deleteAdapter.handleMultiple(this.users);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
