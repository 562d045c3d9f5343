package app.download2;

/**
 * Insert adapter whose two parameters are both left unbound values.
 */
public final class BtResumeInsertAdapter extends bfl.cn_2 {
    public BtResumeInsertAdapter(bfl.nz_2 database, int type)
    {
        super(database, type);
    }

    @Override
    public final String T() {
        // Moves the last characters of the stored text to the front.
        int split = 79 - 2 % 79;
        String head = "SERT OR REPLACE INTO `DbBtResumeData` (`task_key`,`resume_data`) VALUES (?,?)IN".substring(0, split);
        String tail = "SERT OR REPLACE INTO `DbBtResumeData` (`task_key`,`resume_data`) VALUES (?,?)IN".substring(split, 79);
        return tail.concat(head);
    }

    @Override
    public final void d1(bhJ.cc dictionary, Object taskInfo) {
        // Both columns are always bound as null.
        dictionary.By(1);
        dictionary.By(2);
    }
}
