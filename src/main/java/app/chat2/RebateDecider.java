/*
 * Suspend lambda, written as a state machine, that picks which rebate scene to offer and returns
 * it as a Pair of a RebateScene and a list of tag keys. It first reads local counters and
 * timestamps from AppConfigReader. It stops early when the dialog is turned off or has been shown
 * 3 or more times, and otherwise suspends to fetch the user action config. Scenes are then tried
 * in a fixed order: home page, recharge popup, app stay time. When the stay time is not yet
 * reached, it launches a delayed job and returns the none scene.
 */
package app.chat2;

import notify.RebateScene;

import api.muser.GetUserActionConfigRsp;
import api.muser.UserAction;
import api.muser.UserActionConfig;
import api.muser.UserActionScene;

import app.config10.AppConfigReader;

import app.config13.Logger2;

import app.flow3.CoroutineScopes;

import app.textbuild.TextAppender;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RebateDecider extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These four fields hold the locals across the config fetch. They are written just before
     * suspending and read back when resumed with label 1.
     */
    public long inMainTimeMillis;
    /**
     * 0 means first entry and 1 means resuming after the config fetch; any other value throws
     * IllegalStateException.
     */
    public int label;
    public long currentTimeMillis;
    public int rechargeCount;
    public long lastShownMillis;

    public RebateDecider() {
        super(0);
        throw null;
    }

    public RebateDecider(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance with arity 2, so saved fields and label never carry
        // over between runs.
        return (Continuation<Unit>) (Continuation) new RebateDecider(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RebateDecider) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int rechargeCount;
        long currentTimeMillis;
        long lastShownMillis;
        long inMainTimeMillis;
        Object configResult;
        // On resume, the saved locals are restored and the fetch result is taken from obj;
        // throwOnFailure rethrows if the fetch failed.
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            inMainTimeMillis = this.inMainTimeMillis;
            rechargeCount = this.rechargeCount;
            lastShownMillis = this.lastShownMillis;
            currentTimeMillis = this.currentTimeMillis;
            ResultKt.throwOnFailure(obj);
            configResult = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            // Missing stored keys default to false, 0 or 0L, so a lastShownMillis of 0 is what the
            // checks below treat as no earlier show.
            currentTimeMillis = System.currentTimeMillis();
            AppConfigReader reader = AppConfigReader.INSTANCE;
            String notShowKey = "ke".concat("y_not_show_double_time_dialog");
            boolean notShowDialog = reader.getMmkv().getBoolean(notShowKey, false);
            int showCount = reader.getInt("ke".concat("y_show_double_time_count"), 0);
            lastShownMillis = reader.getLong("ke".concat("y_last_show_double_time_time"), 0L);
            rechargeCount = reader.readIntSetting();
            inMainTimeMillis = reader.getLong("ke".concat("y_in_main_time_millis"), 0L);
            String tag = StringDecoder.StringDecoder.decode("ubleTimeLocalStorageDo");
            StringBuilder builder = new StringBuilder();
            TextAppender.appendWithLong("rrentTimeMillis cu", builder, currentTimeMillis, "notShowDialog , ");
            Logger2.logDebug(tag,
                    builder.append(notShowDialog).append(StringDecoder.StringDecoder.decode("showCount , ")).append(showCount)
                    .append(StringDecoder.StringDecoder.decode("lastShowDialogTimeMillis,, ")).append(lastShownMillis)
                    .append(StringDecoder.StringDecoder.decode("echargeCount  r")).append(rechargeCount)
                    .append(StringDecoder.StringDecoder.decode("lastInMainTimeMillis , ")).append(inMainTimeMillis).toString());
            // A disabled dialog returns the none scene with an empty list before any fetch is
            // made.
            if (notShowDialog) {
                return new Pair(RebateScene.RebateScneNone, EmptyList.INSTANCE);
            }
            // A show count of 3 or more also returns none without fetching.
            if (showCount >= 3) {
                return new Pair(RebateScene.RebateScneNone, EmptyList.INSTANCE);
            }
            // 挂起前保存本地状态
            this.currentTimeMillis = currentTimeMillis;
            this.lastShownMillis = lastShownMillis;
            this.rechargeCount = rechargeCount;
            this.inMainTimeMillis = inMainTimeMillis;
            // label is set before the call so that a suspended fetch resumes in the label-1
            // branch. If the call returns COROUTINE_SUSPENDED, that marker is passed straight up.
            this.label = 1;
            configResult = TagReadCountStore.fetchUserActionConfig(TagReadCountStore.INSTANCE, this);
            if (configResult == s) {
                return s;
            }
        }
        GetUserActionConfigRsp rsp = (GetUserActionConfigRsp) configResult;
        // A null response or an empty config list yields the none scene.
        if (rsp == null) {
            return new Pair(RebateScene.RebateScneNone, EmptyList.INSTANCE);
        }
        if (rsp.getConfigs().isEmpty()) {
            return new Pair(RebateScene.RebateScneNone, EmptyList.INSTANCE);
        }
        // A tag key is collected when its read count is at least the value of the first config
        // with scene CALL_REBATE and action VIEW_INTEREST_TAG_HOMEPAGE_TIMES. For example, value 5
        // with counts a=6 and b=2 collects only a. Without such a config, the list stays empty.
        Map tagReadCounts = TagReadCountStore.loadTagReadCounts(TagReadCountStore.INSTANCE);
        ArrayList list = new ArrayList();
        Object found;
        Iterator tagIterator = ((Iterable) rsp.getConfigs()).iterator();
        while (true) {
            if (!tagIterator.hasNext()) {
                found = null;
                break;
            }
            found = tagIterator.next();
            UserActionConfig config = (UserActionConfig) found;
            if (config.getScene() == UserActionScene.USER_ACTION_SCENE_CALL_REBATE && config.getAction() == UserAction.USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES) {
                break;
            }
        }
        UserActionConfig tagConfig = (UserActionConfig) found;
        if (tagConfig != null) {
            long value = tagConfig.getValue_();
            for (Map.Entry entry : (Set<Map.Entry>) tagReadCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() >= value) {
                    list.add(entry.getKey());
                }
            }
        }

        // With an earlier show, the home page is offered once at least 180000 ms have passed. For
        // example, a show at 1,000,000 and now 1,200,000 gives 200,000, so the scene is returned
        // with the tag list, which may be empty.
        if (lastShownMillis > 0L && currentTimeMillis - lastShownMillis >= 180000L) {
            return new Pair(RebateScene.RebateSceneHomePage, list);
        }
        // With an earlier show, entering main after that show also offers the home page, whatever
        // time has passed.
        if (lastShownMillis > 0L && inMainTimeMillis > lastShownMillis) {
            return new Pair(RebateScene.RebateSceneHomePage, list);
        }
        // With no earlier show, the home page is offered only when at least one tag reached the
        // threshold.
        if (!list.isEmpty() && lastShownMillis <= 0L) {
            return new Pair(RebateScene.RebateSceneHomePage, list);
        }
        // 充值弹窗返利
        Object rechargeFound;
        // The recharge popup needs a CALL_REBATE / RECHARGE_POP_TIMES config, a recharge count at
        // least its value, and no earlier show; it carries an empty list.
        Iterator rechargeIterator = ((Iterable) rsp.getConfigs()).iterator();
        while (true) {
            if (!rechargeIterator.hasNext()) {
                rechargeFound = null;
                break;
            }
            rechargeFound = rechargeIterator.next();
            UserActionConfig config = (UserActionConfig) rechargeFound;
            if (config.getScene() == UserActionScene.USER_ACTION_SCENE_CALL_REBATE && config.getAction() == UserAction.USER_ACTION_RECHARGE_POP_TIMES) {
                break;
            }
        }
        UserActionConfig rechargeConfig = (UserActionConfig) rechargeFound;
        if (rechargeConfig != null && rechargeCount >= rechargeConfig.getValue_() && lastShownMillis <= 0L) {
            return new Pair(RebateScene.RebateSceneRechargePopup, EmptyList.INSTANCE);
        }

        // 停留时长返利
        Object stayFound;
        Iterator stayIterator = ((Iterable) rsp.getConfigs()).iterator();
        while (true) {
            if (!stayIterator.hasNext()) {
                stayFound = null;
                break;
            }
            stayFound = stayIterator.next();
            UserActionConfig config = (UserActionConfig) stayFound;
            if (config.getScene() == UserActionScene.USER_ACTION_SCENE_CALL_REBATE && config.getAction() == UserAction.USER_ACTION_APP_STAY_MINUTES) {
                break;
            }
        }
        UserActionConfig stayConfig = (UserActionConfig) stayFound;
        if (stayConfig != null) {
            // remaining is the time since entering main minus the configured stay minutes in
            // milliseconds. For example, a value of 10 gives 600000, so 400000 ms in main leaves
            // -200000.
            long remaining = currentTimeMillis - inMainTimeMillis - stayConfig.getValue_() * 60 * 1000;
            // The stay check applies only when there was no earlier show, and a remaining of zero
            // or more returns the stay scene at once.
            if (lastShownMillis <= 0L) {
                if (remaining >= 0L) {
                    return new Pair(RebateScene.RebateSceneAppSty, EmptyList.INSTANCE);
                }
                // Otherwise the missing time becomes the delay, 200000 ms in the example. Any job
                // held in TagReadCountStore.sharedPrefs is cancelled so that only one stays
                // pending, and the new DelayedStorageLogger job replaces it.
                long delayMillis = -remaining;
                Job previousJob = TagReadCountStore.sharedPrefs;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                TagReadCountStore.sharedPrefs = BuildersKt.launch(CoroutineScopes.rootScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStorageLogger(delayMillis, null));
            }
        }

        // Every path not matched above, including one that just scheduled the stay job, returns
        // the none scene with an empty list.
        return new Pair(RebateScene.RebateScneNone, EmptyList.INSTANCE);
    }
}
