/*
 * View model that only holds a mutable PageSource session, initially null.
 */
package lat;

public final class CoreViewModel extends androidx.lifecycle.ViewModel {
    public PageSource session;
}
