package singleton;

/**
 * Base of app-wide single instances such as app.store.SingletonStore. Its subclasses use nothing
 * of it, so it holds nothing.
 */
public abstract class SingletonBase {
}
