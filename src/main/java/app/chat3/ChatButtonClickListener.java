/*
 * Click handler on a chat button. When the ChatFragment has a loaded user, it starts that user's
 * live room through the LiveRoomHost service, passing the user's room type and a source name. The
 * button is made unclickable first, and a ClickEnableRunnable posted on the button restores it
 * later, so repeated taps in between are ignored.
 */
package app.chat3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import app.liveroom.audit.LiveRoomHost;
import com.jalsazo.lib.ralratia.ServiceLocator;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

// Handles a tap on the chat button and blocks further taps for 600 ms
public final class ChatButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        final View button = this.chatButton;
        button.setClickable(false);

        ChatFragment fragment = this.fragment;
        UserInfo user = fragment.userInfo;

        // With no user, a tap only locks the button and schedules its release.
        if (user != null) {
            LiveRoomHost host = ServiceLocator.get(LiveRoomHost.class);
            FragmentActivity activity = fragment.requireActivity();
            String navPrefix = "om_im_chatfr".substring(0, 10);
            // The source name is the literal with its last two characters moved to the front.
            String typeName = "om_im_chatfr".substring(10, 12).concat(navPrefix);

            LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
                    host,
                    activity,
                    user,
                    typeName,
                    user.getRoomType(),
                    null,
                    0,
                    null,
                    null,
                    null,
                    496
            );
        }

        // This is posted in both branches, so the button is re-enabled whether or not a room was
        // started.
        button.postDelayed(new ClickEnableRunnable(button), 600L);
    }

    public final View chatButton;
    public final ChatFragment fragment;

    public ChatButtonClickListener(LottieAnimationView chatButton, ChatFragment fragment) {
        this.chatButton = chatButton;
        this.fragment = fragment;
    }
}
