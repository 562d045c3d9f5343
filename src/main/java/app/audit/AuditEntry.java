/*
 * Wraps one boolean audit flag in AuditFlag, the only AuditEntry implementation shown. AuditFlag
 * compares by value and builds its text through shared appender helpers.
 */
package app.audit;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

public interface AuditEntry {
  final class AuditFlag implements AuditEntry {
    public final boolean hasAudit;

    public AuditFlag(final boolean hasAudit) {
      super();
      this.hasAudit = hasAudit;
    }

    @Override
    public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof AuditFlag)) return false;
      final AuditFlag that = (AuditFlag) other;
      return this.hasAudit == that.hasAudit;
    }

    @Override
    public final int hashCode() {
      // Uses the same 1231 and 1237 constants as Boolean.hashCode, so equal flags always hash
      // alike.
      return this.hasAudit ? 1231 : 1237;
    }

    @Override
    public final String toString() {
      final StringBuilder sb = new StringBuilder();
      // Evaluates to 15, the 17-character text length minus two. StringAppender.appendRotated
      // receives the text, this index and the text's first 15 characters.
      int split = 17 - 2 % 17;
      StringAppender.appendRotated("smiss(hasAudit=Di", split, 17, "smiss(hasAudit=Di".substring(0, split), sb);
      return BooleanAppender.appendClosing(sb, this.hasAudit, ')');
    }
  }
}
