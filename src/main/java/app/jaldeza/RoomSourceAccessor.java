package app.jaldeza;

/**
 * Supplies the JaldeZaSource to implementers.
 */
interface RoomSourceAccessor {
    JaldeZaSource getSource();
}
