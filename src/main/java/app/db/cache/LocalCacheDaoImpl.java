package app.db.cache;

import android.database.Cursor;

import Eh.Eh_2;

import Tl.aCp_2;

import bfl.lK;
import bfl.nz_2;
import bfl.pX_2;

import bhJ.cc;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class LocalCacheDaoImpl implements LocalCacheDao {
    public final nz_2 db;

    public final LocalCacheInsertAdapter insertAdapter;

    public final DeleteByIndexQuery deleteByIndexStatement;

    public final DeleteByDataQuery deleteByDataStatement;

    public final DeleteOlderThanQuery deleteOlderThanStatement;

    public LocalCacheDaoImpl(nz_2 db) {
        super();
        this.db = db;
        insertAdapter = new LocalCacheInsertAdapter(db, 1);
        // The delete adapter and empty-data query are built but not kept in fields.
        new LocalCacheDeleteAdapter(db, 0);
        deleteByIndexStatement = new DeleteByIndexQuery(db);
        deleteOlderThanStatement = new DeleteOlderThanQuery(db);
        deleteByDataStatement = new DeleteByDataQuery(db);
        new DeleteEmptyDataQuery(db);
    }

    @Override
    public final void insert(CacheEntry entry) {
        // Each write follows the same order: begin, run, mark success, then end in finally so a
        // failure rolls back.
        this.db.T();
        this.db.b2();

        try {
            this.insertAdapter.eq(entry);
            this.db.dR();
        } finally {
            this.db.dG();
        }
    }

    @Override
    public final void insertAll(ArrayList entries) {
        this.db.T();
        this.db.b2();

        try {
            this.insertAdapter.gp(entries);
            this.db.dR();
        } finally {
            this.db.dG();
        }
    }

    @Override
    public final ArrayList getTopEntries(int limit) {
        String sql = StringDecoder.StringDecoder.decode("LECT * FROM LocalCache ORDER BY priority DESC,time_index DESC LIMIT ?SE");
        lK statement = lK.d1(1, sql);
        // Binds the LIMIT placeholder, index 1, as a long.
        statement.r0(1, (long)limit);
        this.db.T();
        this.db.b2();

        ArrayList entries;
        try {
            // The read runs inside a transaction, and dR marks it successful only after every row
            // is read.
            Cursor _stmt = Eh_2.qm(this.db, statement);

            try {
                int _columnIndexOfTimeIndex = aCp_2.bo(_stmt, StringDecoder.StringDecoder.decode("me_indexti"));
                int _columnIndexOfDataJson = aCp_2.bo(_stmt, StringDecoder.StringDecoder.decode("ta_jsonda"));
                int _columnIndexOfPriority = aCp_2.bo(_stmt, StringDecoder.StringDecoder.decode("ioritypr"));
                // Sized to the cursor's row count; an empty result returns an empty list, never
                // null.
                ArrayList _result = new ArrayList(_stmt.getCount());

                while(true) {
                    CacheEntry item;
                    do {
                        if (!_stmt.moveToNext()) {
                            entries = _result;
                            this.db.dR();
                            return entries;
                        }

                        item = new CacheEntry();
                        item.timeIndex = _stmt.getLong(_columnIndexOfTimeIndex);
                        // A NULL data_json column becomes a null field, not an empty string.
                        if (_stmt.isNull(_columnIndexOfDataJson)) {
                            item.dataJson = null;
                        } else {
                            item.dataJson = _stmt.getString(_columnIndexOfDataJson);
                        }

                        item.priority = _stmt.getInt(_columnIndexOfPriority);
                    } while(item == null);

                    _result.add(item);
                }
            } finally {
                // The cursor and statement are released before the transaction ends, including on
                // failure.
                _stmt.close();
                statement.release();
            }
        } finally {
            this.db.dG();
        }
    }

    @Override
    public final int deleteByIndex(long timeIndex) {
        this.db.T();
        pX_2 sqlQuery = this.deleteByIndexStatement;
        cc stmt = sqlQuery.g();
        stmt.r0(1, (long)timeIndex);
        this.db.b2();

        int count;
        try {
            int _result = stmt.bw();
            this.db.dR();
            count = _result;
        } finally {
            this.db.dG();
            // The statement is returned to the query object after the transaction ends, even on
            // failure.
            sqlQuery.b2(stmt);
        }

        return count;
    }

    @Override
    public final int deleteByData(String dataJson) {
        this.db.T();
        pX_2 sqlQuery = this.deleteByDataStatement;
        cc stmt = sqlQuery.g();
        // A null dataJson binds SQL NULL; under "data_json = ?" that matches no rows, so zero is
        // returned.
        if (dataJson == null) {
            stmt.By(1);
        } else {
            stmt.sl(1, (String)dataJson);
        }

        this.db.b2();

        int count;
        try {
            int _result = stmt.bw();
            this.db.dR();
            count = _result;
        } finally {
            this.db.dG();
            sqlQuery.b2(stmt);
        }

        return count;
    }

    @Override
    public final int deleteOlderThan(long timeIndex) {
        this.db.T();
        pX_2 sqlQuery = this.deleteOlderThanStatement;
        cc stmt = sqlQuery.g();
        stmt.r0(1, (long)timeIndex);
        this.db.b2();

        int count;
        try {
            int _result = stmt.bw();
            this.db.dR();
            count = _result;
        } finally {
            this.db.dG();
            sqlQuery.b2(stmt);
        }

        return count;
    }
}
