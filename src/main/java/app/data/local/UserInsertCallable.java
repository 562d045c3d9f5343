/*
 * Writes an array of UserInfo objects through the DAO's insertAdapter inside one transaction:
 * either every user is stored or, if insert throws, none is. Success returns Unit.
 */
package app.data.local;

import kotlin.Unit;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInsertCallable implements Callable {
    public final UserInfoDao_Impl database;
    public final UserInfo[] users;

    public UserInsertCallable(UserInfoDao_Impl imp, UserInfo[] userInfoArr) {
        this.database = imp;
        this.users = userInfoArr;
    }

    @Override
    public final Object call() throws Exception {
        this.database.database.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.users);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
