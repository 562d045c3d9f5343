/*
 * Click handler that slides a card out by translating it vertically, closes the dialog through an
 * animator listener and blocks repeated taps for 600 ms.
 */
package app.dialog4;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class SlideOutClickListener implements View.OnClickListener {
    public final View button;
    public final CardView card;
    /**
     * Final translationY in pixels; its sign sets the slide direction.
     */
    public final float translationDistance;
    public final Dialog dialog;

    public SlideOutClickListener(View button, CardView card, float translationDistance, Dialog dialog) {
        this.button = button;
        this.card = card;
        this.translationDistance = translationDistance;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Blocking taps stops a second click from starting a second animation on the card.
        button.setClickable(false);

        // Animates translationY from 0, so the card starts from its resting place even if it was
        // moved before.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(
                card,
                View.TRANSLATION_Y,
                0f,
                translationDistance
        );
        translationAnimator.setDuration(150L);
        // The listener is attached before start, so it receives the animation's events with the
        // dialog in hand.
        translationAnimator.addListener(new AnimatorDismissListener(dialog));
        translationAnimator.start();

        // The 600 ms re-enable delay is longer than the 150 ms slide.
        button.postDelayed(new ReenableClick(button), 600L);
    }

    /**
     * Runnable that restores clickability on the held view.
     */
    public static final class ReenableClick implements Runnable {
        public final View view;

        public ReenableClick(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
