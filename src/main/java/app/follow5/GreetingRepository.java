/*
 * Fetches a greeting for the current user's gender and saves the greeting's users locally.
 * fetchGreeting is a suspend method with its own continuation class. A fresh call starts at label
 * 0 and picks one of two RecoApi endpoints, label 1 or 2 resumes after that request, and label 3
 * resumes inside the loop that saves each returned user through UserRepository. A response is
 * valid only when it succeeds and has a non-empty phrase and exactly three users. On any other
 * response or a caught error, the method returns null, and an invalid response with status 204 or
 * 500 also clears GreetingSession.
 */
package app.follow5;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.user3.UserManager;
import app.api3.RecoApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import session.GreetingSession;
import app.draw.AppUtils;

import jalsazo.camvideo.live.lib_commons.model.GreetingData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class GreetingRepository {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final GreetingRepository INSTANCE = new GreetingRepository();

    /**
     * Returns null when the user has no properties or gender, when the response is invalid, or
     * when any exception other than a cancellation is caught.
     */
    public final Object fetchGreeting(Continuation<? super GreetingData> completion) {
        // Keeps the loop iterator, the response and the resume label between suspensions; its
        // invokeSuspend calls fetchGreeting again with itself.
        final class FetchGreetingContinuation extends ContinuationImpl {
            public Iterator iterator;
            public Object result;
            public ApiResponse response;
            public int label;

            public FetchGreetingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells fetchGreeting that this call resumes an existing
                // continuation rather than starting a new one.
                label |= 0x80000000;
                return GreetingRepository.this.fetchGreeting(this);
            }
        }
        FetchGreetingContinuation continuation;
        l1: {
            // A continuation of this class is reused only when its sign bit is set. Subtracting
            // Integer.MIN_VALUE clears the bit, so 0x80000003 becomes 3. Otherwise a new
            // continuation wraps the caller's.
            if ((Object) completion instanceof FetchGreetingContinuation) {
                continuation = (FetchGreetingContinuation) (Object) completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new FetchGreetingContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // data stays null throughout and is the value of every null return.
        GreetingData data = null;
        Throwable e;
        l2: {
            Iterator iterator;
            ApiResponse response;
            l3: {
                l4: {
                    l5: {
                        if (label == 0) {
                            ResultKt.throwOnFailure(result);
                            // Missing properties or gender return null before any request, outside
                            // the try.
                            UserProperties properties = UserManager.getUserProperties();
                            if (properties == null) {
                                return data;
                            }
                            String gender = properties.getGender();
                            if (gender == null) {
                                return data;
                            }
                            try {
                                // The second endpoint is used only when 28 is listed and the flag is on.
                                int[] values = {7, 8, 9};
                                int i = 0;
                                int useSecond;
                                while (true) {
                                    if (i < 3) {
                                        if (28 != values[i]) {
                                            i++;
                                            continue;
                                        }
                                        if (AppUtils.isAllowedInterviewee()) {
                                            useSecond = 1;
                                            break;
                                        }
                                    }
                                    useSecond = 0;
                                    break;
                                }
                                // Label 1 marks the getGreetingCou request and label 2 the
                                // getGreetingFit request; both results reach the same response
                                // checks.
                                if (useSecond == 0) {
                                    RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                                    continuation.label = 1;
                                    result = api.getGreetingCou(gender, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break l5;
                                }
                                RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                                continuation.label = 2;
                                result = api.getGreetingFit(gender, continuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        } else {
                            if (label == 1) {
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break l5;
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                            }
                            // Label 3 restores the iterator and response that were saved before a
                            // suspended saveUserInfo, and continues the save loop.
                            if (label != 2) {
                                if (label != 3) {
                                    String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                            .concat(prefix);
                                    throw new IllegalStateException(message);
                                }
                                iterator = continuation.iterator;
                                response = continuation.response;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break l3;
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        }
                        try {
                            response = (ApiResponse) result;
                            break l4;
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                    }
                    try {
                        response = (ApiResponse) result;
                    } catch (Exception ex) {
                        e = ex;
                        break l2;
                    }
                }
                try {
                    // For example, a successful response with a phrase but only two users falls
                    // through to the invalid path.
                    if (response.isSuccess()) {
                        GreetingData greeting = (GreetingData) response.getData();
                        String phrase;
                        if (greeting != null) {
                            phrase = greeting.getPhrase();
                        } else {
                            phrase = null;
                        }
                        if (phrase != null && phrase.length() != 0) {
                            GreetingData greetingData = (GreetingData) response.getData();
                            if (greetingData != null) {
                                List<UserInfo> users = greetingData.getUsers();
                                if (users != null && users.size() == 3) {
                                    iterator = ((GreetingData) response.getData()).getUsers().iterator();
                                    break l3;
                                }
                            }
                        }
                    }
                    // Status 204 or 500 also clears GreetingSession; any other invalid response
                    // only logs the warning.
                    if (response.getStatus() == 204 || response.getStatus() == 500) {
                        GreetingSession.clear();
                    }
                    // The tag and message are assembled by moving the last two characters of each
                    // literal to the front.
                    String tag = "eetingRepositoryGr".substring(0, 16);
                    String rotatedTag = "eetingRepositoryGr".substring(16, 18).concat(tag);
                    String text = "eckGreetingData response invalidch".substring(0, 32);
                    Logger2.logWarn(rotatedTag, "eckGreetingData response invalidch".substring(32, 34).concat(text));
                    return data;
                } catch (Exception ex) {
                    e = ex;
                    break l2;
                }
            }
            try {
                while (iterator.hasNext()) {
                    UserInfo info = (UserInfo) iterator.next();
                    UserRepository repository = UserRepository.INSTANCE;
                    // The response and iterator are stored before each save, so a suspension at
                    // label 3 can continue with the next user.
                    continuation.response = response;
                    continuation.iterator = iterator;
                    continuation.label = 3;
                    if (repository.saveUserInfo(info, continuation) == suspended) {
                        return suspended;
                    }
                }
                // Once all three users are saved, the response data is returned as the greeting.
                return (GreetingData) response.getData();
            } catch (Exception ex) {
                e = ex;
            }
        }
        // A cancellation is rethrown; any other exception is printed and turned into a null
        // result.
        if (e instanceof CancellationException) {
            throw (CancellationException) e;
        }
        e.printStackTrace();
        return data;
    }
}
