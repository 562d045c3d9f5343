/*
 * Empty final class with no fields or methods; its instances carry no data.
 */
package live.room.model;

public final class EmptyHolder {}
