/*
 * Click handler for the dialog's close image. It makes the image unclickable, dismisses the
 * dialog, then posts a re-enable after 600 ms, so repeat taps within that window are ignored.
 */
package app.telterix.ui;

import android.view.View;
import android.widget.ImageView;

public final class RankDialogDismissListener implements View.OnClickListener {
    public final View $this_click;
    public final RankDialogFragment this$0;

    public RankDialogDismissListener(ImageView view, RankDialogFragment rankDialogFragment) {
        this.$this_click = view;
        this.this$0 = rankDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.$this_click;
        view2.setClickable(false);
        this.this$0.dismiss();
        view2.postDelayed(new RankDialogClickReenable(view2), (long) 600);
    }
}
