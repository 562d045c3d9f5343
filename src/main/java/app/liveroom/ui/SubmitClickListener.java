/*
 * Validates two text fields on the owner's avatar edit card and, when both pass, sends a
 * live-profile update through the room API. The request is wrapped as a FlowResource, handed to
 * the loading dialog helper and started in the party view model's scope. Its data and error events
 * go to PartyEditCheck and PartyProfileBinder. The stored view is disabled on entry and re-enabled
 * by ButtonReenableRunnable 600 ms later on every path, including failed validation.
 */
package app.liveroom.ui;

import android.view.View;
import android.widget.TextView;

import live.room.api.LiveRoomApi;

import app.draw.AppUtils;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import kotlinx.coroutines.CoroutineStart;

import app.lifecycle2.FlowResource;

import lat.MediaUploadViewModel;

import app.ui4.LoadingDialogHelper;

import app.net9.ApiServiceFactory;

import app.call.ui.AvatarEditCard;
import app.call.ui.GameListViewHolder;
import app.call.ui.TakeMicListView;

import text.StringUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

// 入力欄が空でなければプロフィール更新を送信する（600ms の連打防止付き）
public final class SubmitClickListener implements View.OnClickListener {
    public final View view;
    public final PartyInfoComponent owner;

    public SubmitClickListener(TextView view, PartyInfoComponent owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        View currentView = this.view;
        currentView.setClickable(false);
        PartyInfoComponent owner = this.owner;
        AvatarEditCard headerPanel = owner.avatarEdit;
        TextView uploadButton = headerPanel.uploadButton;
        // The text goes through StringUtils.trim before the length test, and only a zero-length
        // result counts as empty and shows the first toast.
        if (StringUtils.trim(uploadButton.getText().toString()).toString().length() == 0) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.skh));
        } else {
            AvatarEditCard nameCard = owner.avatarEdit;
            TextView nameText = nameCard.nameText;
            // Checked only after the upload text passes; each failed check shows one toast and
            // sends nothing.
            if (StringUtils.trim(nameText.getText().toString()).toString().length() == 0) {
                ToastUtil.showShort(owner.getString(R.string.sfx));
            } else {
                MediaUploadViewModel partyVm = owner.partyViewModel;
                AvatarEditCard card = owner.avatarEdit;
                String avatarUrl = card.avatarUrl;
                // The raw text is sent, not the trimmed value that was checked above.
                String uploadText = card.uploadButton.getText().toString();
                AvatarEditCard card2 = owner.avatarEdit;
                String name = card2.nameText.getText().toString();

                GameListViewHolder gamePanel = owner.gamePanel;
                GameInfo selectedGame = gamePanel.getSelectedGame();
                String gameId;
                if (selectedGame != null) {
                    gameId = selectedGame.getGameId();
                } else {
                    gameId = null;
                }
                // With no selected game or no game id, an empty string is sent instead of null.
                String id = gameId == null ? "" : gameId;
                String roomId = owner.viewModel.getRoomName();
                TakeMicListView bottomPanel = owner.bottomPanel;
                // Without a bottom panel, the duration falls back to index 0.
                int duration = bottomPanel != null ? bottomPanel.getSelectedIndex() : 0;
                String suffix = "_livein".substring(0, 5);
                String source = "_livein".substring(5, 7).concat(suffix);

                FlowResource flow = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true)
                        .updateLiveProfile(avatarUrl, uploadText, name, id, 2, roomId, duration, source));
                // Called before startIn, so the loading helper gets the flow before it runs.
                LoadingDialogHelper.resetLoading(flow);
                flow.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(partyVm), CoroutineStart.DEFAULT);
                PartyEditCheck successCollector = new PartyEditCheck(owner);
                // Observed with a null owner; data events go to PartyEditCheck and error events to
                // PartyProfileBinder, both bound to the owner component.
                flow.dataEvents.observe(null, successCollector);
                PartyProfileBinder errorCollector = new PartyProfileBinder(owner);
                flow.errorEvents.observe(null, errorCollector);
            }
        }
        // Runs on every path, so the button returns after 600 ms whether or not a request was
        // sent, not when the request completes.
        currentView.postDelayed(new ButtonReenableRunnable(currentView), 600L);
    }
}
