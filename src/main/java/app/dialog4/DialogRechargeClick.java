/*
 * Click handler that swaps the current dialog for a second center dialog. The second dialog shows
 * a credits message and has one throttled action button that runs the stored callback.
 */
package app.dialog4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import kotlin.jvm.functions.Function0;
import jalsazo.camvideo.live.R;

import com.jalsazo.lib.images.InflaterHelper;

public final class DialogRechargeClick implements View.OnClickListener {

    public final Context context;
    public final Function0 callback;
    public final LtrDialog dialog;
    public final View view;

    public DialogRechargeClick(TextView view, LtrDialog dialog, Context context, Function0 function0) {
        this.view = view;
        this.dialog = dialog;
        this.context = context;
        this.callback = function0;
    }

    /**
     * The view stored at construction is locked, and the first dialog is closed before the second
     * one is inflated, so both are never open together.
     */
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.dialog.dismiss();

        View content = InflaterHelper.inflateWithAssets(this.context)
                .inflate(R.layout.n9e, null);

        LtrDialog innerDialog = DialogHelper.showCenterDialog(
                this.context,
                content,
                false, false, false, false, false, false,
                0.0f,
                508
        );
        // Unlike the first dialog, this one can be closed by tapping outside it.
        innerDialog.setCanceledOnTouchOutside(true);

        TextView actionBtn = content.findViewById(R.id.kd5);
        TextView tvAdCredits = content.findViewById(R.id.kay);

        String creditsText = this.context.getString(R.string.mv4);
        // The mv4 string is put into the r9j format string as its single argument.
        tvAdCredits.setText(this.context.getString(R.string.r9j, creditsText));

        // ThrottledViewClick blocks the button for 600 ms after each tap, so the callback cannot
        // run twice from a quick double tap.
        actionBtn.setOnClickListener(new ThrottledViewClick(actionBtn, this.callback));

        innerDialog.show();

        // After 200 * 3 = 600 ms, ReenableRechargeClick makes the original view clickable again.
        this.view.postDelayed(new ReenableRechargeClick(this.view), 200 * 3);
    }
}
