/*
 * Declares two operations: loadUrl maps one String to another, and destroy takes and returns
 * nothing.
 */
package app.loader;

public interface UrlLoader {
    String loadUrl(String str);

    void destroy();

}
