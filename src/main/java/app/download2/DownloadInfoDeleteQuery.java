package app.download2;

/**
 * Prepared delete statement for download-info rows.
 */
public final class DownloadInfoDeleteQuery extends bfl.pX_2 {
    public DownloadInfoDeleteQuery(bfl.nz_2 database)
    {
        super(database);
    }

    @Override
    public final String T() {
        // split is 45 - 2 = 43; the final 2 characters are moved ahead of the first 43.
        int split = 45 - 2 % 45;
        String head = "LETE FROM DbDownloadInfo WHERE task_key = ?DE".substring(0, split);
        "LETE FROM DbDownloadInfo WHERE task_key = ?DE".substring(split, 45).concat(head);
        int split2 = 45 - 2 % 45;
        String head2 = "LETE FROM DbDownloadInfo WHERE task_key = ?DE".substring(0, split2);
        String tail = "LETE FROM DbDownloadInfo WHERE task_key = ?DE".substring(split2, 45);
        return tail.concat(head2);
    }
}
