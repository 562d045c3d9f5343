/*
 * Holds loadUser's state between suspensions: the user, the uid, the result and label, with
 * repository as the receiver to re-enter. invokeSuspend stores the result, sets the top bit of
 * label to mark a resume, and calls repository.loadUser again with a null uid and this object.
 */
package app.follow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserLoadContinuation extends ContinuationImpl {
    public UserInfo user;
    public Object result;
    public String uid;
    public int label;
    public final UserRepository repository;

    public UserLoadContinuation(UserRepository userRepository, Continuation<? super UserLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.loadUser(null, this);
    }
}
