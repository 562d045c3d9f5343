/*
 * A coroutine body that destroys the WebView held by a BridgeWebView. invoke builds a fresh
 * instance through create and runs invokeSuspend at once. There is no suspension point, so one run
 * performs the whole teardown and returns Unit.
 */
package web.chrome;

import com.jalsazo.lib.js_bridge.web.BridgeWebView;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WebViewDestroyer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BridgeWebView webView;

    public WebViewDestroyer(BridgeWebView bridgeWebView, Continuation<? super WebViewDestroyer> continuation) {
        super(2, (Continuation) continuation);
        this.webView = bridgeWebView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the BridgeWebView is carried over; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new WebViewDestroyer(this.webView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewDestroyer) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the WebView is touched.
        ResultKt.throwOnFailure(obj);
        // Android requires WebView calls on the view's own thread, so this must run on a
        // dispatcher bound to that thread. The view must not be used after destroy.
        this.webView.getWebView().destroy();
        return Unit.INSTANCE;
    }
}
