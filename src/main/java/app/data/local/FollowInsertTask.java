package app.data.local;

import java.util.concurrent.Callable;

import bfl.nz_2;

import hM9.jm;

import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;

/**
 * Inserts a batch of follow records inside a single transaction.
 */
public final class FollowInsertTask implements Callable {
    public final FollowDao2 dao;
    public final FollowDBInfo[] follows;

    public FollowInsertTask(FollowDao2 followDao2, FollowDBInfo[] followDBInfoArr) {
        this.dao = followDao2;
        this.follows = followDBInfoArr;
    }

    @Override 
    public final Object call() {
        FollowDao2 followDao2 = this.dao;
        nz_2 appDatabase = followDao2.database;
        // Every row in the batch shares this one transaction.
        appDatabase.b2();
        try {
            followDao2.followDao.bo(this.follows);
            // If the insert throws, this line is skipped and dG() discards every row in the batch.
            appDatabase.dR();
            return jm.g;
        } finally {
            appDatabase.dG();
        }
    }
}
