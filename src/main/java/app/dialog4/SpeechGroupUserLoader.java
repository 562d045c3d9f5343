/*
 * Loads the speech group and walks its users one at a time, resolving to Unit. It resets the
 * shared counter and suspends on the group fetch. A null group or an empty list shows a toast and
 * dismisses the group voice dialog. For each user it waits 500 ms, runs SendUidsCoroutine on the
 * main dispatcher, saves the user through UserRepository and then records the uid. Locals that
 * must survive a suspension are copied into fields before each suspend call and read back in the
 * branch for the resumed label.
 */
package app.dialog4;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.SpeechGroup;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.follow5.UserRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.Logger2;
import app.config13.ToastUtil;

public final class SpeechGroupUserLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Collected uids, created once per run and handed to each SendUidsCoroutine so they all append
     * to the same list.
     */
    public ArrayList uids;
    /**
     * Keeps the position in the user list across suspensions, so a resume continues with the next
     * user rather than restarting.
     */
    public Iterator iterator;
    public UserInfo user;
    public List users;
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Builds a fresh instance with arity 2, so each start begins at label 0 with empty fields.
        return (Continuation<Unit>) (Continuation) new SpeechGroupUserLoader(2, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SpeechGroupUserLoader) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Steps stored in label: 1 fetch the group, 2 delay, 3 update on the main dispatcher, 4 save the user
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Iterator it;
        ArrayList uids;
        List users;
        afterFetch: {
            if (label != 0) {
                if (label != 1) {
                    UserInfo user;
                    afterSave: {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    // Any other label is a wrong resume and throws
                                    // IllegalStateException.
                                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                            .concat(s);
                                    throw new IllegalStateException(s1);
                                }
                                // Label 4: the save finished, so only recording the uid remains
                                // for this user.
                                user = this.user;
                                it = this.iterator;
                                uids = this.uids;
                                users = this.users;
                                ResultKt.throwOnFailure($result);
                                break afterSave;
                            }
                            // Label 3: the main-thread update finished, so control falls through
                            // to the save.
                            user = this.user;
                            it = this.iterator;
                            uids = this.uids;
                            users = this.users;
                            ResultKt.throwOnFailure($result);
                        } else {
                            user = this.user;
                            it = this.iterator;
                            uids = this.uids;
                            users = this.users;
                            ResultKt.throwOnFailure($result);
                            // Label 2: the delay finished, so the main-thread update for the
                            // current user runs now.
                            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                            SendUidsCoroutine sendUids = new SendUidsCoroutine(uids, user, users, null);
                            // Fields are refreshed before suspending because the local variables
                            // are lost when the method returns COROUTINE_SUSPENDED.
                            this.users = users;
                            this.uids = uids;
                            this.iterator = it;
                            this.user = user;
                            this.label = 3;
                            if (BuildersKt.withContext(mainDispatcher, sendUids, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        UserRepository repository = UserRepository.INSTANCE;
                        this.users = users;
                        this.uids = uids;
                        this.iterator = it;
                        this.user = user;
                        this.label = 4;
                        if (repository.saveUserInfo(user, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    String uid = user.getUid();
                    // A null uid is not recorded, though SendUidsCoroutine has already added it to
                    // the list.
                    if (uid != null) {
                        GroupVoiceDialog state = GroupVoiceDialog.INSTANCE;
                        GroupVoiceDialog.recordUid(uid);
                    }
                    // Leaves the resume branch and enters the loop below, which continues with the
                    // next user from the stored iterator.
                    break afterFetch;
                }
                ResultKt.throwOnFailure($result);
            } else {
                ResultKt.throwOnFailure($result);
                // Reset before fetching so the count from a previous run does not carry into this
                // run's progress and finish check.
                GroupVoiceDialog.count = 0;
                GroupVoiceDialog state = GroupVoiceDialog.INSTANCE;
                this.label = 1;
                $result = state.fetchSpeechGroup(this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            SpeechGroup speechGroup = (SpeechGroup) $result;
            // A null group and a null or empty list get the same handling: toast, dismiss the
            // dialog if present, finish.
            if (speechGroup == null) {
                Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShortRes(R.string.rt6);
                Dialog dialog1 = GroupVoiceDialog.dialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                return Unit.INSTANCE;
            }
            users = speechGroup.getList();
            Collection collection = (Collection) users;
            if (collection == null || collection.isEmpty()) {
                Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShortRes(R.string.rt6);
                Dialog dialog1 = GroupVoiceDialog.dialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                return Unit.INSTANCE;
            }
            // Only reached straight after a fetch, so a fresh list is made for each run.
            uids = new ArrayList<>();
            String logTag = Logger2.logTag;
            String tag = "oupVoiceDialogGr".substring(0, 14);
            Logger2.logInfo("oupVoiceDialogGr".substring(14, 16).concat(tag), String.valueOf(users));
            it = ((Iterable) users).iterator();
        }
        while (true) {
            if (!it.hasNext()) {
                // An exhausted iterator ends the run; SendUidsCoroutine dismisses the dialog when
                // the count matches.
                return Unit.INSTANCE;
            }
            UserInfo info = (UserInfo) it.next();
            this.users = users;
            this.uids = uids;
            this.iterator = it;
            this.user = info;
            this.label = 2;
            // A 500 ms pause per user, so a group of four spends at least two seconds waiting.
            if (DelayKt.delay(500L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            SendUidsCoroutine sendUids = new SendUidsCoroutine(uids, info, users, null);
            this.users = users;
            this.uids = uids;
            this.iterator = it;
            this.user = info;
            this.label = 3;
            // If the main-thread update suspends, break leads to returning COROUTINE_SUSPENDED at
            // the end, and the resume continues at label 3.
            if (BuildersKt.withContext(mainDispatcher, sendUids, this) == coroutine_suspended) {
                break;
            }
            UserRepository repository = UserRepository.INSTANCE;
            this.users = users;
            this.uids = uids;
            this.iterator = it;
            this.user = info;
            this.label = 4;
            // A suspension here resumes at label 4, which records the uid and then re-enters this
            // loop.
            if (repository.saveUserInfo(info, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            String uid = info.getUid();
            if (uid != null) {
                GroupVoiceDialog state = GroupVoiceDialog.INSTANCE;
                GroupVoiceDialog.recordUid(uid);
            }
        }
        return coroutine_suspended;
    }

    public SpeechGroupUserLoader() {
        super(0);
        if (true) {
            throw null;
        }
    }

    /**
     * Used by create; arity 2 matches the scope and continuation taken by invoke.
     */
    public SpeechGroupUserLoader(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
