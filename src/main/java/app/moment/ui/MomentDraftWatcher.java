/*
 * Reacts only after each edit; the two other TextWatcher hooks do nothing. Every change stores the
 * full trimmed input in the view model's momentState, replacing any earlier value, and then logs a
 * line under a tag assembled from string pieces.
 */
package app.moment.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks.StackLoopHelper;

import app.config13.Logger2;

import app.flags.StringAppender;

import app.moment3.MomentDetailViewModel;

import kotlin.text.StringsKt;

import jalsazo.camvideo.live.square.activity.MomentActivity;

public final class MomentDraftWatcher implements TextWatcher {
    public final MomentActivity activity;

    public MomentDraftWatcher(MomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Keeps the view model's content in sync with the trimmed input, then logs it
        MomentDetailViewModel vm = activity.viewModel;
        (vm == null ? null : vm).momentState.setValue(
                StringsKt.trim(activity.getBinding().inputField.getText().toString()).toString());
        String tag = Logger2.TAG;
        String head = "mentActivityMo".substring(0, 12);
        // The tag is characters 12–13 of the literal followed by characters 0–11.
        String logTag = "mentActivityMo".substring(12, 14).concat(head);
        StringBuilder builder = new StringBuilder();
        // The prefix passed is the literal's first 11 characters, together with the range 11–13
        // that StringAppender receives.
        StringAppender.append("putContent=in", 11, 13, "putContent=in".substring(0, 11), builder);
        MomentDetailViewModel vm1 = activity.viewModel;
        // Reads momentState back instead of reusing the trimmed string, so the log shows what the
        // state holds after the update.
        StackLoopHelper.log(builder, (vm1 != null ? vm1 : null).momentState.getValue(), logTag);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
