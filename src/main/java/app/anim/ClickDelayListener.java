package app.anim;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClickDelayListener implements View.OnClickListener {
    
    public final View view;
    
    public final Function0<Unit> cloudPeek;

    /**
     * The callback is used as a no-argument function, so ResumeCallback must implement Function0.
     */
    public ClickDelayListener(ImageView view, ResumeCallback onAction) {
        this.view = view;
        this.cloudPeek = (Function0<Unit>) onAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Disables the view before calling the action, so repeat taps within 600 ms are ignored.
        this.view.setClickable(false);
        this.cloudPeek.invoke();
        this.view.postDelayed(new ClickReenableTask(this.view), 600L);
    }
}
