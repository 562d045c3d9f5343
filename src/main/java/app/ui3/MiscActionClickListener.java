/*
 * Click handler whose action depends on an integer kind fixed at construction, with the target
 * cast to that kind's type. Kind 0 goes back on the avatar screen, and kind 1 shows a tip dialog
 * on the withdraw detail screen. Kind 2 opens an app permission editor, but only when the device's
 * manufacturer check passes. Every other value opens the private space web page for the bubble
 * controller's user and logs an entrance click event.
 */
package app.ui3;

import app.telnerix.ui.WebPageActivity;
import app.anchor.income.AvatarEditActivity;
import app.earn.withdraw.WithdrawDetailFragment;
import app.analytics4.EventLogger;
import app.chat.controller.SpaceEnterBubbleController;
import app.base3.BaseActivity;
import app.device5.RomPropertyUtils;
import app.util3.AppUtils;
import textcodec.StringDecoder;
import urls.UrlUtils;
import app.config13.Logger2;

import android.content.Context;
import android.content.Intent;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class MiscActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public MiscActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                BaseActivity avatarActivity = (AvatarEditActivity) this.target;
                int flags = AvatarEditActivity.INITIAL_STATE;
                avatarActivity.onBackPressed();
                break;
            case 1:
                WithdrawDetailFragment detailFragment = (WithdrawDetailFragment) this.target;
                String logTag = WithdrawDetailFragment.detailUrl;
                detailFragment.showTipDialog(R.string.rge, R.string.rgf);
                break;
            case 2:
                Context context = (Context) this.target;
                try {
                    // When the manufacturer check fails, nothing happens and no fallback screen is
                    // opened.
                    if (RomPropertyUtils.isManufacturerMatch()) {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode("ui.intent.action.APP_PERM_EDITORmi"));
                        intent.addCategory(StringDecoder.decode("droid.intent.category.DEFAULTan"));
                        intent.putExtra(StringDecoder.decode("tra_pkgnameex"), context.getPackageName());
                        context.startActivity(intent);
                    }
                    break;
                } catch (Exception ex) {
                    String defaultTag = Logger2.defaultTag;
                    Logger2.log("Ba".concat("ckgroundPer"), "to".concat("Settings fail:") + ex.getMessage());
                    ex.printStackTrace();
                    break;
                }
            default:
                SpaceEnterBubbleController controller = (SpaceEnterBubbleController) this.target;
                WebPageActivity.Launcher pageTag = WebPageActivity.Launcher;
                androidx.fragment.app.FragmentActivity hostActivity = controller.activity;
                String uid = null;
                androidx.fragment.app.FragmentActivity launchActivity = hostActivity != null ? hostActivity : null;
                String entryUrl = WebPageActivity.INTIMATE_SPACE_URL;
                String uidKey = StringDecoder.decode("rgetUidta");
                // With no user, uid stays null and is replaced by a decoded default below, so the
                // uid parameter is always appended.
                UserProperties userProperties = controller.getUser();
                if (userProperties != null) {
                    uid = userProperties.getUid();
                }
                // Two query parameters are appended in turn, the target uid first and then a
                // source page value; the same source value is logged below, so the link and the
                // event match.
                WebPageActivity.Launcher.start(launchActivity,
                        UrlUtils.appendQueryParam(UrlUtils.appendQueryParam(entryUrl, uidKey, uid == null ? StringDecoder.decode("") : uid), StringDecoder.decode("omfr"),
                        StringDecoder.decode("_pageim")), false);
                String clickValue = StringDecoder.decode("ickcl");
                String label = AppUtils.rotateString();
                String page = StringDecoder.decode("_pageim");
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("ivate_space_entrancepr"));
                EventLogger.putAction("ent_actionev", eventLogger, clickValue, "lero", label);
                eventLogger.putParam(StringDecoder.decode("omfr"), page);
                EventLogger.sendDefault$default(eventLogger, false, 3);
                break;
        }
    }
}
