/*
 * Coroutine body that reads the stored user list, fills UserRepository.userCache by uid, and calls
 * UserRepository.loadUser for four fixed uids in turn. It then hands each stored user to every
 * registered UserInfoCallback. Each await is a numbered state: label 1 resumes after the database
 * read, and labels 2 to 5 resume after each loadUser. The users field carries the list across
 * those suspensions, and nested labeled blocks let a resume jump straight to the step after the
 * call it was waiting on.
 */
package app.follow5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config13.Logger2;
import app.data.local.UserDao;
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import logs.TagValidator;
import text.StringParts;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class UserListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 at the start, 1 after the list read, 2 to 5 after each loadUser.
     */
    public int label;
    /**
     * Holds the list across the loadUser suspensions; it is null when the read failed.
     */
    public List users;

    public UserListLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UserListLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance that starts at label 0.
        return (Continuation<Unit>) (Continuation) new UserListLoader(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List users;
        fifthLoaded: {
            fourthLoaded: {
                thirdLoaded: {
                    secondLoaded: {
                        listLoaded: {
                            Exception error;
                            failed: {
                                Object loaded;
                                if (label == 0) {
                                    ResultKt.throwOnFailure(obj);
                                    try {
                                        UserDao dao = DatingDataBase.Companion.getInstance().getDeviceRoomConfigDao();
                                        label = 1;
                                        // May suspend; the list then arrives as obj when the
                                        // resume enters at label 1.
                                        loaded = dao.getUserList(this);
                                        if (loaded == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                } else if (label == 1) {
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        loaded = obj;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                } else if (label == 2) {
                                    // States 2 to 5 restore the list and break to the step after
                                    // the loadUser that suspended; a failed loadUser result is
                                    // rethrown here, outside any catch.
                                    users = this.users;
                                    ResultKt.throwOnFailure(obj);
                                    break secondLoaded;
                                } else if (label == 3) {
                                    users = this.users;
                                    ResultKt.throwOnFailure(obj);
                                    break thirdLoaded;
                                } else if (label == 4) {
                                    users = this.users;
                                    ResultKt.throwOnFailure(obj);
                                    break fourthLoaded;
                                } else if (label == 5) {
                                    users = this.users;
                                    ResultKt.throwOnFailure(obj);
                                    break fifthLoaded;
                                } else {
                                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                }
                                try {
                                    // The cast sits inside the try, so a result of the wrong type
                                    // is handled like a read error.
                                    users = (List) loaded;
                                    break listLoaded;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            StringBuilder sb = new StringBuilder();
                            StringParts.appendJoined("tUserList error: ge", 17, 19, "tUserList error: ge".substring(0, 17), sb);
                            TagValidator.appendThrowable(sb, error, "UserRepository");
                            // After a failed read, users is null: the cache fill and the listener
                            // loop are skipped, but the four loadUser calls still run.
                            users = null;
                        }
                        if (users != null) {
                            Iterable iterable = (Iterable) users;
                            // putAll writes the pairs in list order, so for a duplicate uid the
                            // later user wins: for A and B that both have uid 1, the cache ends
                            // with B under 1.
                            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                UserProperties properties = (UserInfo) iterator.next();
                                String uid = properties.getUid();
                                pairs.add(new Pair(uid, properties));
                            }
                            MapsKt.putAll(UserRepository.userCache, pairs);
                        }
                        // Stored before each call so the resume at the next state can restore the
                        // list.
                        this.users = users;
                        label = 2;
                        // The uids are loaded strictly in this order: 99999999, 99999998,
                        // 99999997, 99999996.
                        if (UserRepository.instance.loadUser("99999999", this) == suspended) {
                            return suspended;
                        }
                    }
                    this.users = users;
                    label = 3;
                    if (UserRepository.instance.loadUser("99999998", this) == suspended) {
                        return suspended;
                    }
                }
                this.users = users;
                label = 4;
                if (UserRepository.instance.loadUser("99999997", this) == suspended) {
                    return suspended;
                }
            }
            this.users = users;
            label = 5;
            if (UserRepository.instance.loadUser("99999996", this) == suspended) {
                return suspended;
            }
        }
        // Users go out in list order, and each user goes to every listener.
        if (users != null) {
            Iterator anIterator = users.iterator();
            while (anIterator.hasNext()) {
                try {
                    UserInfo userInfo = (UserInfo) anIterator.next();
                    Iterator listenerIterator = UserRepository.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        try {
                            ((UserInfoCallback) listenerIterator.next()).onUser(userInfo);
                        } catch (Exception e) {
                            Logger2.e("xhs-log", "dq-securityForEach error " + e);
                            // A listener that throws is logged and skipped; the remaining
                            // listeners still get this user.
                            continue;
                        }
                    }
                } catch (Exception e) {
                    // An exception while taking the next user or walking the listeners is logged
                    // and ends the whole loop, so users after that point get no callbacks.
                    StringBuilder sb2 = new StringBuilder();
                    StringParts.appendJoined("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), sb2);
                    TagValidator.appendThrowable(sb2, e, "xhs-log");
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
