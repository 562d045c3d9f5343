package app.db.cache;

import bfl.cn_2;
import bfl.nz_2;

import bhJ.cc;

public final class LocalCacheDeleteAdapter extends cn_2 {
    public LocalCacheDeleteAdapter(nz_2 db, int priority) {
        super(db, priority);
    }

    @Override
    public final String T() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 47 - 2 % 47;
        String head = "LETE FROM `LocalCache` WHERE `time_index` = ?DE".substring(0, split);
        return "LETE FROM `LocalCache` WHERE `time_index` = ?DE".substring(split, 47).concat(head);
    }

    @Override
    public final void d1(cc statement, Object entity) {
        CacheEntry entry = (CacheEntry)entity;
        // Only timeIndex is bound, so deletion matches on time_index regardless of the other
        // fields.
        statement.r0(1, (long)entry.timeIndex);
    }
}
