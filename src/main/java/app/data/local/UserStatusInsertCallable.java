/*
 * Hands an array of UserStatus values to the DAO's userStatusUpdater inside one transaction on the
 * DAO's RoomDatabase, and returns Unit.INSTANCE.
 */
package app.data.local;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class UserStatusInsertCallable implements Callable {
    public final UserInfoDao_Impl db;
    /**
     * Passed to handleMultiple as given; even an empty array still begins and ends a transaction.
     */
    public final UserStatus[] statuses;

    public UserStatusInsertCallable(UserInfoDao_Impl userInfoDao_Impl, UserStatus[] userStatusArr) {
        this.db = userInfoDao_Impl;
        this.statuses = userStatusArr;
    }

    @Override
    public final Object call() throws Exception {
        UserInfoDao_Impl userInfoDao_Impl = this.db;
        RoomDatabase appDatabase = userInfoDao_Impl.database;
        // beginTransaction sits before the try, so if it throws, endTransaction is not called for
        // a transaction that never started.
        appDatabase.beginTransaction();
        try {
            userInfoDao_Impl.userStatusUpdater.handleMultiple(this.statuses);
            // Marked successful only after the update returns. If it throws, this is skipped and dG ends
            // the transaction without committing.
            appDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDatabase.endTransaction();
        }
    }
}
