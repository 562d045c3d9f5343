/*
 * Names a supplier of the JaldeZaSource, adding nothing to RoomSourceAccessor.
 */
package app.jaldeza;

public interface RoomSourceProvider extends RoomSourceAccessor {}
