/*
 * Loads a list of matched users into this view model's LiveData and saves each user to
 * UserRepository. loadMatches launches a local MatchLoader coroutine in the view-model scope. It
 * calls RecoApi photoSwitch, posts the response data on success, then walks the list, suspending
 * on each saveUserInfo. The iterator is kept in L$0 and label set to 2 so that a resume continues
 * with the next element. A non-success response ends quietly; an exception is logged.
 */
package app.profile2;

import java.util.Iterator;
import java.util.LinkedList;

import androidx.lifecycle.MutableLiveData;
import app.api3.RecoApi;
import app.base3.ObservableViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.platform.PlatformUtils;
import app.follow5.UserRepository;
import strings.StringHelper;
import app.config13.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MatchListViewModel extends ObservableViewModel<LinkedList<UserInfo>> {
   /**
    * Each call launches a new, independent coroutine; overlapping calls are not merged.
    */
   public final void loadMatches() {
      // Local coroutine class; it reaches the outer view model's observable through
      // MatchListViewModel.this.
      final class MatchLoader extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;
         /**
          * Iterator kept across suspensions in the saving loop.
          */
         public Iterator L$0;

         public MatchLoader(Continuation<? super MatchLoader> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Builds a fresh loader at label 0 for each launch.
            return (Continuation) (new MatchLoader((Continuation) completion));
         }

         @Override
         public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
            return ((MatchLoader) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            label25: {
               Exception error;
               label26: {
                  Iterator iterator;
                  label27: {
                     switch (this.label) {
                        case 0:
                           ResultKt.throwOnFailure(result);

                           try {
                              RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                              this.label = 1;
                              // A suspended call leaves label at 1, so the response later arrives
                              // through case 1.
                              result = RecoApi.PhotoSwitchDefaults.photoSwitch$default(recoApi, this);
                              if (result == suspended) {
                                 return suspended;
                              }
                           } catch (Exception e) {
                              error = e;
                              break label26;
                           }
                           break;
                        case 1:
                           try {
                              ResultKt.throwOnFailure(result);
                           } catch (Exception e) {
                              error = e;
                              break label26;
                           }
                           break;
                        // Restores the iterator and jumps straight to the loop, skipping the post
                        // so the list is not posted a second time.
                        case 2:
                           iterator = this.L$0;
                           try {
                              ResultKt.throwOnFailure(result);
                              break label27;
                           } catch (Exception e) {
                              error = e;
                              break label26;
                           }
                        default:
                           String var8 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                           throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(var8));
                     }

                     try {
                        ApiResponse response = (ApiResponse) result;
                        // A non-success response jumps to the end: nothing is posted and nothing
                        // is logged.
                        if (!response.isSuccess()) {
                           break label25;
                        }
                        ((MutableLiveData) MatchListViewModel.this.observable).postValue(response.getData());
                        // If getData() is null, null is posted first. iterator() then throws while
                        // label is 1, so the error path posts an empty list after it.
                        iterator = ((LinkedList) response.getData()).iterator();
                     } catch (Exception e) {
                        error = e;
                        break label26;
                     }
                  }

                  try {
                     while (iterator.hasNext()) {
                        UserInfo userInfo = (UserInfo) iterator.next();
                        UserRepository repository = UserRepository.INSTANCE;
                        // Iterator and label are saved before each save call, because any one of
                        // them may suspend.
                        this.L$0 = iterator;
                        this.label = 2;
                        if (repository.saveUserInfo(userInfo, this) == suspended) {
                           return suspended;
                        }
                     }
                     break label25;
                  } catch (Exception e) {
                     error = e;
                  }
               }

               // On an error before the list is saved it is replaced with an empty one; a list
               // already published is kept. The error is logged.
               if (this.label != 2) {
                  // Decided by label alone: once any save has started (label 2), the published
                  // list stays.
                  MatchListViewModel.this.observable.postValue(new LinkedList<>());
               }
               String var7 = "tchViewModelMa".substring(0, 12);
               String tag = "tchViewModelMa".substring(12, 14).concat(var7);
               StringBuilder builder = new StringBuilder();
               // StringHelper.appendRotated writes the message text into builder; the exception's
               // toString is appended after it.
               StringHelper.appendRotated("tMatchPhoto error=ge", 18, 20, "tMatchPhoto error=ge".substring(0, 18), builder);
               Logger2.log(tag, builder.append(error).toString());
            }

            return Unit.INSTANCE;
         }
      }
      // Launched with the default start and an empty context; the null completion is replaced when
      // the builder calls create.
      BuildersKt.launch(PlatformUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchLoader(null));
   }
}
