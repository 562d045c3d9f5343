/*
 * Click handler that dismisses an AlertDialog and guards the clicked view against repeat taps. The
 * view is made unclickable at once, and a ReenableViewRunnable is posted on it 600 ms later. With
 * a null dialog the dismiss is skipped, but the view is still disabled and the runnable still
 * posted.
 */
package app.dialog4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

public final class DismissDialogClick implements View.OnClickListener
{
    public final View $this_apply;
    public final AlertDialog $dialog;
    
    public DismissDialogClick(final ImageView $this_apply, final AlertDialog $dialog) {
        this.$this_apply = $this_apply;
        this.$dialog = $dialog;
    }
    
    @Override
    public final void onClick(final View clickable) {
        final View $this_apply = this.$this_apply;
        $this_apply.setClickable(false);
        final Dialog $dialog = this.$dialog;
        if ($dialog != null) {
            $dialog.dismiss();
        }
        $this_apply.postDelayed(new ReenableViewRunnable($this_apply), 600L);
    }
}
