package app.sync;

import app.draw.AppUtils;

import h7T.GF_2;
import h7T.w7_2;

import kotlin.coroutines.CoroutineContext;

import app.cache2.NetConfig;

import app.ui.UiUtils;

import h9c.cc;

/**
 * Holds the shared scope that every TaskSender uses as its coroutine context.
 */
public final class SenderScope {
    public static final cc scope;

    static {
        CoroutineContext ctx = AppUtils.newDefaultState();
        NetConfig handler = UiUtils.defaultHandler;
        (handler != null ? handler : null).getClass();
        CoroutineContext dispatcher = GF_2.g;
        // The scope's context is the default state combined with the GF_2.g dispatcher.
        scope = w7_2.g(ctx.plus(dispatcher));
    }
}
