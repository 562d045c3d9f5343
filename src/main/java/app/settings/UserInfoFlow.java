/*
 * Adapts a Flow of JSON strings into a Flow of UserInfo by collecting the source through a
 * UserInfoCollector that wraps the caller's collector. Each collect starts a new collection of the
 * source, so nothing is parsed until someone collects.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoFlow implements Flow<UserInfo> {
    @NotNull
    public final Flow<String> source;

    public UserInfoFlow(@NotNull Flow<String> source) {
        this.source = source;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector<? super UserInfo> flowCollector, @NotNull Continuation<? super Unit> $completion) {
        Object source = this.source.collect(new UserInfoCollector<Object>(flowCollector), $completion);
        // Passes the suspension marker back up so the caller suspends too. Any other result means
        // the source finished, and the method returns Unit.
        if (source == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return source;
        } else {
            return Unit.INSTANCE;
        }
    }
}
