package app.bravitra;

import app.call3.CallResultCallback;
import coroutines.CoroutineLauncher;
import app.util5.CommonUtils;

public final class VisibilityListener implements CallResultCallback {
    public final RandomMatchScanFragment fragment;

    public VisibilityListener(RandomMatchScanFragment randomMatchScanFragment) {
        this.fragment = randomMatchScanFragment;
    }

    @Override
    public final void onResult(boolean z) {
        RandomMatchScanFragment fragment = this.fragment;
        // Every result, true or false, schedules the pause-and-close coroutine in the fragment's
        // lifecycle scope.
        CoroutineLauncher.launch(CommonUtils.lifecycleScopeOf(fragment), null, null, new PauseSvgaCoroutine(fragment, null), 3);
    }
}
