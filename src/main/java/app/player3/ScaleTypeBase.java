/*
 * Declares an empty abstract base class that has no members.
 */
package app.player3;

public abstract class ScaleTypeBase { }
