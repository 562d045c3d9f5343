/*
 * Renders one value of the fragment's userInfoFlow, a GetLastCallTimeResponse, into the preview
 * screen. create stores the emitted value in info, and invokeSuspend reads it without suspending.
 * setGoneIfHidden gets true for the root layout only when a non-empty last call time exists and
 * the view model does not report isInterviewNotParty. The title is filled from a formatted string
 * resource with that time, and views that are null are skipped.
 */
package app.call.ui2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import notify.GetLastCallTimeResponse;
import app.call.TextResHelper;
import app.call8.CallViewModel2;
import app.kv.ViewUtils;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value emitted by the flow; create sets it and invokeSuspend reads it once.
     */
    public Object info;
    public final CallPreviewFragment this$0;

    public CallStatusUpdater(CallPreviewFragment fragment, Continuation<? super CallStatusUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CallStatusUpdater updater = new CallStatusUpdater(this.this$0, (Continuation) continuation);
        // The emitted value must be passed in through create, because invokeSuspend receives only
        // Unit.
        updater.info = obj;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallStatusUpdater) (Object) create((GetLastCallTimeResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GetLastCallTimeResponse response = (GetLastCallTimeResponse) this.info;
        CallViewModel2 viewModel = this.this$0.viewModel;
        // A missing view model counts as not flagged, so it never causes false to be passed on its
        // own.
        boolean partyNotReady = viewModel != null && viewModel.isInterviewNotParty();
        ConstraintLayout constraintLayout = this.this$0.rootLayout;
        if (constraintLayout != null) {
            // For example, a response whose last call time is "3 days" and a view model that is
            // not flagged give true; a null response or an empty time gives false.
            ViewUtils.setGoneIfHidden(constraintLayout, response != null && response.getLast_call_time().length() > 0 && !partyNotReady);
        }
        TextView textView = this.this$0.titleView;
        if (textView != null) {
            Object[] args = new Object[1];
            String lastCallTime = response != null ? response.getLast_call_time() : null;
            // A null response or a null time is formatted as an empty string, so the format
            // argument is never null.
            args[0] = lastCallTime == null ? "" : lastCallTime;
            textView.setText(TextResHelper.getFormattedString(jalsazo.camvideo.live.R.string.sf9, args));
        }
        return Unit.INSTANCE;
    }
}
