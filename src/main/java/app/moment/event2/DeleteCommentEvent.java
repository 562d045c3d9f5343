/*
 * Immutable value event naming a deleted comment by id and whether it is a child comment, with
 * equals and hashCode over both fields and a toString built through StringAppender and
 * BooleanAppender.
 */
package app.moment.event2;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

public final class DeleteCommentEvent {
  public final long commentId;

  public final boolean isChildComment;

  /**
   * Defaults to id 0 and not a child comment.
   */
  public DeleteCommentEvent() {
    this(0L, false);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object)
      return true; 
    if (!(object instanceof DeleteCommentEvent))
      return false; 
    DeleteCommentEvent other = (DeleteCommentEvent) object;
    if (this.commentId != other.commentId)
      return false; 
    return !(this.isChildComment != other.isChildComment);
  }

  @Override
  public final int hashCode() {
    long l2 = this.commentId;
    // Folds the long into an int the way Long.hashCode does; 1231 and 1237 match Boolean.hashCode.
    // Example: id 5 with isChildComment true gives 5 * 31 + 1231 = 1386.
    int j = (int)(l2 ^ l2 >>> 32L);
    boolean bool = this.isChildComment;
    int i = 1231;
    if (!bool)
      i = 1237; 
    return j * 31 + i;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder2 = new StringBuilder();
    int i = 2;
    // each label goes through the helper, split at the computed index
    int j = 29 - i % 29;
    // With i = 2 the split index j is 27 for this 29-character label and 15 for the 17-character
    // one below.
    StringAppender.appendRotated("leteCommentEvent(commentId=De", j, 29, "leteCommentEvent(commentId=De".substring(0, j), stringBuilder2);
    stringBuilder2.append(this.commentId);
    j = 17 - i % 17;
    StringAppender.appendRotated("isChildComment=, ", j, 17, "isChildComment=, ".substring(0, j), stringBuilder2);
    return BooleanAppender.appendClosing(stringBuilder2, this.isChildComment, ')');
  }

  public DeleteCommentEvent(long paramLong, boolean paramBoolean) {
      this.commentId = paramLong;
      this.isChildComment = paramBoolean;
  }
}
