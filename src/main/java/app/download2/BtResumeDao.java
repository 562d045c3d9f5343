/*
 * Deletes stored resume-data rows by task key.
 */
package app.download2;

public interface BtResumeDao {
    void deleteByKey(String str);
}
