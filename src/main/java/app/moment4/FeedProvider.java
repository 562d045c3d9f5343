/*
 * Adds nothing to Provider2; implementers supply only getHolder.
 */
package app.moment4;

public interface FeedProvider extends Provider2 {
}
