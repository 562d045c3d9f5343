package consent;

/**
 * The user's answer to the privacy consent question. The key is the name under which an answer
 * is stored and read back (values() is searched for it; an unknown key reads as NOT_ANSWERED).
 */
public enum ConsentStatus {
    NOT_ANSWERED("not_answered"),
    GRANTED("granted"),
    DECLINED("declined");

    public final String key;

    ConsentStatus(String key) {
        this.key = key;
    }
}
