/*
 * Builds a fixed-size center dialog from a data-binding layout and returns it already wired. It
 * inflates the layout through an asset-aware inflater and hands the root view to
 * DialogHelper.showCenterDialog. It then puts the message in footerText and attaches two click
 * handlers: iconView triggers actionCallback, and titleText closes the dialog and then calls
 * dismissCallback.
 */
package app.dialog4;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.dialog.DialogActionListener;
import app.ui.binding.PayRetainBindingBase;
import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.R;

import com.jalsazo.lib.images.InflaterHelper;

public final class BindingDialogFactory {
    public static LtrDialog createBindingDialog(FragmentActivity activity, final String message, Function1 dismissCallback, final Function1 actionCallback) {
        final LayoutInflater inflater = InflaterHelper.inflateWithAssets(activity);

        // The binding is inflated with no parent and is not attached, so the dialog's window
        // becomes its only container.
        PayRetainBindingBase binding = (PayRetainBindingBase) DataBindingUtil.inflate(
                inflater,
                R.layout.n9q,
                null,
                false,
                null
        );

        final LtrDialog dialog = DialogHelper.showCenterDialog(
                activity,
                binding.getRoot(),
                false,
                false,
                false,
                false,
                false,
                false,
                0.0f,
                508
        );

        // With both touch-outside and back-press cancelling turned off, the two click handlers
        // below are the only way the user can close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        binding.footerText.setText(message);

        DialogActionListener actionListener = new DialogActionListener(1, dialog, actionCallback);
        binding.iconView.setOnClickListener(actionListener);

        // DialogDismissClick dismisses the dialog first and then passes that same dialog to
        // dismissCallback.
        DialogDismissClick dismissClick = new DialogDismissClick(dialog, dismissCallback);
        binding.titleText.setOnClickListener(dismissClick);

        return dialog;
    }
}
