/*
 * Reports follow errors for UserInfoViewModel2, which adds one instance to
 * FollowCache.updateListeners. onError logs the message after a fixed prefix, while the other two
 * events are ignored.
 */
package app.profile2;

import callbacks.MessageLog;
import dispatch.FieldWriters;
import app.follow5.ReportSink;

public final class FollowListener implements ReportSink {
    @Override
    public final void onEvent(String str) {
    }

    @Override
    public final void onEventWithFlag(String str, boolean z) {
    }

    @Override
    public final void onError(String str) {
        String s1 = "erInfoVMUs".substring(0, 8);
        String tag = "erInfoVMUs".substring(8, 10).concat(s1);
        StringBuilder builder = new StringBuilder();
        FieldWriters.appendParts("-follow error=dq", 14, 16, "-follow error=dq".substring(0, 14), builder);
        // The message is appended after the prefix and logged under the listener's tag.
        MessageLog.logAppended(builder, str, tag);
    }
}
