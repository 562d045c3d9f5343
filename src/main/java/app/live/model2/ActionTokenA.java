/*
 * Stateless RoomEvent value. Every ActionTokenA equals every other, so hashCode returns one fixed
 * constant and the shared instance can stand for all of them.
 */
package app.live.model2;

public final class ActionTokenA implements RoomEvent {
  public static final ActionTokenA instance = new ActionTokenA();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionTokenA)) return false;
    final ActionTokenA that = (ActionTokenA) other;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1308478460;
  }

  @Override
  public final String toString() {
    String text = "veSa";
    // Splits the four characters at index 2 and returns the last two followed by the first two.
    String head = text.substring(0, 4 - (2 % 4));
    text = text.substring(4 - (2 % 4));
    return text.concat(head);
  }
}
