/*
 * Main-thread step that shows the intro dialog and resolves to whether it was shown. It resolves
 * to false without a dialog when the info is missing, when its show flag or the stored flag is
 * false, when the queue has no activity, or when the activity is finishing or destroyed. Otherwise
 * it builds a non-cancelable dialog with highlighted content text, a close button, a hint, a
 * counter and a disabled submit button. It then suspends on a continuation handed to the dismiss
 * listener, and the resume at label 1 returns true.
 */
package app.dialog4;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import bindings.IntroduceDialogBinding;
import clicks.DebounceClickListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.base3.LtrDialog;
import app.font.FontUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reserved.ChorusIntroPopInfo;
import listeners.BindingClickListener;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.paging.Result2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.kv.DeviceUtils;
import kotlin.text.StringsKt;
import app.config13.DialogHelper;

public final class IntroDialogShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Fetch result carrying the popup info; a null value means there is nothing to show.
     */
    public final Result2<ChorusIntroPopInfo> $infoResult;
    /**
     * Stored per-user flag read by IntroDialogCoroutine; both it and the info's show flag must be
     * true.
     */
    public final boolean $shouldShow;
    public final GuideDialogQueue $queue;

    public IntroDialogShowCoroutine(Result2<ChorusIntroPopInfo> infoResult, boolean shouldShow, GuideDialogQueue queue,
            Continuation<? super IntroDialogShowCoroutine> $completion) {
        super(2, (Continuation) $completion);
        $infoResult = infoResult;
        $shouldShow = shouldShow;
        $queue = queue;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        boolean shouldShow = $shouldShow;
        GuideDialogQueue queue = $queue;
        return (Continuation<Unit>) (Continuation) new IntroDialogShowCoroutine($infoResult, shouldShow, queue,
                (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IntroDialogShowCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Starts true so that the resume after dismissal returns true; each non-showing branch
        // sets it to false.
        boolean shown = true;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // Resumed after the dialog was dismissed; the resumed value is not read and the method
            // returns true.
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            ChorusIntroPopInfo info = $infoResult.getValue();
            if (info != null) {
                String hint = info.getHint();
                // The hint is cached even when no dialog is shown, as long as the info is present.
                FontUtils.cachedName = hint;
                if (info.getShow() && $shouldShow) {
                    FragmentActivity activity = $queue.activity;
                    if (activity != null) {
                        // Set before the activity check, but only the suspending path resumes into
                        // label 1; the destroyed-activity path returns false straight away.
                        this.label = 1;
                        Object dialogResult;
                        if (DeviceUtils.isFinishOrDestroyed(activity)) {
                            // A destroyed activity skips the dialog and returns false.
                            shown = false;
                            dialogResult = Boolean.FALSE;
                        } else {
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            int layout = IntroduceDialogBinding.LAYOUT;
                            IntroduceDialogBinding binding = (IntroduceDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                                    R.layout.n8p, null, false, null);
                            LtrDialog dialog = DialogHelper.showCenterDialog(activity, binding.rootView, false, false, false,
                                    false, false, false, 0.0F, 508);
                            dialog.setCanceledOnTouchOutside(false);
                            // Neither a touch outside nor the back key cancels the dialog, so the
                            // wait below ends only when something dismisses it.
                            dialog.setCancelable(false);
                            String highlight = activity.getString(R.string.seo);
                            String content = String.format(activity.getString(R.string.m1c),
                                    Arrays.copyOf(new Object[]{highlight}, 1));
                            // Case-sensitive search for the highlight inside the formatted text,
                            // starting from position 0; the result is -1 when the highlight is
                            // absent.
                            int index = StringsKt.indexOf(content, highlight, 0, false);
                            TextView tvContent = binding.tvContent;
                            // Colour is applied only when the highlight starts after the first
                            // character; at index 0 or -1 the plain text is used.
                            if (index > 0) {
                                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                                int parseColor = Color.parseColor("#F".concat("FB600"));
                                // Span covers index to index plus highlight length, and flag 18 is
                                // Spanned.SPAN_INCLUSIVE_INCLUSIVE. For example, a highlight of
                                // length 4 at index 10 colours characters 10 to 13.
                                builder.setSpan(new ForegroundColorSpan(parseColor), index,
                                        highlight.length() + index, 18);
                                tvContent.setText(builder);
                            } else {
                                tvContent.setText(content);
                            }
                            BindingClickListener closeListener = new BindingClickListener(dialog, 4);
                            binding.ivClose.setOnClickListener(closeListener);
                            int length = hint.length();
                            TextView etIntroduce = binding.etIntroduce;
                            // An empty hint leaves the hint unchanged.
                            if (length > 0) {
                                etIntroduce.setHint(hint);
                            }
                            String counter = "0/".concat("200");
                            // The counter starts at zero out of 200 before any text is typed.
                            binding.tvCount.setText(counter);
                            etIntroduce.addTextChangedListener(new IntroduceTextWatcher(binding));
                            SubmitIntroduceAction submitAction = new SubmitIntroduceAction(binding, activity, dialog);
                            TextView tvSubmit = binding.tvSubmit;
                            if (tvSubmit != null) {
                                tvSubmit.setOnClickListener(new DebounceClickListener(0, submitAction, tvSubmit));
                            }
                            tvSubmit.setEnabled(false);
                            // Suspends until the dialog is dismissed
                            CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(
                                    IntrinsicsKt.intercepted(this), 1);
                            // Resume mode 1 makes the continuation above cancellable, and this
                            // call links it to the coroutine's job so cancelling the coroutine
                            // also ends the wait.
                            continuation.initCancellability();
                            dialog.setOnDismissListener(new ResumeOnDismissListener(continuation));
                            dialog.show();
                            // getResult yields COROUTINE_SUSPENDED while the dialog is open, which
                            // makes the method return and wait for the resume.
                            dialogResult = continuation.getResult();
                        }
                        if (dialogResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } else {
                        shown = false;
                    }
                } else {
                    shown = false;
                }
            } else {
                shown = false;
            }
        }
        return shown;
    }
}
