/*
 * Callback that, whatever the boolean result, launches a PauseSvgaCoroutine in the scope
 * CommonUtils.lifecycleScopeOf returns for the fragment. Each result therefore triggers the
 * delayed pause and closes matching.
 */
package app.bravitra;

import app.call3.CallResultCallback;
import kotlinx.coroutines.BuildersKt;
import app.util5.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VisibilityListener implements CallResultCallback {
    public final RandomMatchScanFragment fragment;

    public VisibilityListener(RandomMatchScanFragment randomMatchScanFragment) {
        this.fragment = randomMatchScanFragment;
    }

    @Override
    public final void onResult(boolean z) {
        RandomMatchScanFragment fragment = this.fragment;
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseSvgaCoroutine(fragment, null));
    }
}
