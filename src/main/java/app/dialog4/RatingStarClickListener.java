/*
 * Handles a tap on one rating star. It sets the host's rating to this star's index plus one and
 * redraws every star: those up to the chosen one get mtq and the rest get mtt. The first tap, in
 * state 0, moves the host to state 1 and calls setRatingState. Taps in states above 1 change
 * nothing. In every case the star is locked and re-enabled after 600 ms.
 */
package app.dialog4;

import app.ui.binding.GiftItemBindingBase;
import jalsazo.camvideo.live.R;

import app.files.SystemUtils;

public final class RatingStarClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final ChatDialogFragment host;
    public final GiftItemBindingBase ratingModel;
    public final int ratingValue;

    public RatingStarClickListener(android.widget.ImageView imageView, ChatDialogFragment chatDialogFragment, GiftItemBindingBase giftItemBindingBase, int i) {
        view=imageView;
        host=chatDialogFragment;
        ratingModel=giftItemBindingBase;
        ratingValue=i;
    }

    @Override
    public final void onClick(android.view.View view2) {
        android.view.View view = this.view;
        int i = 0;
        view.setClickable(false);
        ChatDialogFragment chatDialogFragment = host;
        int i3 = chatDialogFragment.state;
        if (i3 <= 1) {
            if (i3 == 0) {
                chatDialogFragment.state = 1;
                chatDialogFragment.setRatingState(ratingModel);
            }
            // For example, tapping the star with ratingValue 2 sets rating 3, so stars 0, 1 and 2
            // get mtq and any later stars get mtt.
            chatDialogFragment.rating = this.ratingValue + 1;
            // fill the stars up to the chosen rating
            for (Object obj : chatDialogFragment.getStars()) {
                int i4 = i + 1;
                if (i < 0) {
                    SystemUtils.throwIndexOverflow();
                    throw null;
                }
                android.widget.ImageView imageView = (android.widget.ImageView) obj;
                imageView.setImageResource(chatDialogFragment.rating > i ? R.mipmap.mtq : R.mipmap.mtt);
                i = i4;
            }
        }
        view.postDelayed(new RatingClickReenableTask(view), 600L);
    }
}
