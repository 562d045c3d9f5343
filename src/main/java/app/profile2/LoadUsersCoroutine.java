/*
 * Runs as a coroutine state machine that fetches a user list from RecoApi, posts a copy of it to
 * the view model's matchedUsers, and then stores each user through UserRepository one at a time.
 * resumePoint records where to continue: 1 after the API call and 2 after each saveUserInfo, while
 * userIterator keeps the loop position across suspensions. A response that is not successful ends
 * the coroutine without posting anything. Exceptions caught along the way are printed rather than
 * rethrown.
 */
package app.profile2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.api3.RecoApi;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.follow5.UserRepository;

public final class LoadUsersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchViewModel viewModel;
    /**
     * Holds the loop position only while a saveUserInfo call is suspended; resume point 2 reads it
     * back.
     */
    public Iterator userIterator;
    public int resumePoint;

    public LoadUsersCoroutine(MatchViewModel matchViewModel, Continuation<? super LoadUsersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = matchViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadUsersCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadUsersCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int point = this.resumePoint;
        l1: {
            Throwable exception;
            l2: {
                Iterator iterator;
                l3: {
                    // Point 0 is the first run, 1 resumes after the API call and 2 after a save;
                    // any other value throws IllegalStateException.
                    if (point != 0) {
                        if (point != 1) {
                            if (point != 2) {
                                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(str);
                                throw new IllegalStateException(message);
                            }
                            iterator = this.userIterator;
                            try {
                                ResultKt.throwOnFailure(result);
                                break l3;
                            } catch (Exception e) {
                                exception = e;
                                break l2;
                            }
                        }
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            exception = e;
                            break l2;
                        }
                    } else {
                        // This first check sits outside the try, so a failed initial result
                        // propagates instead of being printed.
                        ResultKt.throwOnFailure(result);
                        try {
                            RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                            // The resume point is set before the call, because a suspended call
                            // re-enters this method with that value.
                            this.resumePoint = 1;
                            result = RecoApi.PhotoSwitchDefaults.photoSwitch$default(recoApi, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            exception = e;
                            break l2;
                        }
                    }
                    try {
                        ApiResponse apiResponse = (ApiResponse) result;
                        // A failed response skips posting and saving and returns Unit quietly.
                        if (!apiResponse.isSuccess()) {
                            break l1;
                        }
                        androidx.lifecycle.MutableLiveData matchedUsers = this.viewModel.matchedUsers;
                        Collection data = (Collection) apiResponse.getData();
                        // The UI gets its own ArrayList copy, while the loop below walks the
                        // response's list itself, cast to LinkedList; any other list type throws
                        // ClassCastException and ends up printed.
                        matchedUsers.postValue(new ArrayList<>(data));
                        iterator = ((LinkedList) apiResponse.getData()).iterator();
                    } catch (Exception e) {
                        exception = e;
                        break l2;
                    }
                }
                try {
                    while (iterator.hasNext()) {
                        UserInfo info = (UserInfo) iterator.next();
                        UserRepository userRepository = UserRepository.instance;
                        // The iterator and point 2 are stored before each save, so a suspended
                        // save resumes with the next user, not the first.
                        this.userIterator = iterator;
                        this.resumePoint = 2;
                        if (userRepository.saveUserInfo(info, this) == suspended) {
                            return suspended;
                        }
                    }
                    break l1;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Every exception caught from the API call, the casts or the saves lands here; the
            // coroutine still completes normally with Unit.
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
