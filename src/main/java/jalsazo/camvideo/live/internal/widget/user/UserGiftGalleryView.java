/*
 * A profile panel that shows a user's gift wall in a four-column grid, in received mode when the
 * user is an anchor and in sent mode otherwise. setData fills the grid and stores the user, the
 * mode and the uid in fields. openGiftWall reads those fields, sends an analytics event for the
 * mode, and opens UserGiftWallActivity for that uid. Until setData has stored a non-blank uid,
 * openGiftWall only logs and returns. The constructor puts throttled click handlers on the title
 * and the icon, each given this view.
 */
package jalsazo.camvideo.live.internal.widget.user;

import app.flags.StringAppender;


import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import text.StringUtils;

import app.dordario.UserGiftBinder;

import app.ui.binding.PanelBaseBinding3;

import app.util3.AppUtils;

import app.kv.ViewUtils;
import app.kv.DeviceUtils;

import app.analytics4.EventLogger;

import codec.StringDecoder;

import app.gift6.GiftGalleryClickOne;
import app.gift6.GiftGalleryClickTwo;

import decoration.GiftItemDecoration;

import java.util.Collection;

import app.config13.ResourceUtils;
import app.config13.ScreenUtils;
import app.config13.ClickUtils;
import app.config13.Logger2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.user.UserGiftWallActivity;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;

public final class UserGiftGalleryView extends ConstraintLayoutWrapper {
    public PanelBaseBinding3 binding;
    public UserGiftBinder adapter;
    public UserInfo userInfo;
    public String targetUid;
    /**
     * True when the shown user is an anchor, which selects the received-gifts background, title
     * and wall type; false selects the sent ones.
     */
    public boolean isReceivedMode;
    /**
     * Set once the title gradient has been applied, so later setData calls keep the first shader.
     */
    public boolean gradientApplied;

