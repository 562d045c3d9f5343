/*
 * Decides how to open a chat with one account, running as a suspend lambda. When
 * AppUtils.isAllowedInterviewee() is true, it first loads the user through
 * UserRepository.getUserOrFetch. If that user is an anchor, it shows a toast on the main
 * dispatcher through ToastCoroutine and stops there. In every other case, the scene ordinal
 * chooses between two routes: the in-room chat dialog (showFragmentDialog), or ChatActivity
 * (launch), which also records the chat source with CallEventTracker. invokeSuspend is a state
 * machine that the state field drives.
 */
package app.chat.entry;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import analytics.CallEventTracker;

import app.coroutine.impl.ChatActivity;

import app.draw.AppUtils;

import app.follow5.UserRepository;

import app.gift7.ChatSource;

import app.live.ui.LiveRoomActivity;

import app.ui.live.ChatDialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.LinkedHashMap;

import lat.LiveRoomViewModel;

import message.MessageType;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ChatEntryLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State machine label: 0 is the first run, 1 resumes after the user lookup, 2 resumes after
     * the toast, and any other value makes invokeSuspend throw.
     */
    public int state;
    public final String account;
    public final ChatEntryMode scene;
    public final Context context;
    public final MessageType listener;
    public final ChatSource type;

    /**
     * Arity 2 matches the Function2 shape (scope, continuation); completion is the continuation
     * resumed when this lambda finishes.
     */
    public ChatEntryLauncher(String account, ChatEntryMode scene, Context context, MessageType listener, ChatSource type, Continuation<? super ChatEntryLauncher> completion) {
        super(2, (Continuation) completion);
        this.account = account;
        this.scene = scene;
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Opens the chat dialog inside the live room, passing the room type, or -1 when there is no
     * view model or it holds no value.
     */
    public static final void showFragmentDialog(String str, LiveRoomActivity liveRoomActivity) {
        int i = ChatDialogFragment.$stable;
        FragmentManager supportFragmentManager = liveRoomActivity.getSupportFragmentManager();
        LiveRoomViewModel liveRoomViewModel = liveRoomActivity.roomViewModel;
        // A null roomViewModel yields a null room type, which falls back to -1 below.
        Number number = liveRoomViewModel == null ? null : liveRoomViewModel.roomType.getValue();
        ChatDialogFragment.ChatDialogFactory.newInstance(supportFragmentManager, (number == null ? -1 : number.intValue()), str);
    }

    /**
     * Always starts ChatActivity, then records the chat source; type must be non-null because its
     * enum name is read.
     */
    public static final void launch(Context context, String str, MessageType listener, ChatSource type) {
        int i = ChatActivity.DEFAULT_FLAGS;
        ChatActivity.Launcher.start(context, str, listener);

        LinkedHashMap linkedHashMap = CallEventTracker.pendingCalls;
        // The tracker key is put together from two substrings of one literal, with characters 20
        // to 22 placed ahead of characters 0 to 20; the stored value is the ChatSource constant's
        // name.
        String substring2 = "er_chatting_entranceus".substring(0, 20);
        CallEventTracker.register("er_chatting_entranceus".substring(20, 22).concat(substring2), type.name());
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh copy with the same captured arguments, so each run starts at state 0 and
        // never shares progress with another run.
        return (Continuation<Unit>) (Continuation) new ChatEntryLauncher(this.account, this.scene, this.context, this.listener, this.type, (Continuation) completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given scope and runs its first step, passing Unit as the
        // initial result.
        return ((ChatEntryLauncher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        String str = this.account;
        l1:
        {
            // A non-zero state means a suspended call has returned and execution resumes after it.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any state other than 0, 1 or 2 is invalid and raises
                        // IllegalStateException with a message built from substrings of a literal.
                        String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + substring2).toString());
                    }
                    // State 2 means the toast step finished: a failure from withContext is
                    // rethrown, and otherwise the lambda ends without opening any chat.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // State 1 means result now holds the fetched user, and execution continues to the
                // anchor check after the block.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                if (!AppUtils.isAllowedInterviewee()) {
                    // When the check is false, the user lookup is skipped and control goes
                    // straight to the scene switch.
                    break l1;
                }
                UserRepository userRepository = UserRepository.instance;
                // The state is set before the call, so that if the fetch suspends, resumption
                // enters the state 1 branch instead of fetching again.
                this.state = 1;
                result = userRepository.getUserOrFetch(str, "", this);
                // The suspension marker means the fetch will resume this lambda later, so it is
                // passed up unchanged.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            UserProperties userProperties = (UserInfo) result;
            // A null user or a non-anchor user leaves the block and falls through to opening the
            // chat.
            if (userProperties != null && userProperties.isAnchor()) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

                // The toast runs on the main dispatcher; state 2 is set first so a suspended
                // withContext resumes at the end branch.
                ToastCoroutine toastCoroutine = new ToastCoroutine(2, null);
                this.state = 2;
                if (BuildersKt.withContext(dispatcher, toastCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
        }
        // Ordinal 0 opens the dialog when the context is a LiveRoomActivity and the activity
        // otherwise. Ordinal 1 always opens the activity. Ordinal 2 opens the dialog only inside a
        // LiveRoomActivity and otherwise does nothing. Any other ordinal opens nothing.
        switch (this.scene.ordinal()) {
            case 0:
                if (this.context instanceof LiveRoomActivity) {
                    showFragmentDialog(str, (LiveRoomActivity) this.context);
                    break;
                } else {
                    launch(this.context, str, this.listener, this.type);
                    break;
                }
            case 1:
                launch(this.context, str, this.listener, this.type);
                break;
            case 2:
                Context context = this.context;
                if (context instanceof LiveRoomActivity) {
                    showFragmentDialog(str, (LiveRoomActivity) context);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
