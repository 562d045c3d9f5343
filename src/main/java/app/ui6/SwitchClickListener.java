/*
 * A click handler that dispatches on type over a target cast to the class that type expects. Type
 * 0 opens the withdraw history page. Type 1 ends a call-back screen: it opens the call-end screen,
 * logs an event, stops the call sound, loads call history in the background, and finishes the
 * activity. Type 2 finishes the controller's activity. Type 3 saves a typed name into
 * RegionFlag.MMAP_KEYS and shows a toast. Type 4 dismisses a dialog. Any other value confirms a
 * ConfirmFragment.
 */
package app.ui6;

import app.earn.withdraw.WithdrawDetailFragment;
import app.call.activity.CallBackActivity;
import app.main.activity.live.call.end.CallEndActivity;
import app.call4.CallHistoryLoader;
import app.chat2.FlowingTopController;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.net.ConnectivityHolder;
import app.panel.ConfirmFragment;
import app.user3.UserManager;
import app.analytics4.EventLogger;
import app.locale.RegionFlag;
import app.liveroom.audit.CallNavigator;
import app.config13.ToastUtil;
import app.text.StringDecoder;
import app.ui.binding.FormBinding;
import app.debug.UiHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom;
import jalsazo.camvideo.live.lib_commons.model.live.LiveCallEndInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SwitchClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CallNavigator repository;
        switch (type) {
            case 0: {
                WithdrawDetailFragment fragment = (WithdrawDetailFragment) target;
                String detailUrl = WithdrawDetailFragment.detailUrl;
                repository = ServiceLocator.get(CallNavigator.class);
                CallNavigator callNavigator = repository;
                String url = WithdrawDetailFragment.historyUrl;
                callNavigator.openWebPage(fragment, url);
                // Returning here has the same effect as the break used by the other cases.
                return;
            }

            case 1: {
                CallBackActivity activity = (CallBackActivity) target;
                // A room push state of 2 or higher counts as live.
                boolean isLive = ConnectivityHolder.state >= 2;

                LiveCallEndInfo callEndInfo = new LiveCallEndInfo();
                callEndInfo.setLive(isLive);
                String uid = UserManager.getUid();
                callEndInfo.setUid(uid);
                UserProperties userProperties = UserManager.getUserProperties();
                // The avatar falls back to an empty string when there are no user properties or
                // they have no avatar URL.
                String avatar = "";
                if (userProperties != null) {
                    String avatarUrl = userProperties.getAvatarUrl();
                    if (avatarUrl != null) {
                        avatar = avatarUrl;
                    }
                }
                callEndInfo.setAvatar(avatar);
                callEndInfo.setFrom(FinishFrom.VideoFinish);
                // Only the finish source is passed to the call-end screen, as a string. The null
                // arguments fill its other parameters.
                CallEndActivity.CallEndLauncher.launch(activity, null, null, String.valueOf(callEndInfo.getFrom()));

                // The event name and parameter keys come from StringDecoder. The values logged are
                // the current uid, the uid from the activity's userInfo, and the activity's scene
                // code.
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("ll_back_dialog_closeca"));
                String object = StringDecoder.decode("dui");
                uid = UserManager.getUid();
                eventLogger.putParam(object, uid);
                eventLogger.putParam(StringDecoder.decode("rgetUidta"), activity.userInfo.getUid());
                eventLogger.putParam(StringDecoder.decode("omfr"), activity.scene.getSceneCode());
                EventLogger.sendDefault(eventLogger, false, 3);

                AVChatSoundPlayer.instance().stop();

                CallBackCmd callBackCmd = activity.callBackCmd;
                UserInfo userInfo = activity.userInfo;
                // The fields are read before finish. GlobalScope is not tied to the activity, so
                // the history load keeps running after the screen closes.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallHistoryLoader(callBackCmd, userInfo, null));
                activity.finish();

                break;
            }

            case 2: {
                FlowingTopController controller = (FlowingTopController) target;
                FragmentActivity activity = controller.activity;
                if (activity == null) {
                    activity = null;
                }
                activity.finish();
                break;
            }

            case 3: {
                FormBinding binding = (FormBinding) target;
                Handler mainHandler = UiHelper.mainHandler;

                try {
                    String name = null;
                    Editable text = binding.nameField.getText();
                    if (text != null) {
                        name = text.toString();
                    }

                    // A null or empty name does nothing: nothing is stored and no toast is shown.
                    if (name != null && !name.isEmpty()) {
                        // The name is the key. The value is a fixed string joined from two
                        // literals, the same for every name.
                        RegionFlag.MMAP_KEYS.put(name, "en".concat("tertain_sns_did"));

                        kotlin.Lazy looper = app.config13.ToastUtil.INSTANCE.getMainLooper();
                        String toastMessage = "di".concat("d success:") + name;
                        ToastUtil.showLong(toastMessage);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 4: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }

            default: {
                // Every unmatched type value, including negatives and values above 4, lands here
                // and casts the target to ConfirmFragment.
                ConfirmFragment fragment = (ConfirmFragment) target;
                fragment.confirm();
                break;
            }
        }
    }
}
