/*
 * Looks up a user twice through UserRepository and posts each non-null result to the
 * ContentViewModel's userInfo LiveData, so observers may receive two values in order. The first
 * lookup uses getUser. The second uses getUserOrFetch with an empty second argument, and its
 * result gets its live id copied from its LiveChannelInfo before it is posted. Labels 0, 1 and 2
 * mark the start and the two resume points.
 */
package app.profile2;

import app.follow5.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;

public final class LiveUserInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;
  public final String userId;
  public final ContentViewModel viewModel;

  public LiveUserInfoLoader(String userId, ContentViewModel contentViewModel, Continuation<? super LiveUserInfoLoader> continuation) {
    super(2, (Continuation) continuation);
    this.userId=userId;
    this.viewModel=contentViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    fetched: {
      // Case 1 resumes after getUser and goes on to post the first result; case 2 resumes after
      // getUserOrFetch and skips straight to the live id handling.
      switch (this.label){
        case 0:
          ResultKt.throwOnFailure(result);
          UserRepository userRepository=UserRepository.INSTANCE;
          String id=userId;
          this.label=1;
          result = userRepository.getUser(id, this);
          if(result==coroutine_suspended) return coroutine_suspended;
          break;
        case 1:
          ResultKt.throwOnFailure(result);
          break;
        case 2:
          ResultKt.throwOnFailure(result);
          break fetched;
        default:
          String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
          String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s1);
          throw new IllegalStateException(s2);
      }
      UserInfo userInfo=(UserInfo)result;
      // A null first result is skipped, but the second lookup still runs.
      if(userInfo!=null){
        viewModel.userInfo.postValue(userInfo);
      }
      UserRepository userRepository2=UserRepository.INSTANCE;
      String id2=userId;
      // The label is set before the call, so a suspended getUserOrFetch resumes at case 2.
      this.label=2;
      result=userRepository2.getUserOrFetch(id2, "", this);
      if(result==coroutine_suspended) return coroutine_suspended;
    }
    UserInfo userInfo2=(UserInfo)result;
    if(userInfo2!=null){
      // The live id becomes "" when either the channel info or its id is null, so setLiveId never
      // receives null.
      Object liveId = userInfo2.getLiveChannelInfo();
      if(liveId!=null){
        liveId=((LiveChannelInfo) liveId).getLiveId();
      }else{
        liveId = null;
      }
      if(liveId==null){
        liveId="";
      }
      userInfo2.setLiveId((String) liveId);
      viewModel.userInfo.postValue(userInfo2);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new LiveUserInfoLoader(userId, viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((LiveUserInfoLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
