/*
 * Loggable source whose payload is the default config string held by DeviceInfo2; it reports
 * itself enabled only while that config is non-null. Its tag is built once from a rotated literal,
 * and its timestamp is the construction time. flush does nothing but log a debug line that names
 * the tag.
 */
package app.network4;

import app.charmap.Logger;
import app.config6.Loggable;
import app.device4.DeviceInfo2;
import app.flags.StringAppender;
import app.log.LogFactory;

import kotlin.coroutines.Continuation;

public final class DomainMapSource implements Loggable {

    public final String key;

    public final long createdAt;

    public DomainMapSource() {
        StringBuilder tag = new StringBuilder();
        tag.append("calLo".substring(5 - 2 % 5, 5));
        tag.append("calLo".substring(0, 5 - 2 % 5));
        this.key = tag.toString();
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public final long getTimeoutMillis() {
        // Returns the construction time, not a duration; nothing here ever updates it.
        return this.createdAt;
    }

    @Override
    public final Object getPayload(Continuation<? super Object> chain) {
        DeviceInfo2 info = DeviceInfo2.INSTANCE;
        String str = DeviceInfo2.requireConfig().defaultConfig;
        // A null config becomes an empty string here, while isEnabled reports false for the same
        // state.
        return str == null ? "" : str;
    }

    @Override
    public final boolean isEnabled() {
        DeviceInfo2 info = DeviceInfo2.INSTANCE;
        return DeviceInfo2.requireConfig().defaultConfig != null;
    }

    @Override
    public final String getTag() {
        return this.key;
    }

    @Override
    public final void flush() {
        Logger logger = LogFactory.get();
        String tag = Loggable.LogTags.tagFor(this);

        StringBuilder tag2 = new StringBuilder();
        StringAppender.appendRotated("it in", 3, 5, "it in".substring(0, 3), tag2);
        tag2.append(this.key);
        String message = tag2.toString();
        logger.d(tag, message);
    }
}
