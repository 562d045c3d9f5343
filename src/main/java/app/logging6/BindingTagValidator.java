package app.logging6;

/**
 * The source of a tagged error that a LogResolver reports: the tag it was reported under.
 */
public final class BindingTagValidator {
    public final String tag;

    public BindingTagValidator(String tag) {
        this.tag = tag;
    }
}
