/*
 * Runs the step that follows a custom seat id lookup; AtSeatFetcher starts it through withContext
 * on the main dispatcher. It first dismisses the fragment's beauty dialog. A non-empty seat id is
 * then stored in ConfigHolder.lastToken, the live screen is opened with the CustomSeat message
 * type and chat source, and the sibling view with id iqx is hidden. An empty id only shows a long
 * toast. The coroutine never suspends and finishes in one pass.
 */
package app.profile3;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.gift7.ChatSource;
import app.config13.ConfigHolder;
import app.config13.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import message.MessageType;
import app.ui.resource.ServiceLocator;
import app.call.TextResHelper;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.R;

public final class ApplyCustomSeatJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MeFragment fragment;
    public final String seatId;
    public final View view;

    public ApplyCustomSeatJob(
            MeFragment meFragment,
            String str,
            View view,
            Continuation<? super ApplyCustomSeatJob> continuation
    ) {
        // Arity 2 matches the Function2 contract of a scope plus a continuation.
        super(2, (Continuation) continuation);

        this.fragment = meFragment;
        this.seatId = str;
        this.view = view;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; the captured fragment, seat id and view are copied into a
        // fresh instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new ApplyCustomSeatJob(
                this.fragment, this.seatId, this.view, (Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance and runs its body once with Unit as the resume value.
        return ((ApplyCustomSeatJob) (Object) this.create((CoroutineScope) scope, (Continuation<?>) (Continuation<?>) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never compared, because nothing in this body
        // suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        int tag = MeFragment.TAG_LOG;
        MeFragment meFragment = this.fragment;
        Dialog dialog = meFragment.getBeautyDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        Unit outcome;
        // An empty id comes from AtSeatFetcher when the response has no data or no field; for
        // example, "" takes the toast branch and opens no screen.
        if (this.seatId.length() > 0) {
            ConfigHolder.lastToken = this.seatId;
            ServiceLocator.startLiveScreen(meFragment.requireContext(), this.seatId, MessageType.CustomSeat, ChatSource.CustomSeat, null, 48);
            // The view's parent is cast to ViewGroup, so a parent of another type throws
            // ClassCastException, and a detached view with a null parent throws
            // NullPointerException.
            View seatView = ((ViewGroup) this.view.getParent()).findViewById(R.id.iqx);
            if (seatView != null) {
                ViewUtils.setGone(seatView);
                outcome = Unit.INSTANCE;
            } else {
                outcome = null;
            }
        } else {
            ToastUtil.showLong(TextResHelper.getStringById(R.string.s3x));
            outcome = Unit.INSTANCE;
        }

        // The result is null when the iqx view is missing and Unit in every other case.
        return outcome;
    }
}
