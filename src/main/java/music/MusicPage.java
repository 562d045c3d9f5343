/*
 * Value type that describes one page of the local music query: page size, page index, and whether
 * another page may follow. MusicPageLoader multiplies the index by the size to get the query
 * offset, and returns a new MusicPage with the index advanced by one.
 */
package music;

import app.flags.BooleanAppender;

import strings.StringDecoder;

import unnamed.TextBuilderKt;

public final class MusicPage {

    public final int pageSize;

    /**
     * Multiplied by pageSize to get the row offset, so index 0 starts at the first row. For
     * example, size 20 and index 2 give offset 40.
     */
    public final int pageIndex;

    /**
     * Set by the loader from the raw cursor row count, not from the number of entries kept after
     * filtering.
     */
    public final boolean hasMore;

    public MusicPage(int pageSize, int pageIndex, boolean hasMore) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicPage)) return false;
        MusicPage that = (MusicPage) other;
        if (pageSize != that.pageSize) return false;
        if (pageIndex != that.pageIndex) return false;
        if (hasMore != that.hasMore) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; hasMore contributes 1231 or 1237, as
        // Boolean.hashCode does.
        int result = pageSize;
        result = 31 * result + pageIndex;
        result = 31 * result + (hasMore ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("calQueryPage(limit=Lo"));
        TextBuilderKt.appendInt(builder, pageSize, "num=, ");
        TextBuilderKt.appendInt(builder, pageIndex, "hasMore=, ");
        return BooleanAppender.appendLast(builder, hasMore, ')');
    }
}
