/*
 * Fetches online and busy status for a list of uids from the user API, saves it to the local
 * database and tells a registered UserStatusCallback. fetchUserStatus gates each request twice: by
 * a minimum interval since lastRequestTime, which is static and so shared by all instances, and by
 * the per-instance requesting flag, returning null when either gate blocks it. On a successful
 * response it calls saveStatuses, which rebuilds each entry as a UserStatus, upserts the array
 * through the DAO and then notifies the callback. Both methods are resumable state machines whose
 * local continuation classes carry values across each suspension.
 */
package app.user3;

import app.dispatch.FieldAppender;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

import app.data.local.UserDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api3.UserApi;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.social.UserStatusCallback;
import app.config13.Logger2;
import app.format.MessageBuilder;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.text.StringDecoder;

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserStatusRepo {
    /**
     * Milliseconds from System.currentTimeMillis at the start of the last request that passed both
     * gates.
     */
    public static long lastRequestTime;
    /**
     * True from just before the API call until the request ends in success, a failed response or
     * an exception; the early returns for throttling leave it unchanged.
     */
    public boolean requesting;

    public final Object fetchUserStatus(List<String> uidList, long periodMs, Continuation<? super HashMap<String, UserStatus>> $completion) {
        // Holds repo and response across suspensions; invokeSuspend re-enters with null and 0
        // because the resumed cases read only these fields, never uidList or periodMs.
        final class FetchUserStatusContinuation extends ContinuationImpl {
            public ApiResponse response;
            public Object result;
            public UserStatusRepo repo;
            public int label;

            public FetchUserStatusContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= Integer.MIN_VALUE;
                return UserStatusRepo.this.fetchUserStatus(null, 0L, this);
            }
        }
        FetchUserStatusContinuation continuation;
        resolve: {
            // An existing continuation is reused only when its sign bit is set, which marks a
            // resume; the bit is cleared so the switch sees the real label.
            if ((Object) $completion instanceof FetchUserStatusContinuation) {
                continuation = (FetchUserStatusContinuation) (Object) $completion;
                int currentLabel = continuation.label;
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new FetchUserStatusContinuation($completion);
        }

        Object $result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UserStatusRepo repo;
        done: {
            Exception error;
            failed: {
                ApiResponse response;
                saved: {
                    switch (continuation.label) {
                        case 0: {
                            ResultKt.throwOnFailure($result);
                            long elapsed = System.currentTimeMillis() - lastRequestTime;
                            // A periodMs of zero or less turns the interval check off. With
                            // periodMs 5000 and the last request 2000 ms ago, elapsed is 2000, so
                            // the request is logged and dropped.
                            if (periodMs > 0L && elapsed < periodMs) {
                                String defaultTag = Logger2.defaultTag;
                                String tag = StringDecoder.decode("erStatusRepoUs");
                                StringBuilder builder = new StringBuilder();
                                MessageBuilder.appendLabeled("me is too short, ignore request. sInterval:Ti", builder, periodMs, "time:, ");
                                Logger2.log(tag, builder.append(elapsed).toString());
                                return null;
                            }

                            // An overlapping call on the same instance returns null instead of
                            // starting a second request.
                            if (this.requesting) {
                                String defaultTag = Logger2.defaultTag;
                                String head = "erStatusRepoUs".substring(0, 12);
                                String tag = "erStatusRepoUs".substring(12, 14).concat(head);
                                FieldAppender.logJoined(" Requesting, returnis", 19, 21, " Requesting, returnis".substring(0, 19), tag);
                                return null;
                            }

                            // Both are set before the call so any call arriving while this one is
                            // suspended is blocked.
                            this.requesting = true;
                            lastRequestTime = System.currentTimeMillis();
                            try {
                                UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
                                String uids = "";
                                Iterator iterator = uidList.iterator();

                                while(iterator.hasNext()) {
                                    String each = (String)iterator.next();
                                    // Each uid is followed by a comma, so [a, b] becomes "a,b,"
                                    // and an empty list becomes an empty string.
                                    uids = uids + each + ",";
                                }

                                continuation.repo = this;
                                // Label 1 is stored before the API call so a suspension resumes in
                                // case 1 with the response as the result.
                                continuation.label = 1;
                                $result = api.getUserStatus(uids, continuation);
                                if ($result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                repo = this;
                                break failed;
                            }
                            repo = this;
                            break;
                        }
                        case 1:
                            repo = continuation.repo;
                            try {
                                // A failed API call resumes with a Result.Failure; rethrowing it
                                // here routes it to the same logging path.
                                ResultKt.throwOnFailure($result);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            break;
                        case 2:
                            response = continuation.response;
                            repo = continuation.repo;
                            try {
                                ResultKt.throwOnFailure($result);
                                // The save has finished, so control jumps to the code that returns
                                // the response data.
                                break saved;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        default: {
                            // Any label other than 0, 1 or 2 is rejected with an
                            // IllegalStateException.
                            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                            throw new IllegalStateException(message);
                        }
                    }

                    try {
                        response = (ApiResponse) $result;
                        // A non-success response is logged with its status and skips the save; the
                        // request then ends with requesting cleared and a null result.
                        if (!response.isSuccess()) {
                            String defaultTag = Logger2.defaultTag;
                            String head = "erStatusRepoUs".substring(0, 12);
                            String tag = "erStatusRepoUs".substring(12, 14).concat(head);
                            String text = "t user status fail ge".substring(0, 19);
                            Logger2.log(tag, "t user status fail ge".substring(19, 21).concat(text) + response.getStatus());
                            break done;
                        }
                        HashMap data = (HashMap) response.getData();
                        continuation.repo = repo;
                        continuation.response = response;
                        // Label 2 lets a suspended save resume in case 2, which then returns this
                        // same response's data.
                        continuation.label = 2;
                        if (repo.saveStatuses(data, continuation) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    repo.requesting = false;
                    // Clears the flag and returns the data of the response whose data was handed
                    // to saveStatuses.
                    return response.getData();
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through break failed; logs the exception and then falls through to
            // clear requesting and return null.
            String defaultTag = Logger2.defaultTag;
            String head = "erStatusRepoUs".substring(0, 12);
            String tag = "erStatusRepoUs".substring(12, 14).concat(head);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendJoined("t user status exception ge", 24, 26, "t user status exception ge".substring(0, 24), builder);
            Logger2.log(tag, builder.append(error).toString());
        }

        repo.requesting = false;
        return null;
    }

    /**
     * Converts the map to UserStatus rows, upserts them through the DAO and, once that completes,
     * passes the original map to the registered UserStatusCallback. An empty map still runs the
     * upsert with an empty array and still notifies the callback.
     */
    public final Object saveStatuses(HashMap<String, UserStatus> data, Continuation<? super Unit> $completion) {
        final class SaveStatusesContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public HashMap data;

            public SaveStatusesContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= Integer.MIN_VALUE;
                return UserStatusRepo.this.saveStatuses(null, this);
            }
        }
        SaveStatusesContinuation continuation;
        resolve: {
            if ((Object) $completion instanceof SaveStatusesContinuation) {
                continuation = (SaveStatusesContinuation) (Object) $completion;
                int currentLabel = continuation.label;
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new SaveStatusesContinuation($completion);
        }

        Object $result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        HashMap savedData;
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                UserDao dao = DatingDataBase.Companion.getInstance().getDeviceRoomConfigDao();
                ArrayList list = new ArrayList<>();

                for (Map.Entry<String, UserStatus> entry : data.entrySet()) {
                    UserStatus it = entry.getValue();
                    String key = entry.getKey();
                    String busy = null;
                    // A null value keeps its key but gets null online and busy and status 0, so
                    // the row is still written.
                    String online = it != null ? it.isOnline() : null;
                    if (it != null) {
                        busy = it.isBusy();
                    }
                    int status = it != null ? it.getUserStatus() : 0;
                    // Only the key, online, busy and status fields come from the response; the
                    // remaining parameters get the constructor's defaults.
                    list.add(new UserStatus(key, online, busy, 0, status, null, null, false));
                }

                UserStatus[] statuses = (UserStatus[]) list.toArray(new UserStatus[0]);
                // The DAO receives a copy of the array.
                UserStatus[] statusesCopy = Arrays.copyOf(statuses, statuses.length);
                savedData = data;
                // The map is kept in the continuation because a resumed call is made with data as
                // null.
                continuation.data = data;
                continuation.label = 1;
                if (dao.upsertStatuses(statusesCopy, continuation) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                savedData = continuation.data;
                // Rethrows a failed upsert, so the callback is not called in that case.
                ResultKt.throwOnFailure($result);
                break;
            default: {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
        }

        // Receives the map as given, not the rebuilt rows, and only after the upsert has finished.
        ServiceLocator.get(UserStatusCallback.class).onStatusUpdated(savedData);
        return Unit.INSTANCE;
    }
}
