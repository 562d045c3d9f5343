/*
 * A click handler that dispatches on type. Type 0 opens the privacy web page from withdraw detail.
 * Type 1 dismisses a message dialog. Type 2 launches tracking for the uid of the controller's
 * video. Type 3 opens the web page of a game wall's pending entrance. Any other value shows the
 * next recommended title in the room-name dialog. The target is cast to the class its type
 * expects.
 */
package app.ui6;

import app.earn.withdraw.WithdrawDetailFragment;
import app.draw.AppUtils;
import app.telnerix.ui.WebPageActivity;
import app.chat2.FlowingTopController;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.dialog6.PrivateRoomNameDialog;
import app.gift7.ChatSource;
import app.game.entrance.GameWallFragment2;
import app.game.FloatingGameFunctionEntrance;
import app.game.GameFunctionEntrance;
import app.config12.AppInfoProvider;
import app.gameroom.viewmodel.PrivateRoomViewModel;
import ui.dialog.MessageDialogView;
import app.liveroom.audit.CallNavigator;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

public final class IndexedClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public IndexedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AppInfoProvider repository;
        String uid;
        switch (type) {
            case 0: {
                WithdrawDetailFragment fragment = (WithdrawDetailFragment) target;
                String detailUrl = WithdrawDetailFragment.detailUrl;

                CallNavigator callNavigator = ServiceLocator.get(CallNavigator.class);
                String privacyUrl = WithdrawDetailFragment.privacyUrl;
                // Although the detail URL is read above, this case opens privacyUrl.
                callNavigator.openWebPage(fragment, privacyUrl);
                break;
            }

            case 1: {
                MessageDialogView view2 = (MessageDialogView) target;
                view2.dismiss();
                break;
            }

            case 2: {
                FlowingTopController controller = (FlowingTopController) target;
                FragmentActivity activity = controller.activity;
                if (activity == null) {
                    activity = null;
                }

                RecoVideoEntity videoEntity = controller.videoEntity;
                // The uid falls back to an empty string when there is no video entity or it has no
                // uid, so tracking is always called with a non-null uid.
                uid = "";
                if (videoEntity != null) {
                    String videoEntityUid = videoEntity.getUid();
                    if (videoEntityUid != null) {
                        uid = videoEntityUid;
                    }
                }

                AppUtils.launchTracking(activity, uid, ChatSource.Video, null, null, null, 240);
                break;
            }

            case 3: {
                GameWallFragment2 fragment = (GameWallFragment2) target;
                FloatingGameFunctionEntrance floatingEntrance = fragment.pendingPopup;
                // Nothing opens unless there is a pending popup and that popup has an entrance.
                if (floatingEntrance != null) {
                    GameFunctionEntrance entrance = floatingEntrance.getEntrance();
                    if (entrance != null) {
                        repository = ServiceLocator.get(AppInfoProvider.class);
                        // The URL is the provider's getNickname() string with the entrance's web
                        // URL appended. For example, "ab" and "/game" give "ab/game".
                        String gameUrl = repository.getNickname() + entrance.getWebUrl();

                        WebPageActivity.Launcher companionTag = WebPageActivity.Launcher;
                        WebPageActivity.Launcher.start(
                                fragment.getActivity(),
                                gameUrl,
                                true);
                    }
                }
                break;
            }

            default: {
                PrivateRoomNameDialog dialog = (PrivateRoomNameDialog) target;
                PrivateRoomViewModel viewModel = dialog.viewModel;
                // If the dialog has no view model yet, the click is ignored.
                if (viewModel != null) {
                    viewModel.showNextRecommendTitle();
                }
                break;
            }
        }
    }
}
