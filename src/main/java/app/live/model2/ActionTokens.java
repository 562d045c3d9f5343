/*
 * Three stateless ActionTokens values are nested in their own marker interface. Each class has a
 * shared instance, treats every instance of the same class as equal and returns a fixed hash. Each
 * builds its text by moving the last two characters of a literal to the front.
 */
package app.live.model2;

public interface ActionTokens {
  final class ActionTokenNone implements ActionTokens {
    public static final ActionTokenNone instance = new ActionTokenNone();

    @Override
    public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionTokenNone)) return false;
      final ActionTokenNone that = (ActionTokenNone) other;
      return true;
    }

    @Override
    public final int hashCode() {
      return -417985305;
    }

    @Override
    public final String toString() {
      String text = "oseCl";
      // The five characters are split at index 3, so the result is the last two followed by the
      // first three.
      String head = text.substring(0, 5 - (2 % 5));
      text = text.substring(5 - (2 % 5));
      return text.concat(head);
    }
  }

  final class ActionTokenComplete implements ActionTokens {
    public static final ActionTokenComplete instance = new ActionTokenComplete();

    @Override
    public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionTokenComplete)) return false;
      final ActionTokenComplete that = (ActionTokenComplete) other;
      return true;
    }

    @Override
    public final int hashCode() {
      return -1002062629;
    }

    @Override
    public final String toString() {
      String text = "tCompleteNo";
      // The eleven characters are split at index 9, so the last two characters come first, then
      // the other nine.
      String head = text.substring(0, 11 - (2 % 11));
      text = text.substring(11 - (2 % 11));
      return text.concat(head);
    }
  }

  final class ActionTokenSelect implements ActionTokens {
    public static final ActionTokenSelect instance = new ActionTokenSelect();

    @Override
    public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionTokenSelect)) return false;
      final ActionTokenSelect that = (ActionTokenSelect) other;
      return true;
    }

    @Override
    public final int hashCode() {
      return -2074516312;
    }

    @Override
    public final String toString() {
      String text = "peatSelectRe";
      // The twelve characters are split at index 10, so the final two characters lead, followed by
      // the first ten.
      String head = text.substring(0, 12 - (2 % 12));
      text = text.substring(12 - (2 % 12));
      return text.concat(head);
    }
  }
}
