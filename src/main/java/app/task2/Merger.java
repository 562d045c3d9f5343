/*
 * Combines two CommentStats.State values, which are passed as first and second.
 */
package app.task2;

public interface Merger {
   void merge(CommentStats.State first, CommentStats.State second);
}
