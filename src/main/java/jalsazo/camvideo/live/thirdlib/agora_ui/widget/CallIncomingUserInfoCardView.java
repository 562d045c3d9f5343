/*
 * Card for an incoming call that shows a peer's avatar, name, gender-styled age and address. The
 * constructor inflates the layout and finds the four child views; bindUser then fills them in.
 * Name and avatar come from CallSession when the peer id is the current agent or the current user.
 * Otherwise the name falls back to the UserInfo display name and then the peer id. Age and gender
 * come only from UserInfo, and the address row is hidden for official users or when no address is
 * set.
 */
package jalsazo.camvideo.live.thirdlib.agora_ui.widget;

import app.player.util.CallSession;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import app.call5.CallUserViews;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.Transfer;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import strings.StringDecoder;

public final class CallIncomingUserInfoCardView extends ConstraintLayoutWrapper {
    public final TextView addressView;
    public final TextView ageView;
    public final ImageView avatarView;
    public final TextView nameView;

    public CallIncomingUserInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.l8q, this);
        setBackgroundResource(R.drawable.gpk);
        this.avatarView = (ImageView) findViewById(R.id.ivAvatar);
        this.nameView = (TextView) findViewById(R.id.tvName);
        this.ageView = (TextView) findViewById(R.id.i61);
        this.addressView = (TextView) findViewById(R.id.ia0);
    }

    /**
     * peerInfo may be null; every use of it is null-guarded, and each child view is null-checked
     * before it is updated.
     */
    public final void bindUser(String peerId, UserInfo peerInfo) {
        String resolvedName;
        boolean isOfficial = peerInfo != null ? peerInfo.isOfficialUser() : false;
        String peerName = StringDecoder.decode("");
        String peerAvatar = StringDecoder.decode("");

        // The agent is checked before the user, so an id matching both gets the agent's data. A
        // missing transfer, user or field keeps the decoded default.
        if (CallSession.INSTANCE.isCurrentAgent(peerId)) {
            Transfer agent = CallSession.INSTANCE.getCurrentTransfer();
            peerName = agent != null ? agent.getAgentName() : null;
            if (peerName == null) peerName = StringDecoder.decode("");
            
            Transfer agent2 = CallSession.INSTANCE.getCurrentTransfer();
            peerAvatar = agent2 != null ? agent2.getAgentAvatar() : null;
            if (peerAvatar == null) peerAvatar = StringDecoder.decode("");
        } else if (CallSession.INSTANCE.isCurrentUser(peerId)) {
            CallUser user = CallSession.INSTANCE.getCurrentUser();
            peerName = user != null ? user.getNickname() : null;
            if (peerName == null) peerName = StringDecoder.decode("");
            
            CallUser user2 = CallSession.INSTANCE.getCurrentUser();
            peerAvatar = user2 != null ? user2.getAvatarUrl() : null;
            if (peerAvatar == null) peerAvatar = StringDecoder.decode("");
        }

        String name = peerName;
        // When the resolved name is empty, the display name is used, or the peer id when the
        // display name is null too.
        if (name.length() == 0) {
            String displayName = peerInfo != null ? peerInfo.getDisplayName() : null;
            String nameStr = displayName;
            if (nameStr == null) nameStr = peerId;
            name = nameStr;
        }

        TextView nameView = this.nameView;
        if (nameView != null) {
            nameView.setText(name);
        }

        String avatarUrl = peerAvatar;
        CallUserViews.loadAvatar(this.avatarView, peerInfo, avatarUrl);

        Resources resources = getResources();
        boolean isMale = peerInfo != null ? peerInfo.isMale() : false;
        // Male peers get the first icon and background; a null peerInfo counts as not male.
        int iconResId = isMale ? R.mipmap.mli : R.mipmap.mir;
        Drawable genderIcon = ResourcesCompat.getDrawable(resources, iconResId, null);
        
        boolean isMale2 = peerInfo != null ? peerInfo.isMale() : false;
        int bgResId = isMale2 ? R.drawable.gja : R.drawable.gs8;

        TextView ageView = this.ageView;
        if (ageView != null) {
            ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(genderIcon, null, null, null);
        }
        if (ageView != null) {
            ageView.setBackgroundResource(bgResId);
        }
        if (ageView != null) {
            // Shows the numeric age as text; with no peerInfo, the decoded default is shown.
            Integer age = peerInfo != null ? Integer.valueOf(peerInfo.getAge()) : null;
            resolvedName = age != null ? age.toString() : null;
            String ageText = resolvedName;
            if (ageText == null) ageText = StringDecoder.decode("0");
            ageView.setText(ageText);
        }

        String address = peerInfo != null ? peerInfo.getAddressNew() : null;
        String safeAddress = address;

        TextView addressView = this.addressView;
        // The address shows only for non-official peers with a non-empty address. Otherwise the
        // view is set to GONE so it takes no layout space.
        if (!isOfficial && safeAddress != null && safeAddress.length() != 0) {
            if (addressView != null) {
                addressView.setText(safeAddress);
            }
            if (addressView != null) {
                addressView.setVisibility(View.VISIBLE);
            }
        } else {
            if (addressView != null) {
                addressView.setVisibility(View.GONE);
            }
        }
    }
}
