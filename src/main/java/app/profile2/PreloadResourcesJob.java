/*
 * Copies the private-room theme list from AppResourceUtils into a PrivateRoomViewModel's themeList
 * in one pass with no suspension point.
 */
package app.profile2;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils;

/**
 * Has no label field because the body never suspends: it runs once from start to end.
 */
public final class PreloadResourcesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivateRoomViewModel viewModel;

    public PreloadResourcesJob(PrivateRoomViewModel privateRoomViewModel, Continuation<? super PreloadResourcesJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = privateRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PreloadResourcesJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadResourcesJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only checks the initial input; no suspending call follows.
        ResultKt.throwOnFailure(obj);
        List privateRoomThemeList = AppResourceUtils.getPrivateRoomThemeList();
        Collection collection = (Collection) privateRoomThemeList;
        // A null or empty list posts nothing, so themeList keeps any earlier value.
        if (collection != null && !collection.isEmpty()) {
            this.viewModel.themeList.postValue(privateRoomThemeList);
        }
        return Unit.INSTANCE;
    }
}
