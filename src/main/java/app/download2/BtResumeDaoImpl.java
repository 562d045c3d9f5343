package app.download2;

import bfl.pX_2;

import com.jalsazo.lib.downloader.db.DownloadDatabase;

/**
 * Deletes resume rows by task key inside a transaction.
 */
public final class BtResumeDaoImpl implements BtResumeDao {
    public final bfl.nz_2 database;

    public final BtResumeDeleteQuery preparedStmtOfDeleteByKey;

    public BtResumeDaoImpl(DownloadDatabase database) {
        this.database = database;
        new BtResumeInsertAdapter(database, 1);
        preparedStmtOfDeleteByKey = new BtResumeDeleteQuery(database);
    }

    @Override
    public final void deleteByKey(String taskKey) {
        // The database check runs before the statement is acquired.
        this.database.T();
        pX_2 query = this.preparedStmtOfDeleteByKey;
        bhJ.cc statement = query.g();
        // A null key is bound as SQL NULL.
        if (taskKey == null)
            statement.By(1);
         else
            statement.sl(1, taskKey);
        this.database.b2();
        try {
            statement.bw();
            this.database.dR();
            return;
        } finally {
            this.database.dG();
            query.b2(statement);
        }
    }
}
