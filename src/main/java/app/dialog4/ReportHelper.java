/*
 * Static entry points and dialogs for reporting and blocking a user. launchReport starts
 * ReportFlowCoroutine. That coroutine calls reportWithDialog (reason dialog, then
 * ReportSubmitter.reportAndMaybeBlock) or confirmAndReport (confirmation dialog, then
 * BlockListManager.blockUser). Both are suspend functions written as explicit state machines that
 * keep their arguments in a local frame across suspension. showReasonDialog bridges dialog
 * callbacks to a coroutine through a SafeContinuation and leaves the chosen reason in the shared
 * static reportReason, which callers read after it resumes.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import java.util.LinkedHashSet;

import app.base3.LtrDialog;
import app.config13.ResourceUtils;
import app.clicks.ClickDispatcher;
import app.config13.DialogHelper;
import app.config13.ToastUtil;
import app.core4.StateListener;
import app.dialog3.DialogCancelListener;
import app.dialog3.InputDialogListener;
import app.dialog3.RadioConfirmClick;
import app.follow5.BlockListManager;
import com.jalsazo.lib.images.InflaterHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jalsazo.camvideo.live.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReportHelper {
    // Ids of users whose report request succeeded.
    public static final LinkedHashSet reportedIds = new LinkedHashSet<>();
    // Reason text picked in the last reason dialog.
    public static String reportReason = "";

    /**
     * Runs the flow in the activity lifecycle's coroutine scope, so it is cancelled when that
     * lifecycle is destroyed; the method returns right after launching.
     */
    public static final void launchReport(final FragmentActivity activity, final String userId, final StateListener listener) {
        BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportFlowCoroutine(activity, userId, listener, null));
    }

    /**
     * State 0 shows the reason dialog, state 1 handles the ReportChoice, and state 2 is resumed
     * after the submission. On resume, activity and userId arrive as null and userId is taken from
     * the frame.
     */
    public static final Object reportWithDialog(final FragmentActivity activity, String userId, Continuation<? super Unit> continuation) {
        // Frame kept across suspension: result holds the value to resume with, and userId holds
        // the id still needed after the dialog.
        final class ConfirmReportContinuation extends ContinuationImpl {
            public Object result;
            public int state;
            public String userId;

            public ConfirmReportContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks the re-entry below as a resume, so the reuse check takes this
                // frame instead of wrapping it in a new one.
                state |= 0x80000000;
                return ReportHelper.reportWithDialog(null, null, this);
            }
        }
        ConfirmReportContinuation frame;
        // Reuse the frame when resumed, otherwise start a new one.
        reuse: {
            if ((Object) continuation instanceof ConfirmReportContinuation) {
                frame = (ConfirmReportContinuation) (Object) continuation;
                int label = frame.state;
                if ((label & 0x80000000) != 0) {
                    // Clears the flag: for example, 0x80000001 minus Integer.MIN_VALUE leaves
                    // state 1.
                    frame.state = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A caller continuation that is not this frame type, or has no resume flag, counts as
            // a fresh call and gets a new frame starting at state 0.
            frame = new ConfirmReportContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
                ResultKt.throwOnFailure(result);
                // State 2 means the submission already finished; only its failure is rethrown.
                return Unit.INSTANCE;
            }
            userId = frame.userId;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // userId is saved before suspending because the resumed call receives null for it.
            frame.userId = userId;
            frame.state = 1;
            result = showReasonDialog(activity, frame);
            if (result == suspended) {
                return suspended;
            }
        }

        ReportChoice choice = (ReportChoice) result;
        // Cancel ends the flow with nothing submitted.
        if (choice == ReportChoice.Cancel) {
            return Unit.INSTANCE;
        }
        // Only ReportAndBlock makes the submitter block the user after reporting; any other
        // non-cancel choice just reports.
        boolean shouldBlock = choice == ReportChoice.ReportAndBlock;
        ReportSubmitter submitter = ReportSubmitter.INSTANCE;
        String reason = reportReason;
        // The frame drops the id before the last suspension because nothing after it needs the id;
        // the id is still passed in the call.
        frame.userId = null;
        frame.state = 2;
        if (submitter.reportAndMaybeBlock(userId, reason, frame, shouldBlock) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * State 0 builds and shows the block confirmation dialog, state 1 handles the BlockDecision,
     * and state 2 is resumed after BlockListManager.blockUser. blockedId starts as the argument
     * and is restored from the frame on resume, because the resumed call receives null.
     */
    public static final Object confirmAndReport(final FragmentActivity activity, final String userId, Continuation<? super Unit> continuation) {
        String blockedId = userId;
        final class ConfirmBlockContinuation extends ContinuationImpl {
            public Object result;
            public int state;
            public String userId;

            public ConfirmBlockContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                state |= 0x80000000;
                return ReportHelper.confirmAndReport(null, null, this);
            }
        }
        ConfirmBlockContinuation frame;
        // Reuse the frame when resumed, otherwise start a new one.
        reuse: {
            if ((Object) continuation instanceof ConfirmBlockContinuation) {
                frame = (ConfirmBlockContinuation) (Object) continuation;
                int label = frame.state;
                if ((label & 0x80000000) != 0) {
                    frame.state = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new ConfirmBlockContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            blockedId = frame.userId;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            frame.userId = userId;
            frame.state = 1;
            // The dialog's confirm or cancel listener resumes this continuation, and getOrThrow
            // below suspends until one does.
            SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(frame));
            // The inflated layout holds two labels and the confirm and cancel views, which are
            // looked up below by id.
            View view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n4t, null);
            LtrDialog dialog = DialogHelper.showCenterDialog(activity, view, false, false, false, false, false, false, 0.0F, 508);
            BlockRequest request = new BlockRequest(userId);
            TextView genderView = (TextView) view.findViewById(R.id.iih);
            TextView nicknameView = (TextView) view.findViewById(R.id.iil);
            View confirmView = (TextView) view.findViewById(R.id.k59);
            View cancelView = (TextView) view.findViewById(R.id.k57);
            // UserLabelCoroutine fills the two labels in its own coroutine, so showing the dialog
            // does not wait for the user lookup.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserLabelCoroutine(userId, nicknameView, genderView, null));
            confirmView.setOnClickListener(new BlockConfirmClickListener(dialog, request, safe));
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses the dialog first and then resumes the wrapper with
                    // BlockDecision.Cancel, which ends this function without blocking.
                    new DismissClickListener(dialog).onClick(v);
                    ((Continuation) safe).resumeWith(BlockDecision.Cancel);
                }
            });
            // The dialog is shown only while the activity is neither finishing nor destroyed.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }

            // getOrThrow returns the decision if a button already resumed the wrapper, and
            // otherwise returns the suspended marker.
            result = safe.getOrThrow();
            if (result == suspended) {
                return suspended;
            }
        }

        BlockDecision decision = (BlockDecision) result;
        switch (decision) {
            // Block runs blockUser with the saved id; every other decision returns Unit.
            case Block: {
                frame.userId = null;
                frame.state = 2;
                Object blocked = BlockListManager.INSTANCE.blockUser(blockedId, frame);
                // Any non-suspended result of blockUser is discarded; only the suspended marker is
                // passed up.
                if ((blocked != suspended ? Unit.INSTANCE : blocked) == suspended) {
                    return suspended;
                }
                break;
            }
            default:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the two functions above, this keeps no frame. It wraps the caller's continuation
     * directly and returns either the suspended marker or, if a listener already resumed it, the
     * ReportChoice.
     */
    public static final Object showReasonDialog(final Context context, Continuation<? super ReportChoice> continuation) {
        SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        InputDialogListener listener = new InputDialogListener() {
            @Override
            public final void onInput(Dialog dialog, String reason) {
                dialog.dismiss();
                // The reason is stored before resuming, so code that runs after the resume reads
                // the new value from reportReason.
                ReportHelper.reportReason = reason;
                ReportChoice choice = ReportChoice.ReportOnly;
                ((Continuation) safe).resumeWith(choice);
            }

            @Override
            public final void onCancelled(Dialog dialog) {
                // Cancelling leaves reportReason unchanged from the previous dialog.
                dialog.dismiss();
                ReportChoice choice = ReportChoice.Cancel;
                ((Continuation) safe).resumeWith(choice);
            }
        };
        View view = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n7s, null);
        LtrDialog dialog = new LtrDialog(context, R.style.sun);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.color.fpu);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The window fills the screen.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
        View confirmView = (TextView) view.findViewById(R.id.k5k);
        View cancelView = (TextView) view.findViewById(R.id.k57);
        // The button R.id.hnl starts checked, so the group already has a selection if the user
        // confirms straight away.
        RadioGroup group = (RadioGroup) view.findViewById(R.id.hsi);
        ((RadioButton) view.findViewById(R.id.hnl)).setChecked(true);
        confirmView.setOnClickListener(new RadioConfirmClick(listener, dialog, group, view));
        cancelView.setOnClickListener(new ClickDispatcher(dialog, 8));
        // Back press and outside taps go through onCancelled, so they also resume with Cancel.
        dialog.setOnCancelListener(new DialogCancelListener(listener, dialog));
        dialog.show();
        return safe.getOrThrow();
    }

    /**
     * Shows a long toast with R.string.r1d when isSuccess is true and R.string.rsf otherwise.
     * ReportSubmitter calls it with false when a request or its response handling throws.
     */
    public static final void showResultToast(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.showLong(ResourceUtils.getString(jalsazo.camvideo.live.R.string.r1d));
        } else {
            ToastUtil.showLong(ResourceUtils.getString(jalsazo.camvideo.live.R.string.rsf));
        }

    }
}
