/*
 * Download parameters that add a thread count, which the constructor sets to 2. toString writes
 * rotated labels and the count, then closes with the base class's text and ')'.
 */
package app.download.param;

import app.flags.StringAppender;
import app.reward.ListAppender;

import unnamed.StringBuilderUtil;

import java.io.File;

public final class ThreadedTaskParam extends TaskParam {

    public final int threadCount;

    public ThreadedTaskParam(DownloadRequest url, File parentDir, String filename) {
        super(url, parentDir, filename);
        this.threadCount = 2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // 2 % 26 is 2, so i is 24; it is passed to appendRotated as the rotation offset along with
        // the literal's first 24 characters.
        int i = 26 - 2 % 26;
        StringAppender.appendRotated("tpTaskParam(threadCount=Ht", i, 26, "tpTaskParam(threadCount=Ht".substring(0, i), builder);
        int offset = ListAppender.appendNumber(builder, threadCount, 2, 16, 16);
        // The offset for the second label comes from appendNumber's return value rather than a
        // constant.
        StringAppender.appendRotated("baseTaskParam=, ", offset, 16, "baseTaskParam=, ".substring(0, offset), builder);
        return StringBuilderUtil.closeWith(builder, super.toString(), ')');
    }

}
