/*
 * Callback that ignores the boolean result and always launches SvgaPauseCoroutine in the scope
 * returned by CommonUtils.lifecycleScopeOf. About 200 ms later, the fragment's scan view is
 * stopped and matching is closed.
 */
package app.bravitra;

import app.call3.CallResultCallback;
import app.util5.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SvgaStateListener implements CallResultCallback {
    public final RandomMatchScanFragment fragment;

    public SvgaStateListener(RandomMatchScanFragment randomMatchScanFragment) {
        this.fragment = randomMatchScanFragment;
    }

    @Override // app.call3.CallResultCallback
    public final void onResult(boolean z) {
        RandomMatchScanFragment randomMatchScanFragment = this.fragment;
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(randomMatchScanFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SvgaPauseCoroutine(randomMatchScanFragment, null));
    }
}
