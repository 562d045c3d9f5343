package app.download2;

/**
 * Prepared delete statement for resume rows.
 */
public final class BtResumeDeleteQuery extends bfl.pX_2 {
    public BtResumeDeleteQuery(bfl.nz_2 database)
    {
        super(database);
    }

    @Override
    public final String T() {
        // split is 45 - 2 = 43; the final 2 characters move to the front.
        int split = 45 - 2 % 45;
        String head = "LETE FROM DbBtResumeData WHERE task_key = ?DE".substring(0, split);
        "LETE FROM DbBtResumeData WHERE task_key = ?DE".substring(split, 45).concat(head);
        int split2 = 45 - 2 % 45;
        String head2 = "LETE FROM DbBtResumeData WHERE task_key = ?DE".substring(0, split2);
        String tail = "LETE FROM DbBtResumeData WHERE task_key = ?DE".substring(split2, 45);
        return tail.concat(head2);
    }
}
