package app.db.cache;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

public final class LocalCacheInsertAdapter extends cn_2 {
    public LocalCacheInsertAdapter(nz_2 db, int priority) {
        super(db, priority);
    }

    @Override
    public final String T() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 88 - 2 % 88;
        // OR REPLACE means a row whose key conflicts overwrites the existing one instead of
        // failing.
        String head = "SERT OR REPLACE INTO `LocalCache` (`time_index`,`data_json`,`priority`) VALUES (?,?,?)IN"
                .substring(0, split);
        return "SERT OR REPLACE INTO `LocalCache` (`time_index`,`data_json`,`priority`) VALUES (?,?,?)IN"
                .substring(split, 88).concat(head);
    }

    @Override
    public final void d1(cc statement, Object entity) {
        // Binding order is time_index, data_json, priority, matching the column list.
        CacheEntry entry = (CacheEntry)entity;
        statement.r0(1, (long)entry.timeIndex);
        String dataJson = entry.dataJson;
        if (dataJson == null) {
            // A null dataJson is stored as SQL NULL.
            statement.By(2);
        } else {
            statement.sl(2, dataJson);
        }

        statement.r0(3, (long)entry.priority);
    }
}
