/*
 * Supplies the SQL text for the pooled delete of metadata rows by task key.
 */
package app.download2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MetadataDeleteQuery extends SharedSQLiteStatement {
    public MetadataDeleteQuery(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String createQuery() {
        // 2 % 45 is evaluated first, so split is 43. The trailing DE moves to the front, giving
        // DELETE FROM DbMetadataInfo WHERE task_key = ?.
        int split = 45 - 2 % 45;
        String head = "LETE FROM DbMetadataInfo WHERE task_key = ?DE".substring(0, split);
        "LETE FROM DbMetadataInfo WHERE task_key = ?DE".substring(split, 45).concat(head);
        int split2 = 45 - 2 % 45;
        String head2 = "LETE FROM DbMetadataInfo WHERE task_key = ?DE".substring(0, split2);
        String tail = "LETE FROM DbMetadataInfo WHERE task_key = ?DE".substring(split2, 45);
        return tail.concat(head2);
    }
}
