/*
 * Continuation frame for GameBannerFragment.loadGameBanner. On resume it stores the result, sets
 * the sign bit of flags and calls loadGameBanner again with itself, passing null as the second
 * argument.
 */
package live.room.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public String key;
    public Object result;
    public GameBannerFragment owner;
    public int flags;
    public final GameBannerFragment source;

    public ContinuationWrapper(GameBannerFragment owner, Continuation<? super ContinuationWrapper> completion) {
        super((Continuation) completion);
        this.source = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return GameBannerFragment.loadGameBanner(this.source, null, this);
    }
}
