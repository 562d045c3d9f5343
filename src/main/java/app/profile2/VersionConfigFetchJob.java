/*
 * The first pass (label 0) picks a delete mode and calls UserApi.deleteUser with configKey; the
 * call may suspend and resume with label 1 and the response in obj. deleteResult receives the
 * response data only for a successful response with non-null data. A failed response, null data,
 * or an exception during the call, the resume or the handling all post null.
 * LocaleConfig.versionChecked is static, so the flag read by one job also decides the mode for
 * later jobs.
 */
package app.profile2;

import app.api3.UserApi;
import app.kv.KvStore;
import app.locale.LocaleConfig;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends the account delete request for the uid in configKey, its delete type
 * picked by the stored reviewer-version flag, and posts the response data, or null on any failure.
 */
public final class VersionConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Sent unchanged as the first argument of deleteUser.
     */
    public final String configKey;
    public final AccountDeletionViewModel viewModel;

    public VersionConfigFetchJob(String str, AccountDeletionViewModel accountDeletionViewModel, Continuation<? super VersionConfigFetchJob> continuation) {
        super(2, (Continuation) continuation);
        this.configKey = str;
        this.viewModel = accountDeletionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VersionConfigFetchJob(this.configKey, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VersionConfigFetchJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AccountDeletionViewModel accountDeletionViewModel = this.viewModel;
        done: {
            Throwable error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        String messageEnd = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageEnd);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // A failure handed back on resume is caught here and leads to a null post.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // On the first pass this check sits outside the try, so a failure here is not
                    // turned into a null post.
                    ResultKt.throwOnFailure(obj);
                    try {
                        UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                        String str = this.configKey;
                        String rest;
                        String prefix;
                        // The stored flag is only re-read while it is still false.
                        if (!LocaleConfig.versionChecked) {
                            // The store key is rebuilt by moving its last two characters to the
                            // front.
                            String keyEnd = "view_versionre".substring(0, 12);
                            String key = "view_versionre".substring(12, 14).concat(keyEnd);
                            Boolean defaultValue = Boolean.TRUE;
                            // The read result is stored in the static flag; a missing key reads as
                            // true. A stored false leaves the flag false, picks the first mode and
                            // reads the store again next time. A stored true, or no stored value,
                            // makes the flag true, so every later job takes the second mode
                            // without reading the store.
                            if (!(LocaleConfig.versionChecked = KvStore.getBooleanOrDefault(key, defaultValue))) {
                                rest = "mporarilyte".substring(0, 9);
                                prefix = "mporarilyte".substring(9, 11);
                            } else {
                                rest = "rmanentpe".substring(0, 7);
                                prefix = "rmanentpe".substring(7, 9);
                            }
                        } else {
                            rest = "rmanentpe".substring(0, 7);
                            prefix = "rmanentpe".substring(7, 9);
                        }
                        // Each mode is one string with its last two characters moved to the front.
                        String mode = prefix.concat(rest);
                        // Set before the call so that a resume takes the label-1 branch with the
                        // ApiResponse in obj.
                        this.label = 1;
                        obj = userApi.deleteUser(str, mode, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    // A successful response with null data falls through to the null post, the
                    // same as a failure.
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        ((androidx.lifecycle.MutableLiveData) accountDeletionViewModel.deleteResult).postValue(apiResponse.getData());
                        break done;
                    }
                    accountDeletionViewModel.deleteResult.postValue(null);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // null is posted before the stack trace is printed, so observers hear about the
            // failure even if printing throws.
            accountDeletionViewModel.deleteResult.postValue(null);
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
