/*
 * Exposes one record's descriptive strings, identifier, timestamp and enabled flag through getters
 * only, with no way to modify them through this interface.
 */
package app.charmap;

public interface RecordInfo {
    String     getTitle      ();
    String     getSubtitle   ();
    String     getAuthor     ();
    String     getSource     ();
    long       getTimestamp  ();
    String     getCoverUrl   ();
    String     getLink       ();
    String     getId         ();
    String     getCategory   ();
    boolean    isEnabled     ();
    String     getDescription();
}
