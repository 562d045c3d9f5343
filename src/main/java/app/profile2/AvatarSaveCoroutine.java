/*
 * Applies a successful avatar upload on the UI side. It stores the returned avatar URL in the view
 * model's avatarUrl LiveData. When UserManager has a current user, it posts a UserInfoChangeEvent
 * carrying that user on the EventBus. AvatarUploadCoroutine runs it through withContext on the
 * main dispatcher after it has updated and persisted the cached user info.
 */
package app.profile2;

import app.bus.EventBus;
import app.event4.UserInfoChangeEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UploadAvatarModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.network9.ApiResponse;
import app.user3.UserManager;

public final class AvatarSaveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ApiResponse<UploadAvatarModel> response;
    public final ProfileViewModel viewModel;

    public AvatarSaveCoroutine(ProfileViewModel viewModel, ApiResponse<UploadAvatarModel> response, Continuation<? super AvatarSaveCoroutine> continuation) {
        // Arity 2 matches the Function2 shape (scope plus continuation) that this lambda
        // implements.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AvatarSaveCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured view model and response into a fresh instance bound to the given
        // continuation, so each run starts with its own state.
        return (Continuation<Unit>) (Continuation) new AvatarSaveCoroutine(viewModel, response, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point here, so invokeSuspend runs once and only has to rethrow a
        // failed initial result.
        ResultKt.throwOnFailure(obj);

        // setValue, unlike postValue, requires the main thread, which is why the caller switches
        // to the main dispatcher. getData() is expected to be non-null because the caller has
        // already checked the avatar URL length.
        viewModel.avatarUrl.setValue(response.getData().getAvatarUrl());

        UserInfo userInfo = UserManager.getUserInfo2();
        Unit unit;
        if (userInfo != null) {
            EventBus eventBus = EventBus.INSTANCE;
            EventBus.post(new UserInfoChangeEvent(userInfo));
            unit = Unit.INSTANCE;
        } else {
            // With no current user nothing is posted and null is returned; the caller ignores this
            // result.
            unit = null;
        }

        return unit;
    }
}
