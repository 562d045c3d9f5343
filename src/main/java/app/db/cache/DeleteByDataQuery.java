package app.db.cache;

import bfl.nz_2;
import bfl.pX_2;

public final class DeleteByDataQuery extends pX_2 {
    public DeleteByDataQuery(nz_2 db) {
        super(db);
    }

    @Override
    public final String T() {
        // 将末尾两个字符移到开头得到完整语句
        int split = 42 - 2 % 42;
        String head = "LETE FROM LocalCache WHERE data_json = ?DE".substring(0, split);
        "LETE FROM LocalCache WHERE data_json = ?DE".substring(split, 42).concat(head);
        int split1 = 42 - 2 % 42;
        String head1 = "LETE FROM LocalCache WHERE data_json = ?DE".substring(0, split1);
        return "LETE FROM LocalCache WHERE data_json = ?DE".substring(split1, 42).concat(head1);
    }
}
