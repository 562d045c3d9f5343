/*
 * Stateless RoomEvent value. Every ActionTokenD equals every other, so hashCode returns one fixed
 * constant and the shared instance can stand for all of them.
 */
package app.live.model2;

public final class ActionTokenD implements RoomEvent {
  public static final ActionTokenD instance = new ActionTokenD();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionTokenD)) return false;
    final ActionTokenD that = (ActionTokenD) other;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1435921095;
  }

  @Override
  public final String toString() {
    String text = "ncelCa";
    // Splits the six characters at index 4 and returns the last two followed by the first four.
    String head = text.substring(0, 6 - (2 % 6));
    text = text.substring(6 - (2 % 6));
    return text.concat(head);
  }
}
