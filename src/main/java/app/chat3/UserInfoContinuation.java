/*
 * Suspension frame for ChatFragment.buildProfileCard. It keeps the call's userInfo and text
 * arguments and a saved fragment between suspensions. On resume it stores the result, sets the top
 * bit of resumeFlags, and calls buildProfileCard again with this same frame.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInfoContinuation extends ContinuationImpl {
    public UserInfo userInfo;
    public String text;
    public Object result;
    public ChatFragment savedFragment;
    public int resumeFlags;
    public final ChatFragment owner;

    public UserInfoContinuation(ChatFragment p0, Continuation<? super UserInfoContinuation> p1) {
        super((Continuation) p1);
        this.owner = p0;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        int resumed = this.resumeFlags;
        this.result = p0;
        this.resumeFlags = resumed | 0x80000000;
        return owner.buildProfileCard(this.userInfo, this.text, this);
    }
}
