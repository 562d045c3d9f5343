/*
 * Looks up a profile holder by name in two ways and reports tagged, coded messages.
 */
package app.logging6;

public interface LogResolver {
    AudioProfileHolder resolve(String name);

    void report(BindingTagValidator validator, String tag, int code, String message, String detail);

    AudioProfileHolder resolveLocal(String name);
}
