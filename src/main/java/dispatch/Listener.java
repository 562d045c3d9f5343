/*
 * Marker interface for a dispatcher. Holders cast it to Dispatcher2 to post work.
 */
package dispatch;

public interface Listener {
}
