/*
 * Holds the LiveData a photo and live wall screen observes, and runs the requests that fill it.
 * Two suspend routines, access$loadRefreshList and access$loadPhotoWall, share one flow: build
 * filters from the current user's profile, take a request id from MonotonicClock, call a RecoApi
 * endpoint, post a RefreshInfo to the LiveData matching the category, then save each returned user
 * through UserRepository in turn. Each keeps its progress in a continuation frame so it can
 * suspend after the request and after every save. requestRefreshList launches a FetchFollowLambda
 * in the view model scope, and loadPunishTips fills punishTipLiveData from the user API.
 */
package app.profile2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.api3.RecoApi;
import app.api3.UserApi;
import app.base3.ObservableViewModel;
import app.call.TextResHelper;
import app.config13.Logger2;
import app.config13.MusicRoomController;
import kotlin.coroutines.Continuation;
import app.core3.HomeTabsComponent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.draw.AppUtils;
import app.follow5.UserRepository;
import kotlin.jvm.functions.Function2;
import app.gift7.PaySuccessReporter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lazy.ResultKt;
import kotlin.Unit;
import jalsazo.camvideo.live.lib_commons.model.AnchorPunishTip;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.platform.PlatformUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import text.StringDecoder;
import app.util.time.MonotonicClock;
import app.user3.UserManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LiveListViewModel extends ObservableViewModel<Boolean> {
   /**
    * One LiveData per category; the category string given to the loaders decides which one
    * receives a page. Values are set with postValue, so background threads can publish them and
    * observers see the latest value.
    */
   public final MutableLiveData<RefreshInfo<UserInfo>> allLiveData = new MutableLiveData<RefreshInfo<UserInfo>>();

   public final MutableLiveData<RefreshInfo<UserInfo>> nearbyLiveData = new MutableLiveData<RefreshInfo<UserInfo>>();

   public final MutableLiveData<RefreshInfo<UserInfo>> topUpLiveData = new MutableLiveData<RefreshInfo<UserInfo>>();
   public final MutableLiveData<RefreshInfo<UserInfo>> newLiveData = new MutableLiveData<RefreshInfo<UserInfo>>();

   /**
    * Receives the server message from unsuccessful responses, and a localized failure string when
    * the refresh path throws.
    */
   public final MutableLiveData<String> errorLiveData = new MutableLiveData<String>();

   /**
    * Set only by loadPunishTips after a successful response; nothing here clears it.
    */
   public final MutableLiveData<ArrayList<AnchorPunishTip>> punishTipLiveData = new MutableLiveData<ArrayList<AnchorPunishTip>>();

   /**
    * Fetches one page from getPhotoWallWwReal as a suspend routine driven by a
    * FetchFollowContinuation. State 0 sends the request, 1 handles the response and 2 continues
    * the save loop. It returns COROUTINE_SUSPENDED whenever an inner call suspends, and Unit when
    * finished or after an error.
    */
   public static final Object access$loadRefreshList(LiveListViewModel viewModel, int pageIndex, int pageSize, String category, boolean refreshing, int tabId, String keyword, String extra, String filter, Continuation continuation) {
      LiveListViewModel owner = viewModel;
      viewModel.getClass();
      FetchFollowContinuation frame;
      l1: {
         // A FetchFollowContinuation whose label has bit 31 set is this routine's own frame being
         // resumed. The bit is cleared and the frame reused, so 0x80000001 becomes 1. Any other
         // continuation belongs to the caller, so a new frame wrapping it is created and starts at
         // label 0.
         if (continuation instanceof FetchFollowContinuation) {
            frame = (FetchFollowContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break l1;
            }
         }
         frame = new FetchFollowContinuation(viewModel, continuation);
      }

      // result is the value the frame was resumed with; at label 1 it is the API response, and at
      // label 2 it is only checked for failure.
      Object result = frame.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      l2: {
         Exception error;
         l3: {
            long reqId;
            Iterator iterator;
            l4: {
               String type;
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
                     }

                     // State 2: restore the request id, the user iterator and the owner saved
                     // before the suspended save, then go straight to the loop.
                     reqId = frame.timestamp;
                     iterator = (Iterator) frame.value;
                     owner = frame.source;

                     try {
                        ResultKt.throwOnFailure(result);
                        break l4;
                     } catch (Exception ex) {
                        error = ex;
                        break l3;
                     }
                  }

                  // State 1: the category, the refreshing flag, the request id and the owner come
                  // back from the frame rather than from the parameters.
                  reqId = frame.timestamp;
                  refreshing = frame.flag;
                  type = (String) frame.value;
                  owner = frame.source;

                  try {
                     ResultKt.throwOnFailure(result);
                  } catch (Exception ex) {
                     error = ex;
                     break l3;
                  }
               } else {
                  ResultKt.throwOnFailure(result);
                  UserManager.instance.getClass();
                  UserInfo info = UserManager.getUserInfo2();
                  String state;
                  // A missing user info or a null field becomes an empty string, except gender,
                  // which becomes "o".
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

                  // The tag is a fixed string only when AppUtils.isAllowedInterviewee() is true,
                  // and empty otherwise.
                  String tag = AppUtils.isAllowedInterviewee() ? "us".concat("er") : "";
                  reqId = MonotonicClock.INSTANCE.nextTimestamp();

                  try {
                     RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                     // Everything needed after the call is stored in the frame first, together
                     // with label 1. A suspended request then resumes into response handling with
                     // the same category, flag and request id.
                     frame.source = viewModel;
                     frame.value = category;
                     frame.flag = refreshing;
                     frame.timestamp = reqId;
                     frame.label = 1;
                     result = api.getPhotoWallWwReal(pageIndex, pageSize, category, state, city, purpose, gender, interests, tag, tabId, keyword, extra, filter, reqId, frame);
                     if (result == suspended) {
                        return suspended;
                     }

                     type = category;
                  } catch (Exception ex) {
                     error = ex;
                     break l3;
                  }
               }

               try {
                  ApiResponse response = (ApiResponse) result;
                  // A server-reported failure sends its message to errorLiveData and ends the
                  // routine. No page is posted and no users are saved.
                  if (!response.isSuccess()) {
                     owner.errorLiveData.postValue(response.getMsg());
                     break l2;
                  }

                  // The second argument is true exactly when the page has items. The data is cast
                  // to List, Collection and later ArrayList, so a payload of another type throws
                  // and is handled as an error below.
                  RefreshInfo<UserInfo> info = new RefreshInfo<>((List) response.getData(),
                        !((Collection) response.getData()).isEmpty(), refreshing, true, null);
                  // The switch uses the string's hash code, with equals guarding against
                  // collisions. Each of the four known category names goes to its own LiveData.
                  // Any other category posts nothing, but its users are still saved below.
                  switch (type.hashCode()) {
                     case -1049482625:
                        if (!type.equals("ne".concat("arby"))) {
                           break;
                        }

                        owner.nearbyLiveData.postValue(info);
                        break;
                     case -868043323:
                        if (!type.equals("to".concat("p_up"))) {
                           break;
                        }

                        owner.topUpLiveData.postValue(info);
                        break;
                     case 96673:
                        if (!type.equals("al".concat("l"))) {
                           break;
                        }

                        owner.allLiveData.postValue(info);
                        break;
                     case 108960:
                        if (!type.equals("ne".concat("w"))) {
                           break;
                        }

                        owner.newLiveData.postValue(info);
                        break;
                     default:
                        break;
                  }

                  iterator = ((ArrayList) response.getData()).iterator();
               } catch (Exception ex) {
                  error = ex;
                  break l3;
               }
            }

            try {
               Object saved;
               // Each user is stamped with the request id. The frame then keeps the owner, the
               // iterator and label 2 before saveUserInfo, so a suspended save resumes at the next
               // user. The loop keeps going while saves complete without suspending and stops with
               // Unit when the iterator runs out.
               do {
                  if (!iterator.hasNext()) {
                     break l2;
                  }

                  UserInfo user = (UserInfo) iterator.next();
                  user.setReqId(reqId);
                  UserRepository repository = UserRepository.instance;
                  frame.source = owner;
                  frame.value = iterator;
                  frame.timestamp = reqId;
                  frame.label = 2;
                  saved = repository.saveUserInfo(user, frame);
               } while (saved != suspended);
               return suspended;
            } catch (Exception ex) {
               error = ex;
            }
         }

         // Any exception from the request, the response handling or the save loop lands here. A
         // localized error goes to errorLiveData, the error is logged, and it is reported through
         // PaySuccessReporter; the routine still returns Unit.
         owner.errorLiveData.postValue(TextResHelper.getStringById(jalsazo.camvideo.live.R.string.rsf));
         String logTag = Logger2.logTag;
         Logger2.logError(StringDecoder.decodeText("ageIm"), StringDecoder.decodeText("questPhotoWall error: re") + error);
         boolean testMode = PaySuccessReporter.isTestMode;
         PaySuccessReporter.reportRequestError(StringDecoder.decodeText("oto_wall_mixph"), String.valueOf(error));
      }

      suspended = Unit.INSTANCE;
      return suspended;
   }

   /**
    * Same flow as access$loadRefreshList, but it uses RefreshFollowContinuation, whose fields play
    * other roles: value holds the resume result, result holds the owner or the iterator, and
    * cursor holds the category. It picks between two endpoints and so has three resume states: 1
    * after getPhotoWallLiveMix, 2 after getPhotoWallMix and 3 after a save.
    */
   public static final Object access$loadPhotoWall(LiveListViewModel viewModel, int pageIndex, int pageSize, String category, boolean refreshing, Continuation continuation) {
      LiveListViewModel owner = viewModel;
      viewModel.getClass();
      RefreshFollowContinuation frame;
      l1: {
         if (continuation instanceof RefreshFollowContinuation) {
            frame = (RefreshFollowContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break l1;
            }
         }
         frame = new RefreshFollowContinuation(viewModel, continuation);
      }

      // For this frame type the resumed value is read from frame.value, not frame.result.
      Object result = frame.value;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      l2: {
         Exception error;
         l3: {
            long reqId;
            Iterator iterator;
            l4: {
               String type;
               ApiResponse response;
               l5: {
                  l6: {
                     if (label != 0) {
                        // States 1 and 2 restore the same fields and differ only in the block they
                        // leave through; both end by casting result to ApiResponse.
                        if (label == 1) {
                           reqId = frame.timestamp;
                           refreshing = frame.flag;
                           type = frame.cursor;
                           owner = (LiveListViewModel) frame.result;
                           try {
                              ResultKt.throwOnFailure(result);
                              break l6;
                           } catch (Exception ex) {
                              error = ex;
                              break l3;
                           }
                        }

                        if (label != 2) {
                           if (label != 3) {
                              throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
                           }

                           // State 3: restore the request id and the iterator stored before the
                           // suspended save, then continue the loop.
                           reqId = frame.timestamp;
                           iterator = (Iterator) frame.result;
                           try {
                              ResultKt.throwOnFailure(result);
                              break l4;
                           } catch (Exception ex) {
                              error = ex;
                              break l3;
                           }
                        }

                        reqId = frame.timestamp;
                        refreshing = frame.flag;
                        type = frame.cursor;
                        owner = (LiveListViewModel) frame.result;
                        try {
                           ResultKt.throwOnFailure(result);
                        } catch (Exception ex) {
                           error = ex;
                           break l3;
                        }
                     } else {
                        ResultKt.throwOnFailure(result);
                        UserManager.instance.getClass();
                        UserInfo info = UserManager.getUserInfo2();
                        String state;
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
                        if (AppUtils.isAllowedInterviewee()) {
                           tag = "us".concat("er");
                        } else {
                           tag = "";
                        }

                        reqId = MonotonicClock.INSTANCE.nextTimestamp();

                        try {
                           // The live mix endpoint is used while the live wall tab is present
                           if (HomeTabsComponent.TabAccess.INSTANCE.indexOf(MusicRoomController.DordaRio) != -1) {
                              // The live mix call stores label 1 and the plain mix call stores
                              // label 2, so resumption can tell which request returned. Both store
                              // owner, category, refreshing and request id first.
                              RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                              frame.result = viewModel;
                              frame.cursor = category;
                              frame.flag = refreshing;
                              frame.timestamp = reqId;
                              frame.label = 1;
                              result = api.getPhotoWallLiveMix(pageIndex, pageSize, category, state, city, purpose, gender, interests, tag, reqId, frame);
                              if (result == suspended) {
                                 return suspended;
                              }

                              type = category;
                              break l6;
                           }

                           RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                           frame.result = viewModel;
                           type = category;
                           frame.cursor = category;
                           frame.flag = refreshing;
                           frame.timestamp = reqId;
                           frame.label = 2;
                           result = api.getPhotoWallMix(pageIndex, pageSize, category, state, city, purpose, gender, interests, tag, reqId, frame);
                           if (result == suspended) {
                              return suspended;
                           }

                           owner = viewModel;
                        } catch (Exception ex) {
                           error = ex;
                           break l3;
                        }
                     }

                     try {
                        response = (ApiResponse) result;
                        break l5;
                     } catch (Exception ex) {
                        error = ex;
                        break l3;
                     }
                  }

                  try {
                     response = (ApiResponse) result;
                  } catch (Exception ex) {
                     error = ex;
                     break l3;
                  }
               }

               try {
                  // A failure response posts its message to errorLiveData and stops. An exception
                  // in this routine is only logged and reported, with nothing posted to
                  // errorLiveData.
                  if (!response.isSuccess()) {
                     owner.errorLiveData.postValue(response.getMsg());
                     break l2;
                  }

                  // Each branch builds its own RefreshInfo, whose second argument is true only for
                  // a non-empty page. Unknown categories post nothing.
                  switch (type.hashCode()) {
                     case -1049482625:
                        if (!type.equals("ne".concat("arby"))) {
                           break;
                        }

                        owner.nearbyLiveData.postValue(new RefreshInfo<>((List) response.getData(),
                              !((Collection) response.getData()).isEmpty(), refreshing, true, null));
                        break;
                     case -868043323:
                        if (!type.equals("to".concat("p_up"))) {
                           break;
                        }

                        owner.topUpLiveData.postValue(new RefreshInfo<>((List) response.getData(),
                              !((Collection) response.getData()).isEmpty(), refreshing, true, null));
                        break;
                     case 96673:
                        if (!type.equals("al".concat("l"))) {
                           break;
                        }

                        owner.allLiveData.postValue(new RefreshInfo<>((List) response.getData(),
                              !((Collection) response.getData()).isEmpty(), refreshing, true, null));
                        break;
                     case 108960:
                        if (!type.equals("ne".concat("w"))) {
                           break;
                        }

                        owner.newLiveData.postValue(new RefreshInfo<>((List) response.getData(),
                              !((Collection) response.getData()).isEmpty(), refreshing, true, null));
                        break;
                     default:
                        break;
                  }

                  iterator = ((ArrayList) response.getData()).iterator();
               } catch (Exception ex) {
                  error = ex;
                  break l3;
               }
            }

            try {
               UserInfo user;
               UserRepository repository;
               // Before each save the frame keeps the iterator, clears cursor and sets label 3.
               // The loop runs on while saves return without suspending and returns
               // COROUTINE_SUSPENDED as soon as one does.
               do {
                  if (!iterator.hasNext()) {
                     break l2;
                  }

                  user = (UserInfo) iterator.next();
                  user.setReqId(reqId);
                  repository = UserRepository.instance;
                  frame.result = iterator;
                  frame.cursor = null;
                  frame.timestamp = reqId;
                  frame.label = 3;
               } while (repository.saveUserInfo(user, frame) != suspended);
               return suspended;
            } catch (Exception ex) {
               error = ex;
            }
         }

         // Unlike the refresh path, errors here are only logged and reported; errorLiveData is
         // left unchanged.
         String logTag = Logger2.logTag;
         Logger2.logError(StringDecoder.decodeText("ageIm"), StringDecoder.decodeText("questPhotoWall error: re") + error);
         boolean testMode = PaySuccessReporter.isTestMode;
         PaySuccessReporter.reportRequestError(StringDecoder.decodeText("oto_wall_mixph"), String.valueOf(error));
      }

      suspended = Unit.INSTANCE;
      return suspended;
   }

   /**
    * Launches a FetchFollowLambda in the view model scope with the scope's own context and a fixed
    * page size of 20. It returns at once without waiting for the work.
    */
   public static void requestRefreshList(LiveListViewModel viewModel, int pageIndex, String category, boolean refreshing, int tabId, String keyword, String extra, String filter) {
      viewModel.getClass();
      BuildersKt.launch(PlatformUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchFollowLambda(viewModel, pageIndex, 20, category, refreshing, tabId, keyword, extra, filter, null));
   }

   /**
    * Starts a coroutine in the view model scope that calls UserApi.queryRecentlyViolation with the
    * shared form body. On success the data is posted to punishTipLiveData; a failed response is
    * ignored, and an exception is only logged at info level.
    */
   public final void loadPunishTips() {
      // Two-state coroutine body: label 0 sends the request, and label 1 resumes with its result.
      final class PunishTipsTask extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;

         public PunishTipsTask(Continuation<? super PunishTipsTask> continuation) {
            super(2, (Continuation) continuation);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each create returns a fresh task at label 0.
            return (Continuation<Unit>) (Continuation) new PunishTipsTask((Continuation) continuation);
         }

         @Override
         public final Object invoke(Object scope, Object continuation) {
            return ((PunishTipsTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            l1: {
               Exception error;
               l2: {
                  if (label != 0) {
                     if (label != 1) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                     }
                     try {
                        ResultKt.throwOnFailure(result);
                     } catch (Exception ex) {
                        error = ex;
                        break l2;
                     }
                  } else {
                     ResultKt.throwOnFailure(result);
                     try {
                        UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
                        // label is set to 1 before the call, so a suspended request resumes
                        // straight into response handling.
                        this.label = 1;
                        result = api.queryRecentlyViolation(FormBodyHolder.getFormBody(), this);
                        if (result == suspended) {
                           return suspended;
                        }
                     } catch (Exception ex) {
                        error = ex;
                        break l2;
                     }
                  }
                  try {
                     ApiResponse response = (ApiResponse) result;
                     // A non-success response is dropped without a message, leaving the previous
                     // tip list in place.
                     if (response.isSuccess()) {
                        ((MutableLiveData) LiveListViewModel.this.punishTipLiveData).postValue(response.getData());
                     }
                     break l1;
                  } catch (Exception ex) {
                     error = ex;
                  }
               }
               // Exceptions from the request or the response cast end up here and are only logged;
               // the coroutine completes with Unit.
               String logTag = Logger2.logTag;
               String tagTail = "eryPunishTipqu".substring(0, 12);
               Logger2.logInfo("eryPunishTipqu".substring(12, 14).concat(tagTail), error.toString());
            }
            return Unit.INSTANCE;
         }
      }
      // The task is built with a null continuation, since launch supplies one through create when
      // it starts the coroutine.
      BuildersKt.launch(PlatformUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PunishTipsTask(null));
   }
}
