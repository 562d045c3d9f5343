/*
 * Loads one page of video rooms for a wall tab as a resumable coroutine body. It moves the view
 * model's page index, builds filters from the current user's profile, calls
 * RecoApi.listVideoRoomPaging, posts the RefreshInfo to the view model and saves each returned
 * user through UserRepository. The label field records where to resume: 0 before the request, 1
 * after the request returns, 2 after a save. reqId and iterator are kept in fields so the save
 * loop can continue after each suspension, and any exception is logged and answered with a failure
 * message on the page key LiveData.
 */
package app.profile2;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.api3.RecoApi;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.draw.AppUtils;
import app.follow5.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lazy.ResultKt;
import kotlin.Unit;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;
import app.util.time.MonotonicClock;
import app.user3.UserManager;

public final class ActivityChecks extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Iterator over the returned users, stored before each save so that resuming at label 2
    * continues with the next item instead of restarting the list.
    */
   public Iterator iterator;

   public int label;

   /**
    * Request id taken from MonotonicClock before the call; it survives suspensions and is stamped
    * onto every saved user, so all users of one page carry the id sent with that request.
    */
   public long reqId;

   /**
    * True resets paging to page 1; false loads the next page. The value is also copied into the
    * posted RefreshInfo.
    */
   public final boolean refreshing;

   public final WallViewModel viewModel;

   public final String tabName;
   public final int tabId;
   public final String keyword;
   public final String extra;

   public ActivityChecks(boolean refreshing, WallViewModel viewModel, String tabName, int tabId, String keyword, String extra, Continuation<? super ActivityChecks> continuation) {
      super(2, (Continuation) continuation);
      this.refreshing = refreshing;
      this.viewModel = viewModel;
      this.tabName = tabName;
      this.tabId = tabId;
      this.keyword = keyword;
      this.extra = extra;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each create returns a new instance with the same captured arguments, so every run starts
      // at label 0 with no iterator and no reqId.
      return (Continuation<Unit>) (Continuation) new ActivityChecks(this.refreshing, this.viewModel, this.tabName, this.tabId, this.keyword, this.extra, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Launch entry point: runs a fresh copy from the start, with Unit as the initial result.
      return ((ActivityChecks) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Dispatch on the resume point. At 0 the request starts; at 1 result is the API response; at
      // 2 a save finished and the loop continues. Any other label is an invalid resume and throws
      // IllegalStateException.
      int label = this.label;
      boolean refreshing = this.refreshing;
      WallViewModel viewModel = this.viewModel;
      l1: {
         Exception error;
         l2: {
            long reqId;
            Iterator iterator;
            l3: {
               Object response;
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                     }
                     reqId = this.reqId;
                     iterator = this.iterator;
                     try {
                        // throwOnFailure rethrows a failure delivered by the suspended save, so it
                        // reaches the shared error handling below.
                        ResultKt.throwOnFailure(result);
                        break l3;
                     } catch (Exception ex) {
                        error = ex;
                        break l2;
                     }
                  }
                  reqId = this.reqId;
                  try {
                     ResultKt.throwOnFailure(result);
                     response = result;
                  } catch (Exception ex) {
                     error = ex;
                     break l2;
                  }
               } else {
                  ResultKt.throwOnFailure(result);
                  // The page index changes before the request is sent. A refresh sets it to 1;
                  // otherwise page 3 becomes 4. A failed request leaves the new index in place.
                  if (refreshing) {
                     viewModel.setPageIndex(1);
                  } else {
                     viewModel.setPageIndex(viewModel.getPageIndex() + 1);
                  }
                  UserManager.instance.getClass();
                  UserInfo info = UserManager.getUserInfo2();
                  String state;
                  // A missing user info or a null field falls back to an empty string, except
                  // gender, which falls back to "o".
                  if (info == null || (state = info.getState()) == null) {
                     state = "";
                  }

                  String city;
                  if (info == null || (city = info.getCity()) == null) {
                     city = "";
                  }

                  String purpose;
                  if (info == null || (purpose = info.getPurpose()) == null) {
                     purpose = "";
                  }

                  String gender;
                  if (info == null || (gender = info.getGender()) == null) {
                     gender = "o";
                  }

                  String interests;
                  if (info == null || (interests = info.getInterests()) == null) {
                     interests = "";
                  }

                  String tag;
                  // The tag argument is a fixed non-empty string only when
                  // AppUtils.isAllowedInterviewee() is true, and empty otherwise.
                  if (AppUtils.isAllowedInterviewee()) {
                     String tagHead = "erus".substring(0, 2);
                     tag = "erus".substring(2, 4).concat(tagHead);
                  } else {
                     tag = "";
                  }

                  reqId = MonotonicClock.INSTANCE.nextTimestamp();

                  try {
                     RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                     int pageIndex = viewModel.getPageIndex();
                     int pageSize = viewModel.getPageSize();
                     String tabNameLocal = this.tabName;
                     int tabIdLocal = this.tabId;
                     String keywordLocal = this.keyword;
                     String extraLocal = this.extra;
                     // reqId and label 1 are written before the call, so a suspended request
                     // resumes into response handling with the same request id.
                     this.reqId = reqId;
                     this.label = 1;
                     response = api.listVideoRoomPaging(pageIndex, pageSize, "", state, city, purpose, gender, interests, tag, tabNameLocal, reqId, tabIdLocal, keywordLocal, extraLocal, this);
                     // COROUTINE_SUSPENDED means the response arrives later through invokeSuspend
                     // at label 1, so control returns to the caller at once.
                     if (response == suspended) {
                        return suspended;
                     }
                  } catch (Exception ex) {
                     error = ex;
                     break l2;
                  }
               }

               try {
                  ApiResponse apiResponse = (ApiResponse) response;
                  // A non-success response posts its message to the page key LiveData and ends. No
                  // refresh info is posted and no users are saved.
                  if (!apiResponse.isSuccess()) {
                     viewModel.getPageKey().postValue(apiResponse.getMsg());
                     break l1;
                  }

                  ((RefreshInfo) apiResponse.getData()).setRefreshing(refreshing);
                  ((MutableLiveData) viewModel.getRefreshInfo()).postValue(apiResponse.getData());
                  // The response is posted before the list is checked, so observers receive it
                  // even when its list is null; in that case nothing is saved.
                  List items = ((RefreshInfo) apiResponse.getData()).getList();
                  if (items == null) {
                     break l1;
                  }

                  iterator = items.iterator();
               } catch (Exception ex) {
                  error = ex;
                  break l2;
               }
            }

            try {
               // Users are saved one at a time in list order. The iterator, reqId and label 2 are
               // stored before saveUserInfo, so a suspended save resumes here and moves on to the
               // next user.
               while (iterator.hasNext()) {
                  UserInfo user = (UserInfo) iterator.next();
                  user.setReqId(reqId);
                  UserRepository repository = UserRepository.instance;
                  this.iterator = iterator;
                  this.reqId = reqId;
                  this.label = 2;
                  if (repository.saveUserInfo(user, this) == suspended) {
                     return suspended;
                  }
               }
               break l1;
            } catch (Exception ex) {
               error = ex;
            }
         }

         // Reached from any exception in the request, the response handling or the save loop. The
         // error is logged, a fixed failure message is posted to the page key LiveData, and the
         // coroutine still completes with Unit.
         String logTag = Logger2.logTag;
         Logger2.logError(StringDecoder.decodeText("veViewModelLi"), StringDecoder.decodeText("adLiveData error: lo") + error);
         this.viewModel.getPageKey().postValue(StringDecoder.decodeText("ad live data failedlo"));
      }

      return Unit.INSTANCE;
   }
}
