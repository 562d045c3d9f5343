/*
 * Shared click handler for several screens. Each instance pairs a target object with an action
 * code. onClick switches on the code, casts target to the type that branch expects and acts on
 * that screen directly. The code and target must match, because a wrong pairing fails with
 * ClassCastException at click time. The branches cover web back navigation, leaving the profile
 * editor, saving chosen interests, opening the withdraw history, starting a call back and
 * uploading a feedback log, and every unmatched code takes the feedback branch.
 */
package app.live2;

import app.analytics4.EventLogger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import app.call.activity.CallBackActivity;
import app.telnerix.ui.WebPageActivity;
import app.comInfo.web.InterestSelectActivity;
import app.anchor.income.ProfileEditActivity;
import app.earn.withdraw.WithdrawDetailFragment;
import app.earn.withdraw.WithdrawHistoryFragment;

import app.ui.binding.FormBinding;

import app.call3.CallHelper;

import callresult.CallBackResultHandler;

import app.config11.CallScene;


import com.netease.nim.base.common.sound.AVChatSoundPlayer;


import kotlin.Lazy;

import kotlin.collections.EmptyList;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.callreport.GazeIssueReporter;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.profile2.ProfileViewModel;

import text.StringDecoder;

import app.debug.ResultPostAction;
import app.debug.UiHelper;

import app.user3.UserManager;

import app.config13.ToastUtil;

import app.web.BaseWebFragment;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value other than 0 to 4 takes the default branch.
     */
    public final int action;
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        String targetUid;
        switch (this.action) {
            // Back on a web page steps back through WebView history when there is any. The
            // activity is finished only when the fragment or WebView is absent or the WebView
            // cannot go back.
            case 0: {
                WebPageActivity this_apply = (WebPageActivity) this.target;
                BaseWebFragment baseWebFragment = this_apply.fragment;
                if (baseWebFragment != null) {
                    WebView webView = baseWebFragment.getWebView();
                    if (webView != null && webView.canGoBack()) {
                        WebView webView2 = baseWebFragment.getWebView();
                        if (webView2 != null) {
                            webView2.goBack();
                        }
                        return;
                    }
                }
                this_apply.finish();
                return;
            }
            case 1: {
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.target;
                int defaultFlags = ProfileEditActivity.DEFAULT_FLAGS;
                profileEditActivity.onBackPressed();
                return;
            }
            case 2: {
                InterestSelectActivity interestSelectActivity = (InterestSelectActivity) this.target;
                ArrayList<String> selectedInterests = interestSelectActivity.selectedInterests;
                // Nothing is saved when no interest is selected, which also guarantees the builder
                // below is non-empty before its last character is removed.
                if (selectedInterests.size() != 0) {
                    LinkedHashMap map = (LinkedHashMap) interestSelectActivity.getCachedInterestMap();
                    String tags = null;
                    if (map != null) {
                        StringBuilder sb = new StringBuilder();
                        Iterator it2 = selectedInterests.iterator();
                        while (it2.hasNext()) {
                            // Each selected key is mapped to its cached value and followed by a
                            // comma. For keys a and b mapped to X and Y, the builder holds X,Y,
                            // and the trailing comma is then deleted to give X,Y.
                            sb.append(((String) map.get((String) it2.next())) + ",");
                        }
                        sb.deleteCharAt(sb.length() - 1);
                        tags = sb.toString();
                    }
                    // tags stays null when the cached map is unavailable, and then neither save
                    // path runs.
                    if (tags != null) {
                        String interest = tags;
                        // When isFromSource is true, the save runs only for a non-empty string and
                        // shows the progress dialog first. Otherwise the save runs unconditionally
                        // and an event carrying the number of selected interests is also logged.
                        if (interestSelectActivity.isFromSource()) {
                            if (interest.length() > 0) {
                                interestSelectActivity.getProgressDialog().show();
                                ProfileViewModel profileViewModel = interestSelectActivity.viewModel;
                                ProfileViewModel.saveUserInfo(profileViewModel == null ? null : profileViewModel, null, null, null,
                                        interest, null, null, null, null, null, null, 32751);
                            }
                        } else {
                            ProfileViewModel profileViewModel2 = interestSelectActivity.viewModel;
                            ProfileViewModel.saveUserInfo(profileViewModel2 == null ? null : profileViewModel2, null, null, null,
                                    interest, null, null, null, null, null, null, 32751);
                            EventLogger logger = new EventLogger("in".concat("ters_next"));
                            logger.putParam("in".concat("terest"), String.valueOf(selectedInterests.size()));
                            EventLogger.sendDefault$default(logger, false, 3);
                        }
                    }
                }
                return;
            }
            case 3: {
                // The fragment target is used directly as the Context that starts the explicit
                // intent for WithdrawHistoryFragment.
                Context this_startActivity = (WithdrawDetailFragment) this.target;
                String tag = WithdrawDetailFragment.detailUrl;
                this_startActivity.startActivity(new Intent(this_startActivity, WithdrawHistoryFragment.class));
                return;
            }
            case 4: {
                CallBackActivity this_with = (CallBackActivity) this.target;
                UserProperties userProperties = this_with.userInfo;
                if (userProperties == null) {
                    userProperties = null;
                }
                targetUid = userProperties.getUid();
                // The event and the call are both skipped when the target uid is null or empty.
                if (targetUid != null && targetUid.length() != 0) {
                    EventLogger eventLogger = new EventLogger(StringDecoder.decode("ll_back_dialog_clickca"));
                    String key = StringDecoder.decode("dui");
                    eventLogger.putParam(key, UserManager.getUid());
                    eventLogger.putParam(StringDecoder.decode("rgetUidta"), targetUid);
                    eventLogger.putParam(StringDecoder.decode("omfr"), this_with.scene.getSceneCode());
                    EventLogger.sendDefault$default(eventLogger, false, 3);
                    // The activity supplies its own scene alongside the CallBack scene, and
                    // CallBackResultHandler receives the activity to handle the call's result.
                    CallHelper.startNetCall(this_with, targetUid, null, this_with.scene, CallScene.CallBack,
                            new CallBackResultHandler(this_with));
                }
                // Reached whether or not a call was started, so every pass through this branch
                // stops the sound player.
                AVChatSoundPlayer.instance().stop();
                return;
            }
            default: {
                FormBinding formBinding = (FormBinding) this.target;
                Handler mainHandler = UiHelper.mainHandler;
                Lazy mainLooper = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShort("Se".concat("nding log,Please wait"));
                // The header layout is disabled before the upload starts. The upload gets an empty
                // list and the binding wrapped in ResultPostAction.
                formBinding.headerLayout.setEnabled(false);
                GazeIssueReporter.uploadFeedback("".concat("-2"), EmptyList.INSTANCE, new ResultPostAction(formBinding));
                return;
            }
        }
    }
}
