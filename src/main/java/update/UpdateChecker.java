/*
 * Decides how to present an app update prompt and then shows it. UpdateGate.checkAndShow builds an
 * UpdateConfig session, registers it in UpdateRegistry.instance with an UpdateChecker as its
 * handler, and, when UpdateRegistry reports a handler for the activity, logs a page view and calls
 * show. show opens AboutActivity for a forced update and a centered dialog otherwise.
 * isForceUpdate and shouldShowUpdate combine remote config flags with chat state to decide when an
 * update is forced.
 */
package update;

import app.config13.DialogHelper;
import app.config13.Logger2;
import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.callreport.AppClock;
import app.dialog4.CloseButtonClick;
import app.dialog4.UpdateClickListener;
import app.download4.UpdateListener;
import app.download4.UpdateRegistry;
import app.download4.UpdateConfig;
import app.kv.DeviceUtils;
import app.main.activity.pages.about.AboutActivity;
import app.pay.callback.PayView;
import app.analytics2.ReportParams;
import app.draw.AppUtils;
import app.callreport.ChatStateManager;
import app.charmap.SingleResourceFactory;
import checks.InitChecks;
import com.jalsazo.lib.ralratia.ServiceLocator;
import strings.StringDecoder;
import app.service.registry.ServiceRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collection;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UpdateData;

// 版本检查
public final class UpdateChecker implements PayView {

    /**
     * Static, so a callback set through any instance is shared by all instances, and the latest
     * setResultCallback call replaces earlier ones.
     */
    public static PayView.PayViewAvailabilityChecker listener;

    public final Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    @Override
    public final void setResultCallback(UpdateListener callback) {
        listener = callback;
    }

    @Override
    public final void show() {
        // The update data is rebuilt from UpdateConfig getters on every show call rather than kept
        // between calls.
        app.update.check.UpdateConfig config = new app.update.check.UpdateConfig();
        UpdateData data = new UpdateData(app.update.check.UpdateConfig.isForceUpdate(), config.getSign(), config.getTimestamp(), config.getMerchantId(),
                app.update.check.UpdateConfig.getDescription(), app.update.check.UpdateConfig.getTitle());

        boolean isForce = data.isForce();
        Logger2.info(StringDecoder.decode("dateHelperUp"), StringDecoder.decode("dateData,isForce=Up") + isForce);
        Logger2.debug(StringDecoder.decode("dateHelperUp"), StringDecoder.decode("dateData,info=Up") + data);

        AppClock.refresh();
        // The update is forced when either the update data says so or the remote-config rule in
        // isForceUpdate applies; a forced update skips the dialog.
        if (isForce || isForceUpdate()) {
            Intent it = new Intent(context, AboutActivity.class);
            it.putExtra(StringDecoder.decode("test_version_namela"), data.getVersionName());
            it.putExtra(StringDecoder.decode("date_contentup"), data.getDescription());
            // NEW_TASK lets the start succeed when context is not an Activity, and CLEAR_TOP
            // clears the activities above an AboutActivity already in the task.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(it);
            EventLogger.sendDefault(new EventLogger(StringDecoder.decode("date_force_showup")), false, 3);

        } else {
            // 弹窗
            if (DeviceUtils.isInvalid(context)) {
                Logger2.error("Up".concat("dateDialog"), "sh".concat("owUpdateDialog context isIllegal"));
            } else {
                View dialogView = LayoutInflater.from(context).inflate(R.layout.n8j, null);
                LtrDialog dialog = DialogHelper.showCenterDialog(context, dialogView, false, false, false, false, false, false, 0.0F, 508);
                ImageView closeBtn = dialogView.findViewById(R.id.ku0);
                TextView content = dialogView.findViewById(R.id.ij7);
                content.setMovementMethod(ScrollingMovementMethod.getInstance());
                content.setText(data.getDescription());
                TextView updateBtn = dialogView.findViewById(R.id.idi);
                updateBtn.setOnClickListener(new UpdateClickListener(context, dialog));
                closeBtn.setOnClickListener(new CloseButtonClick(dialog, 1));
                dialog.show();
            }
            // This event is sent on every non-forced path, including when the dialog was skipped
            // for an invalid context.
            EventLogger.sendDefault(new EventLogger(StringDecoder.decode("date_normal_showup")), false, 3);
        }
    }

