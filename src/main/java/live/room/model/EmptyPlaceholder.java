/*
 * Empty final class with no members beyond the implicit constructor.
 */
package live.room.model;

public final class EmptyPlaceholder {}
