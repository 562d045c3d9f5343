/*
 * Long-click handler for the about screen that copies the view model's observable value to the
 * clipboard and shows a short toast. Returning true reports the long click as handled.
 */
package app.ui3;

import app.anchor.income.AboutActivity;
import app.base3.ObservableViewModel;

import android.view.View;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;

public final class FragmentLongClickListener implements View.OnLongClickListener {

    public final AboutActivity fragment;

    public FragmentLongClickListener(AboutActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AboutActivity fragment = this.fragment;
        ObservableViewModel viewModel = fragment.viewModel;
        app.config13.UserRepository.copyToClipboard(
                fragment, (String) (viewModel == null ? null : viewModel).observable.getValue()
        );
        kotlin.Lazy mainLooper = app.config13.ToastUtil.INSTANCE.getMainLooper();
        // The toast follows the copy, and its text comes from the activity's string resources.
        app.config13.ToastUtil.showShort(fragment.getString(R.string.sfz));
        return true;
    }
}