    // 判断是否强制升级
    public static boolean isForceUpdate() {
        // Returns true only when AppUtils.isAllowedInterviewee passes, ChatStateManager reports no
        // active chat and the config flag is on; any other combination returns false.
        String group = StringDecoder.decode("seba");
        String key = StringDecoder.decode("nction_anchorfu");
        // InitChecks checks ConfigManager.appInfo first, because getConfig below needs an
        // initialized ConfigManager.
        InitChecks.checkInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // A missing value reads as false, which makes the result false.
        boolean isAudioToImageSwitchOn = ConfigManager.getConfig(group, key).getBoolean(StringDecoder.decode("chor_force_updatean"), false);
        Logger2.debug(StringDecoder.decode("dateHelperUp"), StringDecoder.decode("AnchorForceUpdate=is") + isAudioToImageSwitchOn);
        if (AppUtils.isAllowedInterviewee()) {
            if (!ChatStateManager.Companion.getInstance().isInAnyChat() && isAudioToImageSwitchOn) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static final class UpdateGate {

        /**
         * Builds a fresh session on each call, replacing any session already in
         * UpdateRegistry.instance.
         */
        public static void checkAndShow(Activity activity) {
            ArrayList list = new ArrayList<>();
            UpdateChecker checker = new UpdateChecker(activity);
            UpdateConfig session = new UpdateConfig();
            ArrayList handlers = new ArrayList<>();
            session.handlers = handlers;
            session.handlerRegistry = checker;
            handlers.addAll(list);
            // The handlers are copied from the shared ServiceRegistry.serviceList into a new list,
            // so later changes to the session's list leave the registry's list as it is.
            handlers.addAll((Collection) ServiceRegistry.serviceList);
            session.provider = ServiceRegistry.lazySecondaryService.getValue();
            // The session starts disabled, with the checker as its handlerRegistry; the checker
            // then receives an UpdateListener bound to this session.
            session.enabled = false;
            // The session is registered globally before the callback and show, which read
            // UpdateRegistry.instance.
            UpdateRegistry.instance = session;
            session.handlerRegistry.setResultCallback(new UpdateListener(session));

            // The page view is reported only when a prompt is about to be shown.
            if (UpdateRegistry.hasHandler(activity)) {
                String page = StringDecoder.decode("date_dialogup");
                String event = StringDecoder.decode("dater_page_viewup");
                ReportParams params = ServiceLocator.get(SingleResourceFactory.class).create(event);
                params.put(StringDecoder.decode("gepa"), page);
                params.put(StringDecoder.decode("g_frompk"), StringDecoder.decode("gp"));
                params.send();
                UpdateRegistry.instance.handlerRegistry.show();
            }
        }

        public static boolean shouldShowUpdate() {
            // The result is true only when UpdateRegistry has a handler for the application and
            // either the global force-update flag or isForceUpdate is true. Both config reads and
            // isForceUpdate run even when there is no handler, so ConfigManager must be
            // initialized before this is called.
            boolean isForceUpdate = UpdateRegistry.hasHandler(DatingApplication.instance);
            String group = StringDecoder.decode("dateup");
            String key = StringDecoder.decode("nfigco");
            InitChecks.checkInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
            boolean isForceUpdate1 = ConfigManager.getConfig(group, key).getBoolean(StringDecoder.decode("rce_updatefo"), false);
            boolean isAnchorForceUpdate = UpdateChecker.isForceUpdate();
            return isForceUpdate && (isForceUpdate1 || isAnchorForceUpdate);
        }
    }
}
