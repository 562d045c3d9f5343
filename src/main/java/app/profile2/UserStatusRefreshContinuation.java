/*
 * A continuation frame for UserInfoViewModel2.loadUserStatus: it stores the resume result and
 * label and passes itself back into that function, while L$0 and L$1 are fields the function
 * itself fills.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserStatusRefreshContinuation extends ContinuationImpl {
    public String L$1;
    public Object result;
    public UserInfoViewModel2 L$0;
    public int label;
    public final UserInfoViewModel2 viewModel;

    public UserStatusRefreshContinuation(UserInfoViewModel2 followViewModel, Continuation<? super UserStatusRefreshContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = followViewModel;
    }

    // Re-enters loadUserStatus when the suspended call resumes.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, the marker that compiled suspend functions test to tell a
        // resumed frame from a new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        // The user id argument is null on this path; only the frame and the view model are passed
        // back.
        return UserInfoViewModel2.loadUserStatus(null, this, this.viewModel);
    }
}
