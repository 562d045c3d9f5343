/*
 * Save handler for ProfileEditActivity's tags: it makes the button unclickable, and when the
 * selected tags joined with commas are non-empty it shows the loading dialog and passes that
 * string to ProfileViewModel.saveUserInfo. In every case ClickEnableRunnable makes the button
 * clickable again 600 ms later.
 */
package app.ui3;

import app.anchor.income.ProfileEditActivity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.dordario.SelectableTagAdapter;

import app.profile2.ProfileViewModel;

import message.ListJoiner;

public final class SubmitClickListener implements View.OnClickListener {

    public final View view;
    public final ProfileEditActivity activity;

    public SubmitClickListener(TextView textView, ProfileEditActivity profileEditActivity) {
        this.view = textView;
        this.activity = profileEditActivity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // The view stays unclickable until ClickEnableRunnable runs 600 ms later.
        view.setClickable(false);
        ProfileEditActivity profileEditActivity = this.activity;
        SelectableTagAdapter tagAdapter = profileEditActivity.tagAdapter;
        SelectableTagAdapter missingAdapter = null;
        if (tagAdapter == null) {
            tagAdapter = null;
        }
        // An empty selection joins to an empty string, so nothing is saved and only the re-enable
        // is scheduled.
        if (ListJoiner.joinToString(tagAdapter.selected, ",", null, null, null, 62).length() > 0) {
            profileEditActivity.getLoadingDialog().show();
            ProfileViewModel userViewModel = profileEditActivity.userViewModel;
            if (userViewModel == null) {
                userViewModel = null;
            }
            SelectableTagAdapter tagAdapter2 = profileEditActivity.tagAdapter;
            SelectableTagAdapter tagAdapter3 = tagAdapter2 != null ? tagAdapter2 : missingAdapter;
            String signature = ListJoiner.joinToString(tagAdapter3.selected, ",", null, null, null, 62);
            // The joined tags are passed as signature, every other field as null, with 31743 as
            // the final argument.
            ProfileViewModel.saveUserInfo(userViewModel, null, null, null, null, null, null, null, null, signature, null, 31743);
        }
        // Scheduled whether or not a save started.
        view.postDelayed(new ClickEnableRunnable(view), 600L);
    }
}
