package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.internal.activity.me.MyLanguageActivity;

/**
 * Handles click on the back arrow: finishes the activity and ignores further
 * clicks on the arrow for a short time.
 */
public class FinishOnClickListener implements View.OnClickListener {

    public final View view;
    public final MyLanguageActivity activity;

    public FinishOnClickListener(ImageView view, MyLanguageActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View backBtn = view;
        // Disabled before finish() so a quick second tap cannot finish the activity twice.
        backBtn.setClickable(false);
        MyLanguageActivity act = activity;
        act.finish();
        // Re-enabled after 600 ms in case the view outlives the finish.
        backBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                backBtn.setClickable(true);
            }
        }, 600);
    }
}
