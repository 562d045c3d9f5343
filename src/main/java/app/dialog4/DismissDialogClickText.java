/*
 * Same dismiss pattern for a TextView. The click disables the view, dismisses the dialog if there
 * is one, and posts ReenableTextViewRunnable, which makes the view clickable again after 600 ms.
 * Taps inside that window do not reach this listener.
 */
package app.dialog4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DismissDialogClickText implements View.OnClickListener
{
    public final View $this_apply;
    public final AlertDialog $dialog;
    
    public DismissDialogClickText(final TextView $this_apply, final AlertDialog $dialog) {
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
        $this_apply.postDelayed(new ReenableTextViewRunnable($this_apply), 600L);
    }
}
