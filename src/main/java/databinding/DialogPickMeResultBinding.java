package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of the pick-me result dialog (layout n75, dialog_pick_me_result): the animated
 * content card with the top sender's and the top receiver's avatar, name and score.
 */
public final class DialogPickMeResultBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout contentCard;
    public final LinearLayout sendUserGroup;
    public final ImageView sendAvatar;
    public final TextView sendName;
    public final TextView sendScore;
    public final LinearLayout receiveUserGroup;
    public final ImageView receiveAvatar;
    public final TextView receiveName;
    public final TextView receiveScore;

    private DialogPickMeResultBinding(LinearLayout rootLayout, LinearLayout contentCard, LinearLayout sendUserGroup,
            ImageView sendAvatar, TextView sendName, TextView sendScore, LinearLayout receiveUserGroup,
            ImageView receiveAvatar, TextView receiveName, TextView receiveScore) {
        this.rootLayout = rootLayout;
        this.contentCard = contentCard;
        this.sendUserGroup = sendUserGroup;
        this.sendAvatar = sendAvatar;
        this.sendName = sendName;
        this.sendScore = sendScore;
        this.receiveUserGroup = receiveUserGroup;
        this.receiveAvatar = receiveAvatar;
        this.receiveName = receiveName;
        this.receiveScore = receiveScore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DialogPickMeResultBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.n75, null, false));
    }

    public static DialogPickMeResultBinding bind(View root) {
        return new DialogPickMeResultBinding((LinearLayout) root,
                (LinearLayout) root.findViewById(R.id.content_card),
                (LinearLayout) root.findViewById(R.id.send_user_group),
                (ImageView) root.findViewById(R.id.send_avatar),
                (TextView) root.findViewById(R.id.send_name),
                (TextView) root.findViewById(R.id.send_score),
                (LinearLayout) root.findViewById(R.id.receive_user_group),
                (ImageView) root.findViewById(R.id.receive_avatar),
                (TextView) root.findViewById(R.id.receive_name),
                (TextView) root.findViewById(R.id.receive_score));
    }
}