    public UserGiftGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PanelBaseBinding3 inflatedBinding = DataBindingUtil.inflate(InflaterHelper.inflateWithAssets(context), R.layout.lia, this, true, null);
        this.binding = inflatedBinding;
        // Four columns, orientation 1 (vertical), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, 1, false);
        RecyclerView recyclerView = inflatedBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The width left over after four 71dp cells and 37dp of margins; a fifth of it becomes the
        // spacing passed to GiftItemDecoration. On a 1080 px screen at 3 px per dp this is 1080 -
        // 852 - 96 - 15 = 117, and 117 / 5 gives 23 px.
        float spacing = ScreenUtils.screenWidth - (ViewUtils.intDpToPx(71) * 4) - ViewUtils.intDpToPx(32) - ViewUtils.intDpToPx(5);
        Logger2.logDebug(StringDecoder.decode("erGiftGalleryViewUs"), StringDecoder.decode("acing=sp") + spacing + StringDecoder.decode("creenWidth= s") + ScreenUtils.screenWidth);
        recyclerView.addItemDecoration(new GiftItemDecoration(true, (int) (spacing / 5), false));
        setAdapter(new UserGiftBinder());
        recyclerView.setAdapter(getAdapter());
        ClickUtils.setThrottledClickListener(this.binding.titleView, new GiftGalleryClickTwo(this));
        ClickUtils.setThrottledClickListener(this.binding.iconView, new GiftGalleryClickOne(this));
    }

    public final PanelBaseBinding3 getBinding() {
        return this.binding;
    }

    public final void setBinding(PanelBaseBinding3 panelBaseBinding3) {
        this.binding = panelBaseBinding3;
    }

    /**
     * Returns the field as it is, which is null until setAdapter has run. The constructor sets it
     * before the RecyclerView is given the adapter.
     */
    public final UserGiftBinder getAdapter() {
        UserGiftBinder userGiftBinder = this.adapter;
        if (userGiftBinder != null) {
            return userGiftBinder;
        }
        return null;
    }

    public final void setAdapter(UserGiftBinder userGiftBinder) {
        this.adapter = userGiftBinder;
    }

    public final void setData(UserInfo data) {
        String tagEnd = "erGiftGalleryViewUs".substring(0, 17);
        String tag = "erGiftGalleryViewUs".substring(17, 19).concat(tagEnd);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRange("tData isAnchor=se", 15, 17, "tData isAnchor=se".substring(0, 15), builder);
        // The mode logged here is the one left from the previous call, because isReceivedMode is
        // only updated further down.
        Logger2.logDebug(tag, builder.append(this.isReceivedMode).toString());
        Collection<UserGiftItem> giftWall = data.getGiftWall();
        // The view is hidden when the gift wall is null or empty, or when
        // DeviceUtils.isDeviceSupported(getContext()) is true.
        if (giftWall != null && !giftWall.isEmpty() && !DeviceUtils.isDeviceSupported(getContext())) {
            setVisibility(View.VISIBLE);
            this.userInfo = data;
            this.isReceivedMode = data.isAnchor();
            this.targetUid = data.getUid();
            // The background image and the title string both follow the mode, so one view serves
            // both the received and the sent wall.
            this.binding.container.setBackgroundResource(this.isReceivedMode ? R.mipmap.mi2 : R.mipmap.mi5);
            this.binding.titleView.setText(ResourceUtils.getString3(this.isReceivedMode ? R.string.sic : R.string.sid));
            getAdapter().setItems(data.getGiftWall());
            // The gradient is built only while the flag is unset. It is sized to the title text as
            // measured now, after the title has been set for the current mode.
            if (!app.variant.AppUtils.containsApi28(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)
                    && !this.gradientApplied) {
                this.gradientApplied = true;
                LinearGradient gradient = new LinearGradient(0.0f, 0.0f, this.binding.titleView.getPaint().measureText(this.binding.titleView.getText().toString()), 0.0f, new int[]{ResourceUtils.getAttrValue(R.color.cq8), ResourceUtils.getAttrValue(R.color.cq_)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                this.binding.titleView.getPaint().setShader(gradient);
            }
            return;
        }
        // Reached whenever any hide condition holds. The stored user, mode and uid keep their
        // values from the last call that showed the panel.
        setVisibility(View.GONE);
    }

    public static final void openGiftWall(UserGiftGalleryView view) {
        String uid = view.targetUid;
        // A null or blank uid means there is no wall to open, so no analytics event is sent and no
        // screen starts.
        if (uid == null || StringUtils.isBlank(uid)) {
            Logger2.logInfo("Us".concat("erGiftGalleryView"), "ta".concat("rgetUid is null"));
            return;
        }
        // Both branches send an event of the same shape that differs only in its name, so opens of
        // the received and the sent wall are counted apart. A missing user or role falls back to a
        // decoded default.
        if (view.isReceivedMode) {
            String action = StringDecoder.decode("ickcl");
            String str = AppUtils.rotateString();
            UserInfo userInfo2 = view.userInfo;
            String statRole = userInfo2 != null ? userInfo2.getStatUserRole() : null;
            if (statRole == null) {
                statRole = StringDecoder.decode("");
            }
            EventLogger event = new EventLogger(StringDecoder.decode("ofile_pages_gift_receivepr"));
            EventLogger.putParams("ent_actionev", event, action, "lero", str);
            event.putParam(StringDecoder.decode("rget_roleta"), statRole);
            EventLogger.sendDefault(event, false, 3);
        } else {
            String action2 = StringDecoder.decode("ickcl");
            String str2 = AppUtils.rotateString();
            UserInfo userInfo3 = view.userInfo;
            String statRole2 = userInfo3 != null ? userInfo3.getStatUserRole() : null;
            if (statRole2 == null) {
                statRole2 = StringDecoder.decode("");
            }
            EventLogger event = new EventLogger(StringDecoder.decode("ofile_pages_gift_sendpr"));
            EventLogger.putParams("ent_actionev", event, action2, "lero", str2);
            event.putParam(StringDecoder.decode("rget_roleta"), statRole2);
            EventLogger.sendDefault(event, false, 3);
        }
        // The type extra follows the mode just as the event did, and the uid is the one checked at
        // the top, with a decoded fallback if it is null.
        Context context = view.getContext();
        String type = StringDecoder.decode(view.isReceivedMode ? "fts_receivedgi" : "fts_sentgi");
        String targetUid2 = view.targetUid;
        if (targetUid2 == null) {
            targetUid2 = StringDecoder.decode("");
        }
        Intent intent = new Intent(context, UserGiftWallActivity.class);
        intent.putExtra("ty".concat("pe"), type);
        intent.putExtra("ta".concat("rget_uid"), targetUid2);
        context.startActivity(intent);
    }
}
