/*
 * Builds one CoroutineScope for the sync code by combining the context from
 * AppUtils.newDefaultState with the Default dispatcher, so work launched in it runs on the shared
 * background thread pool.
 */
package app.sync;

import app.draw.AppUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import app.cache2.NetConfig;

import app.ui.UiUtils;

import kotlinx.coroutines.CoroutineScope;

public final class SenderScope {
    public static final CoroutineScope scope;

    static {
        CoroutineContext ctx = AppUtils.newDefaultState();
        NetConfig handler = UiUtils.defaultHandler;
        (handler != null ? handler : null).getClass();
        CoroutineContext dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(ctx.plus(dispatcher));
    }
}
