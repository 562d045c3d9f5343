package app.download2;

/**
 * Adapter binding only the task key of a request.
 */
public final class MetadataDeleteAdapter extends bfl.cn_2 {
    public MetadataDeleteAdapter(bfl.nz_2 database, int type)
    {
        super(database, type);
    }

    @Override
    public final String T() {
        // split is 49 - 2 = 47; the last 2 characters lead.
        int split = 49 - 2 % 49;
        String head = "LETE FROM `DbMetadataInfo` WHERE `task_key` = ?DE".substring(0, split);
        String tail = "LETE FROM `DbMetadataInfo` WHERE `task_key` = ?DE".substring(split, 49);
        return tail.concat(head);
    }

    @Override
    public final void d1(bhJ.cc dictionary, Object taskInfo) {
        String taskKey = ((DownloadRequest) taskInfo).taskKey;
        if (taskKey == null) {
            dictionary .By(1);
        } else {
            dictionary .sl(1, taskKey);
        }
    }
}
