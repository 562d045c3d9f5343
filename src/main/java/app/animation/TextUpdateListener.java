/*
 * Applies animator values to one of three targets, chosen by kind. Kind 0 sets a ShineTextView's
 * shine offset. Kind 1 scales binding2's root layout of a SuperLuckyWinAnimView. Any other kind
 * turns an Integer value into the connect-timer text of a VideoCallPayFragment. Each target must
 * match its kind and value type, or the casts throw.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.call.component.VideoCallPayFragment;

import app.finish.CallState;

import app.ui.binding2.ScrollNumberEffectBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ShineTextView;
import jalsazo.camvideo.live.live.view.SuperLuckyWinAnimView;

public final class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public TextUpdateListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0){
            ShineTextView shineTextView = (ShineTextView) target;
            shineTextView.shineOffset = (float) animation.getAnimatedValue();
            // Redraws the view so the new shine offset shows on this frame.
            shineTextView.invalidate();
        }else if (kind == 1) {
            SuperLuckyWinAnimView superLuckyWinAnimView = (SuperLuckyWinAnimView) target;
            float value = (float) animation.getAnimatedValue();
            ScrollNumberEffectBinding binding = superLuckyWinAnimView.binding2;
            binding.rootLayout.setScaleX(value);
            binding.rootLayout.setScaleY(value);

        }else {
            // The timer branch reads the fragment's fields on every frame and skips the text when
            // connectTimerText is null.
            VideoCallPayFragment videoCallPayFragment = (VideoCallPayFragment) target;
            int secondsId = (int) animation.getAnimatedValue();
            TextView textView = videoCallPayFragment.connectTimerText;
            if (textView != null) {
                String str;
                Context context = videoCallPayFragment.activity;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        String formatArgs;
                        Object[] objArr = new Object[2];
                        // The first format argument is the animated value as a string.
                        objArr[0] = String.valueOf(secondsId);
                        CallState callState = videoCallPayFragment.getCallState();
                        if (callState != null) {
                            // The second argument is the call's durationSeconds as text, or null
                            // when there is no call state.
                            formatArgs = Integer.valueOf(callState.durationSeconds).toString();
                        } else {
                            formatArgs = null;
                        }
                        objArr[1] = formatArgs;
                        // R.string.rcl is formatted with both arguments. If the activity or its
                        // resources are null, the text is set to null instead.
                        str = resources.getString(R.string.rcl, objArr);
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                textView.setText(str);
            }
            TextView textView2 = videoCallPayFragment.connectTimerText;
            if (textView2 != null) {
                // The view is shown on every frame, even when the text came out null.
                textView2.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }

    }
}
