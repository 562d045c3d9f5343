/*
 * Coroutine body for a BannerFragment. It suspends until the media switch's canJoinState emits
 * true, then records the start time and loads banners. The position string passed to getBanners
 * depends on the room kind: PK mode is checked first, then private room, otherwise a third value
 * is used. The resulting flow is wrapped in a FlowResource that feeds the HomeRepository's
 * bannerList and is started in that view model's scope.
 */
package live.room.ui;

import androidx.lifecycle.ViewModelKt;
import app.api3.ContentService;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.result.LiveDataWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import lat.HomeRepository;

public final class RoomStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerFragment this$0;
    public int label;

    public RoomStateObserver(final BannerFragment bannerFragment, Continuation<? super RoomStateObserver> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bannerFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomStateObserver(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object obj1, final Object o) {
        return ((RoomStateObserver) (Object) this.create(obj1, (Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                final StateFlow stateFlow = this.this$0.viewModel.getMediaSwitch().canJoinState;
                // Created with no completion; create makes a separate copy for each emitted value.
                final RoomStateFilter roomStateFilter = new RoomStateFilter(2, null);
                // Set before the wait so that resumption lands at case 1; the value that first
                // returns is not used.
                this.label = 1;
                // Waits until the filter lets a state value through
                if (FlowKt.first(stateFlow, roomStateFilter, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                break;
            }
        }
        // The start time is taken only after canJoinState has passed.
        this.this$0.setStartTime(System.currentTimeMillis());
        final HomeRepository bannerViewModel = this.this$0.getViewModel19();
        String s;
        // PK mode is checked before private room, so a room that is both gets the first string.
        // Each string is built by moving its literal's last two characters to the front.
        if (this.this$0.getViewModel().isPkMode()) {
            String s1 = "at_roomch".substring(0, 7);
            s = "at_roomch".substring(7, 9).concat(s1);
        }
        else if (this.this$0.isPrivateRoom()) {
            String s1 = "ivate_roompr".substring(0, 10);
            s = "ivate_roompr".substring(10, 12).concat(s1);
        }
        else {
            String s1 = "ve_roomli".substring(0, 7);
            s = "ve_roomli".substring(7, 9).concat(s1);
        }
        final Flow flow = ApiServiceFactory.create2(ContentService.class, true, true).getBanners(s);
        final LiveDataWrapper bannerState = bannerViewModel.bannerList;
        // The request runs in the view model's scope, not in this coroutine, which returns right
        // after starting it.
        new FlowResource<>(flow, bannerState).startIn(ViewModelKt.getViewModelScope(bannerViewModel), CoroutineStart.DEFAULT);
        return Unit.INSTANCE;
    }
}
