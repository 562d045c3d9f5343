package jalsazo.camvideo.live.lib_commons.model.web;

import textutil.ListJoiner;
import textutil.StringAppender;

import stringutil.StringUtils;

import app.reward.ListAppender;

import kotlin.Lazy;

import app.hosts.HostProvider;

import com.jalsazo.lib.ralratia.ServiceLocator;

import kotlin.LazyKt;

/**
 * Builds web page URLs from the web host's base URL and fixed path pieces.
 */
public final class CommonWebUrlKt {
    public static final String HOST_LIVE_PK_RECORD = "live-pk-record";
    public static final String TASK_BONUS_PATH = "host-task";
    private static final String HOST_LIVE_PK_RECORD_URL;
    private static final String TASK_BONUS_URL;

    /**
     * The int overload appends a room_type value after the base task URL and ends with a room_role
     * key that the suffix then fills in.
     */
    public static final String getAnchorTaskUrl(int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        // Each text piece is stored split and is put back together around the returned index.
        int splitIndex = ListJoiner.appendText(builder, TASK_BONUS_URL, 2, 11, 11);
        StringAppender.appendRotated("oom_type=?r", splitIndex, 11, "oom_type=?r".substring(0, splitIndex), builder);
        int nextSplitIndex = ListAppender.appendNumber(builder, value, 2, 11, 11);
        StringAppender.appendRotated("oom_role=&r", nextSplitIndex, 11, "oom_role=&r".substring(0, nextSplitIndex), builder);
        // The suffix is appended unchanged with no encoding, so the caller must pass text that is
        // already valid in a URL.
        return builder.append(suffix).toString();
    }

    /**
     * The String overload puts the value after room_role and ends with a from key that the suffix
     * completes; the parameter names differ from the int overload.
     */
    public static final String getAnchorTaskUrl(String value, String suffix) {
        StringBuilder builder = new StringBuilder();
        int splitIndex = ListJoiner.appendText(builder, TASK_BONUS_URL, 2, 11, 11);
        StringAppender.appendRotated("oom_role=?r", splitIndex, 11, "oom_role=?r".substring(0, splitIndex), builder);
        int nextSplitIndex = ListJoiner.appendText(builder, value, 2, 6, 6);
        StringAppender.appendRotated("rom=&f", nextSplitIndex, 6, "rom=&f".substring(0, nextSplitIndex), builder);
        return builder.append(suffix).toString();
    }

    public static final String getHOST_LIVE_PK_RECORD_URL() {
        return HOST_LIVE_PK_RECORD_URL;
    }

    public static final String getTASK_BONUS_URL() {
        return TASK_BONUS_URL;
    }

    static {
        // Both URLs are built once when the class loads; if the base value cannot be read, class
        // initialization fails and every member becomes unusable.
        StringBuilder builder = new StringBuilder();
        // The base is the web host that the registry's HostProvider names.
        Lazy<String> lazyValue = LazyKt.lazy(() -> ServiceLocator.get(HostProvider.class).baseUrl());
        StringBuilder builder1 = builder.append(lazyValue.getValue());
        // The path piece is stored split and is put back together after the base URL.
        HOST_LIVE_PK_RECORD_URL = StringUtils.buildRotated("ive-pk-record/l", 13, 15, "ive-pk-record/l".substring(0, 13), builder1);
        StringBuilder builder2 = new StringBuilder().append(lazyValue.getValue());
        TASK_BONUS_URL = StringUtils.buildRotated("ost-task/h", 8, 10, "ost-task/h".substring(0, 8), builder2);
    }
}
