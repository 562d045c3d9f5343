/*
 * Coroutine body that checks the user's level against the level a background needs before calling
 * wearItem for it. Without user info it returns without emitting, reporting or reloading. If the
 * level is too low it emits Failure.Error on the view model's bagEvents and reports an event.
 * Otherwise it collects the wearItem flow: LevelErrorHandler, attached through FlowCatch.catch_,
 * emits Failure.Timeout, and LevelSuccessCollector emits Success for each value. After that flow
 * finishes, the view model's loadJob is cancelled and replaced by a new BackgroundItemsCollector
 * job. trackBackgroundEvent is the shared reporter for all three outcomes.
 */
package lat;

import callbacks.ClaimCallback;
import app.draw.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.liveroom.LiveRoomFlows;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringDecoder;
import text.StringAppender;
import app.analytics4.EventLogger;
import app.user3.UserManager;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BackgroundLevelCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The user's level, saved so the report after a state 1 resumption can use it.
     */
    public int level;

    /**
     * 0 is the start, 1 follows the level-error emit, and 2 follows collection of the wearItem
     * flow.
     */
    public int state;

    public final String backgroundId;

    public final BagWearViewModel viewModel;

    public final Integer levelRequired;

    public BackgroundLevelCheck(String str, Integer levelRequired, BagWearViewModel viewModel,
                                Continuation<? super BackgroundLevelCheck> continuation) {
        super(2, (Continuation) continuation);
        this.backgroundId = str;
        this.levelRequired = levelRequired;
        this.viewModel = viewModel;
    }

    /**
     * Builds one analytics event from the level, the background id and an outcome string. The role
     * value depends on AppUtils.isAllowedInterviewee().
     */
    public static final void trackBackgroundEvent(int level, String backgroundId, String result) {

        String obj = StringDecoder.decode("vesa");
        String str = AppUtils.isAllowedInterviewee() ? StringDecoder.decode("choran") : StringDecoder.decode("erus");
        String str6 = String.valueOf(level);

        EventLogger logger = new EventLogger(StringDecoder.decode("om_backgroundro"));
        EventLogger.track("ent_actionev", logger, obj, "lero", str);
        EventLogger.track("ckground_idba", logger, backgroundId, "alth_levelwe", str6);
        logger.putParam(StringDecoder.decode("sultre"), result);
        EventLogger.sendDefault(logger, false, 3);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String id = this.backgroundId;
        Integer levelRequired = this.levelRequired;
        BagWearViewModel vm = this.viewModel;
        // create copies the three captured values into a new instance, so each run starts at state
        // 0.
        return (Continuation<Unit>) (Continuation) new BackgroundLevelCheck(id, levelRequired, vm, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundLevelCheck) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        BagWearViewModel vm = this.viewModel;
        String id = this.backgroundId;
        int level;
        String name;

        if (label != 0) {
            if (label == 1) {
                level = this.level;
                ResultKt.throwOnFailure(result);

                name = "sufficient_levelin".substring(0, 16);
                trackBackgroundEvent(level, id, "sufficient_levelin".substring(16, 18).concat(name));
                return Unit.INSTANCE;

            } else if (label != 2) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s2);
            } else {
                ResultKt.throwOnFailure(result);
            }

        } else {
            ResultKt.throwOnFailure(result);

            String TAG = StringDecoder.decode("omBackgroundViewModelRo");
            StringBuilder builder = new StringBuilder();
            StringAppender.appendIfChanged("tBackground se", builder, id, ", ");

            Integer levelRequired = this.levelRequired;
            ClaimCallback.appendCount(builder, levelRequired, TAG);

            UserProperties userInfo = UserManager.getUserInfo2();
            // With no user info the coroutine stops here: nothing is emitted, nothing is reported
            // and the item list is not reloaded.
            if (userInfo == null) {
                return Unit.INSTANCE;
            }

            level = userInfo.getLevelV2();
            // Example: level 5 with levelRequired 10 takes the error path, while level 10 or
            // higher goes on to wearItem.
            if (level < levelRequired.intValue()) {
                MutableSharedFlow<BackgroundState> bagEvents = vm.bagEvents;
                BackgroundState.Result2.Failure.Error error = BackgroundState.Result2.Failure.Error.INSTANCE;
                // The level is stored in a field before suspending because local variables do not
                // survive a resumption; state 1 reads it back.
                this.level = level;
                this.state = 1;
                if (bagEvents.emit(error, this) == suspended) {
                    return suspended;
                }

                // Reached when emit returned without suspending. It sends the same report the
                // state 1 branch sends after resuming.
                name = "sufficient_levelin".substring(0, 16);
                trackBackgroundEvent(level, id, "sufficient_levelin".substring(16, 18).concat(name));
                return Unit.INSTANCE;

            } else {
                LiveRoomFlows serviceHolder = LiveRoomFlows.INSTANCE;
                String str2 = StringDecoder.decode("om_backgroundro");
                String status = vm.getLiveId();
                Flow errorFlow = app.coroutine.FlowCatch.catch_(LiveRoomFlows.getLiveService().wearItem(str2, id, status),
                        new LevelErrorHandler(vm, id, level, null));
                // For each value of the flow, this collector emits Success and reports it.
                LevelSuccessCollector successHandler = new LevelSuccessCollector<>(vm, id, level);
                this.state = 2;
                // collect suspends until the wearItem flow and its error handler complete. State 2
                // then falls through to the reload below.
                if (errorFlow.collect(successHandler, this) == suspended) {
                    return suspended;
                }
            }
        }

        // The running load is cancelled first, so loadJob only ever holds the newest
        // BackgroundItemsCollector job.
        Job loadJob = vm.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }

        vm.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundItemsCollector(vm, null));
        return Unit.INSTANCE;
    }
}
