package app.gaze.detect;

import android.view.View;
import android.view.ViewGroup;

import app.gaze.core.GazeDetector;
import app.guide.GuideListener;
import app.report2.ReportEvent;
import app.signin.GuideCallback;
import app.signin.SignInGuideHost;
import app.ui.binding.SignInHostBinding;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.internal.widget.guide.SignInGuide;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A single Runnable that serves two tasks, selected by kind.
 */
public final class ShowSignInGuide implements Runnable {

    public final int kind;
    public final Object obj;
    public final Object obj2;
    public final Object obj3;

    public ShowSignInGuide(Object obj, int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override
    public final void run() {
        // Kind 0 launches issue detection on the IO dispatcher, and any other kind shows the
        // sign-in guide; the casts of obj, obj2 and obj3 depend on kind.
        switch (this.kind) {
            case 0:
                GazeDetector detector = (GazeDetector) this.obj;
                ReportEvent issue = (ReportEvent) this.obj2;
                Function1 callback = (Function1) this.obj3;
                // The detached scope means the detection outlives the caller, and the callback
                // runs on an IO thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetectIssueCoroutine(detector, issue, callback, null));
                return;
            default:
                SignInGuideHost host = (SignInGuideHost) this.obj;
                View mountView = (View) this.obj2;
                GuideListener listener = (GuideListener) this.obj3;
                SignInGuide guide = host.signInGuide;
                // The guide is shown only when it exists, is not yet mounted and the host allows
                // it, so a second run leaves an already mounted guide alone.
                if (guide != null && guide.getMountView() == null && host.guideEnabled) {
                    SignInGuide currentGuide = host.signInGuide;
                    if (currentGuide != null) {
                        currentGuide.setMountView(mountView);
                        SignInHostBinding binding = host.binding;
                        ViewGroup container = binding.container;
                        // A guide that does not attach to the container is only made visible;
                        // otherwise it is first added at full size (-1, -1 is MATCH_PARENT).
                        if (!currentGuide.attachesToContainer()) {
                            currentGuide.prepareShow();
                            currentGuide.setVisibility(0);
                        } else {
                            // attach the guide to the container only once
                            if (container.indexOfChild(currentGuide) == -1) {
                                container.addView(currentGuide, -1, -1);
                                currentGuide.container = container;
                            }
                            currentGuide.prepareShow();
                            currentGuide.setVisibility(0);
                        }
                        // The callback is replaced on every show, so only the latest listener is
                        // notified.
                        currentGuide.callback = new GuideCallback(listener);
                    }
                }
                return;
        }
    }
}
