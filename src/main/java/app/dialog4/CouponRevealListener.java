/*
 * Finishes the golden egg reveal once the opening animation ends: it swaps the header for the
 * coupon content, starts a popup-event coroutine and a countdown of the coupon's valid seconds,
 * then scales the goods layout in. The countdown Job is kept in the hypeText view's tag, where
 * DismissCallback2 finds and cancels it when the dialog closes.
 */
package app.dialog4;

import android.animation.Animator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.config13.FlowUtils;
import app.ui.binding.GoldenEggDialogBinding;
import app.ui4.ViewUtils;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// ─── CouponRevealListener ───────────────────────────────────────────
public final class CouponRevealListener implements Animator.AnimatorListener {
    public final androidx.fragment.app.FragmentActivity fragment;
    public final GoldenEggDialogBinding holder;
    public final String source;
    public final CouponInfo coupon;

    public CouponRevealListener(androidx.fragment.app.FragmentActivity fragment,
                                String source,
                                GoldenEggDialogBinding holder,
                                CouponInfo coupon) {
        this.holder     = holder;
        this.coupon     = coupon;
        this.fragment   = fragment;
        this.source     = source;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hide header, show content
        ViewUtils.setGone(holder.layoutGoldenEggHeader.getRoot());

        // The title is the currency symbol followed directly by the amount, with no separator.
        String text = coupon.getCurrencySymbol() + coupon.getAmount();
        holder.titleText.setText(text);

        // Launch the popup event coroutine in the lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopupEventCoroutine(holder, source, null));

        // Start countdown
        IntTextBinder textBinder = new IntTextBinder(holder);
        // Both coroutines are tied to the activity's lifecycle scope, so they are cancelled when
        // it is destroyed even if the dialog is never dismissed.
        Job countdown = FlowUtils.launchCountdown(
                coupon.getValidSeconds(), androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()),
                textBinder, null, 24);
        // Storing the Job lets the dismiss handler cancel it; without it, nothing shown here stops
        // the countdown before the activity's lifecycle ends.
        holder.hypeText.setTag(countdown);

        // Scale in animation
        View rootLayout = holder.goodsLayout;
        // Setting scale zero before making the layout visible avoids a frame at full size ahead of
        // the 100 ms decelerating grow to scale one.
        rootLayout.setScaleX(0.0f);
        rootLayout.setScaleY(0.0f);
        ViewUtils.setVisible(rootLayout);
        rootLayout.animate()
                .scaleX(1.0f).scaleY(1.0f)
                .setDuration(100L)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
