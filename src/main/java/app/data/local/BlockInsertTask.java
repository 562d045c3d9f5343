package app.data.local;

import java.util.concurrent.Callable;

import bfl.nz_2;

import hM9.jm;

import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;

/**
 * Inserts a batch of block records inside a single transaction.
 */
public final class BlockInsertTask implements Callable {
    public final BlockDaoImpl dao;
    public final BlockDBInfo[] models;

    public BlockInsertTask(BlockDaoImpl blockDaoImpl, BlockDBInfo[] blockDBInfoArr) {
        this.dao = blockDaoImpl;
        this.models = blockDBInfoArr;
    }

    @Override 
    public final Object call() {
        BlockDaoImpl blockDaoImpl = this.dao;
        nz_2 appDatabase = blockDaoImpl.database;
        // The batch commits all rows or none.
        appDatabase.b2();
        try {
            blockDaoImpl.blockDao.bw(this.models);
            // The transaction is marked successful only after every row is written; if this line
            // is skipped, dG() rolls it back.
            appDatabase.dR();
            return jm.g;
        } finally {
            appDatabase.dG();
        }
    }
}
