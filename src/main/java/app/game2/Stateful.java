/*
 * Marker interface with no members; presenters hold their view through it, and callers cast it to
 * TranListFragment.
 */
package app.game2;

public interface Stateful {
}
