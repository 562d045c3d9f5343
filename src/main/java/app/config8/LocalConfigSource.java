/*
 * Supplies configuration text held on the shared NetConfig handler in UiUtils through the
 * RemoteConfig2 interface. isValid reports whether the handler holds a local value. fetch returns
 * that value, or an empty string, without suspending. refresh only writes a debug log line, and
 * getTimestamp reports when the object was constructed.
 */
package app.config8;

import app.ui.UiUtils;

import app.cache2.NetConfig;

import app.flags.StringAppender;

import app.filter.AppLog;

import app.alraro.RemoteConfig2;

import kotlin.Lazy;

import kotlin.coroutines.Continuation;

public final class LocalConfigSource implements RemoteConfig2 {
    public final String tag;
    public final long timestamp = System.currentTimeMillis();

    public LocalConfigSource() {
        // 2 % 5 is 2, so the split index is 3: part1 takes the first three characters, part2 takes
        // the last two, and the tag puts part2 first.
        String part1 = "calLo".substring(0, 5 - 2 % 5);
        String part2 = "calLo".substring(5 - 2 % 5, 5);
        this.tag = part2.concat(part1);
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getSource() {
        return this.tag;
    }

    @Override
    public boolean isValid() {
        // Requires UiUtils.defaultHandler to be set before this is called, since its field is read
        // without a null check.
        NetConfig handler = UiUtils.defaultHandler;
        return handler.localAlraRoConfig != null;
    }

    @Override
    public Object fetch(Continuation<? super String> cont) {
        String config;
        NetConfig handler = UiUtils.defaultHandler;
        // The value is returned directly rather than COROUTINE_SUSPENDED, so the calling coroutine
        // continues at once.
        String localConfig = handler.localAlraRoConfig;
        if (localConfig != null) {
            config = localConfig;
        } else {
            config = "";
        }
        return config;
    }

    @Override
    public void refresh() {
        Lazy logger = AppLog.loggerLazy;
        String tag = RemoteConfig2.RemoteConfigUtil.describe(this);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendParts("it in", 3, 5, "it in".substring(0, 3), builder);
        String logMessage = builder.append(this.tag).toString();
        AppLog.logDebug(tag, logMessage);
    }
}
