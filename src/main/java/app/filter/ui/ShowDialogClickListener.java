/*
 * Opens a centred confirmation dialog from the n4m layout and turns off cancelling by touching
 * outside it. Its cancel view is wired to CancelDialogClickListener and its confirm view to
 * ConfirmRestoreClickListener. The dialog is built only when the fragment is attached to an
 * activity, but the tapped view is disabled for 600 ms either way until DialogClickReset
 * re-enables it.
 */
package app.filter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base3.LtrDialog;

import app.beauty.adapter.TabAdapter;

import app.config13.DialogHelper;

import jalsazo.camvideo.live.R;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final FilterFragment fragment;
    public final View target;

    public ShowDialogClickListener(TextView textView, FilterFragment beautyFragment) {
        this.target = textView;
        this.fragment = beautyFragment;
    }

    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        TabAdapter tabs = this.fragment.getToolAdapter();
        int pageIndex = tabs != null ? tabs.selectedPosition : 0;
        FilterFragment beautyFragment = this.fragment;
        FragmentActivity activity = beautyFragment.getActivity();
        if (activity != null) {
            View inflate = beautyFragment.getLayoutInflater().inflate(R.layout.n4m, null, false);
            // Each tap builds a new dialog with new listeners, and the confirm listener keeps this
            // dialog so that it can dismiss it after restoring.
            LtrDialog showCenterDialog = DialogHelper.showCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0F, 508);
            showCenterDialog.setCanceledOnTouchOutside(false);
            View cancelView = inflate.findViewById(R.id.tvCancel);
            cancelView.setOnClickListener(new CancelDialogClickListener(cancelView, showCenterDialog));
            View confirmView = inflate.findViewById(R.id.tvConfirm);
            confirmView.setOnClickListener(new ConfirmRestoreClickListener(confirmView, beautyFragment, showCenterDialog));
            showCenterDialog.show();
        }
        target.postDelayed(new DialogClickReset(target), 600);
    }
}
