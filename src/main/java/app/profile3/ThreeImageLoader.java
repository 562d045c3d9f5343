/*
 * Fetches three avatar URLs from UserApi and loads them, with the user's own avatar, into four
 * image views. It runs as a coroutine state machine: label 0 builds the API and sends the form
 * body, and label 1 resumes with the ApiResponse. On success the header view gets the view model's
 * avatarUrl and the three other views get the first three array entries, all through the
 * fragment's loadAvatarUrl. Any exception caught during the request or the loading is printed, and
 * the coroutine completes with Unit.
 */
package app.profile3;

import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.api3.UserApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.profile2.UserProfileViewModel;

public final class ThreeImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume label is 0 before the request and 1 while waiting for getAvatarTopThree.
     */
    public int label;
    public final UserInfoChangeFragment owner;
    public final ImageView headerImage;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;

    public ThreeImageLoader(
            UserInfoChangeFragment userInfoChangeFragment2,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            Continuation<? super ThreeImageLoader> continuation
    ) {
        super(2, (Continuation) continuation);

        this.owner = userInfoChangeFragment2;
        this.headerImage = imageView;
        this.imageOne = imageView2;
        this.imageTwo = imageView3;
        this.imageThree = imageView4;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ThreeImageLoader(
                this.owner, this.headerImage, this.imageOne, this.imageTwo, this.imageThree,
                (Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThreeImageLoader) (Object) this.create((CoroutineScope) scope, (Continuation<?>) (Continuation<?>) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserInfoChangeFragment fragment = this.owner;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result2 = result;
        Exception error;
        fetch: {
            switch (this.label) {
                case 0:
                    // This check sits outside the try, so a failure passed in at the start
                    // propagates instead of being printed.
                    ResultKt.throwOnFailure(result2);
                    try {
                        UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
                        // The label is set before the call so that a suspended call resumes into
                        // case 1.
                        this.label = 1;
                        result2 = api.getAvatarTopThree(FormBodyHolder.getFormBody(), this);
                        if (result2 == suspended) {
                            return suspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                    // A plain break falls through to the loading with result2 holding the response
                    // when the call returned without suspending.
                    break;
                case 1:
                    try {
                        ResultKt.throwOnFailure(result2);
                    } catch (Exception ex) {
                        error = ex;
                        break fetch;
                    }
                    break;
                // Any other label means an invalid resume; the message text is assembled from
                // substrings.
                default:
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
            }

            try {
                ApiResponse response = (ApiResponse) result2;
                // A response that is not a success leaves all four views untouched.
                if (response.isSuccess()) {
                    JsonObject data = (JsonObject) response.getData();
                    String prefix = "p_threeto".substring(0, 7);
                    // The array key is built by concatenating two substrings of a literal; a
                    // missing key gives null, and the later get throws, which is caught.
                    JsonArray images = data.getAsJsonArray("p_threeto".substring(7, 9).concat(prefix));

                    ImageView header = this.headerImage;
                    UserProfileViewModel vm = fragment.userInfoViewModel;
                    // The conditional returns the view model either way, so a null
                    // userInfoViewModel throws NullPointerException before any image is loaded.
                    String avatarUrl = (vm == null ? null : vm).avatarUrl.getValue();
                    // A null avatar URL is passed on as "".
                    fragment.loadAvatarUrl(header, avatarUrl == null ? "" : avatarUrl);

                    // Images load in order, so a short array stops partway; for example, two
                    // entries load the header and the first two views, then get(2) throws and the
                    // exception is printed.
                    fragment.loadAvatarUrl(this.imageOne, images.get(0).getAsString());
                    fragment.loadAvatarUrl(this.imageTwo, images.get(1).getAsString());
                    fragment.loadAvatarUrl(this.imageThree, images.get(2).getAsString());
                }
                return Unit.INSTANCE;
            } catch (Exception ex) {
                error = ex;
            }
        }
        // Failures are only printed; no retry or user message follows.
        error.printStackTrace();

        return Unit.INSTANCE;
    }
}
