/*
 * A Runnable whose kind selects one of two jobs over three untyped fields. Kind 0 reads the fields
 * as a detector, an issue and a callback, and launches a DetectIssueCoroutine on the IO dispatcher
 * in a new scope without waiting for it. Any other kind reads them as a sign-in dialog, a mount
 * view and a guide listener, shows the dialog's guide view inside the binding's frame container
 * and installs a GuideCallback wrapping the listener.
 */
package app.gaze.detect;

import android.view.View;
import android.view.ViewGroup;

import app.gaze.core.GazeDetector;
import app.guide.GuideListener;
import app.report2.ReportEvent;
import app.signin.GuideCallback;
import app.dialogs.SignInDialog;
import app.ui.binding.ListItemBinding3;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.internal.widget.guide.SignInGuide;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ShowSignInGuide implements Runnable {

    /**
     * 0 launches issue handling; any other value shows the sign-in guide.
     */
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
        switch (this.kind) {
            case 0:
                GazeDetector detector = (GazeDetector) this.obj;
                ReportEvent issue = (ReportEvent) this.obj2;
                Function1 callback = (Function1) this.obj3;
                // The null completion belongs only to this template instance; launch calls create,
                // which builds the running copy with the real completion.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetectIssueCoroutine(detector, issue, callback, null));
                return;
            default:
                SignInDialog host = (SignInDialog) this.obj;
                View mountView = (View) this.obj2;
                GuideListener listener = (GuideListener) this.obj3;
                SignInGuide guide = host.getGuideView();
                // Proceeds only when the guide exists, has no mount view yet and the dialog wants
                // the guide shown, so repeating the run after a non-null view was mounted does
                // nothing.
                if (guide != null && guide.getMountView() == null && host.getShowGuide()) {
                    SignInGuide currentGuide = host.getGuideView();
                    if (currentGuide != null) {
                        currentGuide.setMountView(mountView);
                        ListItemBinding3 binding = host.binding;
                        ViewGroup container = binding.frameContainer;
                        // A guide that already has its parent is only made visible; otherwise it
                        // is first added to the container at full size (-1, -1 is MATCH_PARENT).
                        if (currentGuide.getParentView() != null) {
                            currentGuide.setupDismissClick();
                            currentGuide.setVisibility(View.VISIBLE);
                        } else {
                            // attach the guide to the container only once
                            if (container.indexOfChild(currentGuide) == -1) {
                                container.addView(currentGuide, -1, -1);
                                currentGuide.setParent(container);
                            }
                            currentGuide.setupDismissClick();
                            currentGuide.setVisibility(View.VISIBLE);
                        }
                        // Replaced on every successful run, so only the listener from the latest
                        // call is wrapped.
                        currentGuide.guides = new GuideCallback(listener);
                    }
                }
                return;
        }
    }
}
