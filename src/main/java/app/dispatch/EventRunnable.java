/*
 * Runs one deferred action, chosen by an integer kind code, on two untyped payload objects. The
 * actions are fragment effect completion, strict-mode penalties, tracked tasks, request failure
 * callbacks, rollout updates, drawable callbacks, trace-route calls and chat list appends. The
 * creator fixes kind and both objects in the constructor. run() then casts them to the types its
 * branch expects, so a payload that does not match its kind fails with ClassCastException when the
 * action runs, not when it is queued.
 */
package app.dispatch;

import app.concurrent.TaskTracker;
import app.request.RequestContext;
import kotlin.jvm.functions.Function1;
import app.liveroom.follow.PrivateRoomChatFragment;
import app.adapter.ItemTypeProvider;
import app.support.Logger;
import app.network.ApiRequest;
import androidx.fragment.app.strictmode.FragmentStrictMode;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.netease.nimlib.net.trace.TraceRoute;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, on two captured objects.
 */
public final class EventRunnable implements Runnable {
    /**
     * Selects the branch in run(); 1 to 4, 8, 10 and 11 pick fixed actions and any other value falls through to
     * the default branch.
     */
    public final int kind;
    /**
     * Payload objects whose real types depend on kind; both are read only inside run().
     */
    public final Object first;
    public final Object second;

    public EventRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) first;
                    androidx.fragment.app.SpecialEffectsController.Effect effect = (androidx.fragment.app.SpecialEffectsController.Effect) second;
                    // Level 2 is Log.VERBOSE, so the completion message is built and written only
                    // when verbose logging is enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    operation.completeEffect(effect);
                    return;
                }
            case 2:
                {
                    String fragmentName = (String) first;
                    Violation violation = (Violation) second;
                    FragmentStrictMode.Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                    // Violation is a RuntimeException, so this branch never returns normally; the
                    // error is logged first so its cause is recorded before the exception escapes
                    // run().
                    throw violation;
                }
            case 3:
                {
                    Runnable runnable = (Runnable) first;
                    TaskTracker tracker = (TaskTracker) second;
                    try {
                        runnable.run();
                    } finally {
                        tracker.finish();
                    }
                    return;
                }
            case 4:
                {
                    ApiRequest request = (ApiRequest) first;
                    Exception exception = (Exception) second;
                    Logger.LogTag channel = ApiRequest.LOG_CHANNEL;
                    try {
                        request.callback.onFailure(exception);
                    } catch (Exception e1) {
                        Logger.warn(ApiRequest.LOG_CHANNEL, "ne".concat("twork response exception=") + e1.getMessage());
                        if (RequestContext.appInfo.debugMode) {
                            throw e1;
                        }
                    }
                    return;
                }
            case 8:
                ((RolloutsStateSubscriber) first).onRolloutsStateChanged((RolloutsState) second);
                return;
            case 10:
                {
                    ((Function1) first).invoke((Drawable) second);
                    return;
                }
            case 11:
                TraceRoute.b2((TraceRoute) first, (String[]) second);
                return;
            default:
                {
                    // Reached for every kind outside the listed cases, including 0, 5 to 7, 9 and
                    // anything above 11, all of which are treated as a chat append.
                    PrivateRoomChatFragment fragment = (PrivateRoomChatFragment) first;
                    ItemTypeProvider entry = (ItemTypeProvider) second;
                    // Appends one chat entry to the fragment's message list, which its adapter shows.
                    fragment.getChatMessages().addItem(entry);
                    return;
                }
        }
    }
}
