/*
 * Stateless RoomEvent value. Every ActionTokenB equals every other, so hashCode returns one fixed
 * constant and the shared instance can stand for all of them.
 */
package app.live.model2;

public final class ActionTokenB implements RoomEvent {
  public static final ActionTokenB instance = new ActionTokenB();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionTokenB)) return false;
    final ActionTokenB that = (ActionTokenB) other;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1256808323;
  }

  @Override
  public final String toString() {
    String text = "moveRe";
    // Splits the six characters at index 4 and returns the last two followed by the first four.
    String head = text.substring(0, 6 - (2 % 6));
    text = text.substring(6 - (2 % 6));
    return text.concat(head);
  }
}
