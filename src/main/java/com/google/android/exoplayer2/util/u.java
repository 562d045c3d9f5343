package com.google.android.exoplayer2.util;

import live.party.ParamTag;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's own helpers that R8 parked in this package: a log-line builder and an event post.
 */
public final class u {
    private u() {
    }

    /** Appends the four parts in order to the given builder and returns its text. */
    public static String g(String head, StringBuilder builder, Object first, String middle, Object second) {
        builder.append(head);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        return builder.toString();
    }

    /** Posts a coded event with its payload on the default bus. */
    public static void b2(int code, @androidx.annotation.Nullable Object payload) {
        EventBus.getDefault().post(new ParamTag(code, payload));
    }
}
