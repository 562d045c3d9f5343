/*
 * The empty abstract root of the scroller class chain. It declares no members.
 */
package app.view;

public abstract class ScrollerRoot { }
