/*
 * Supplies integer-keyed pages of invitation-tab intimacy data to the Paging library from an
 * IntimacyApi. load takes the page number from the load params, or 1 when there is none. The
 * request itself carries nextPageKey, the limit value saved from the previous successful response,
 * so each load depends on the one before it. Each success reports the response total through
 * onPageLoaded and yields a page whose previous key is null and whose next key is the page number
 * plus one while the response says more exists. getRefreshKey maps the anchor position back to a
 * page number for reloads.
 */
package app.bag.flow;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import intimacy.reward.IntimacyPageRsp;
import intimacy.reward.InvitationType;

import app.intimacy.IntimacyApi;

import app.paging.Failure;
import app.paging.Page2;
import app.paging.Result2;
import app.paging.Success;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public final class TabPagingSource extends PagingSource {
   /**
    * Written by load after a successful response, from the response page's limit, or 0 when the
    * page is absent. It is read when building the next request.
    */
   public long nextPageKey;
   public final IntimacyApi repository;
   public final String category;
   public final Function1<Integer, Unit> onPageLoaded;

   public TabPagingSource(IntimacyApi repository, String category, Function1<? super Integer, Unit> onPageLoaded) {
      this.repository = repository;
      this.category = category;
      // Called once per successful load with the response total narrowed to int, before the page
      // is returned.
      this.onPageLoaded = (Function1<Integer, Unit>) onPageLoaded;
   }

   @Override
   public final Object getRefreshKey(PagingState state) {
      // Example: if the closest page was loaded with key 3, its next key is 4 and its previous key
      // is null, so the refresh key is 4 - 1 = 3. With no anchor, no page, or neither key, null is
      // returned and the reload starts at page 1.
      Number anchorPosition = state.getAnchorPosition();
      Integer refreshKey = null;
      if (anchorPosition != null) {
         PagingSource.LoadResult.Page page = state.closestPageToPosition(anchorPosition.intValue());
         Integer prevKey;
         int key;
         if (page != null && (prevKey = (Integer) page.getPrevKey()) != null) {
            key = prevKey.intValue() + 1;
         } else {
            if (page == null) {
               return refreshKey;
            }
            Integer nextKey = (Integer) page.getNextKey();
            if (nextKey == null) {
               return refreshKey;
            }
            key = nextKey.intValue() - 1;
         }
         refreshKey = key;
      }
      return refreshKey;
   }

   @Override
   public final Object load(PagingSource.LoadParams params, Continuation continuation) {
      // Continuation frame that keeps the page key across the suspension point
      final class LoadContinuation extends ContinuationImpl {
         /**
          * Saved across the suspension: pageKey for building the next key, source for writing
          * nextPageKey back, and label for which step to resume at.
          */
         public int pageKey;
         public Object result;
         public TabPagingSource source;
         public int label;

         public LoadContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit tells load that this frame is being resumed rather than passed in
            // fresh, so load reuses the frame instead of wrapping it in a new one.
            label |= 0x80000000;
            return TabPagingSource.this.load(null, this);
         }
      }
      LoadContinuation frame;
      resume: {
         if ((Object) continuation instanceof LoadContinuation) {
            frame = (LoadContinuation) (Object) continuation;
            int frameLabel = frame.label;
            if ((frameLabel & 0x80000000) != 0) {
               // Clearing the sign bit restores the plain step number before dispatch.
               frame.label = frameLabel - Integer.MIN_VALUE;
               break resume;
            }
         }
         frame = new LoadContinuation(continuation);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      int pageKey;
      TabPagingSource source;
      // Step 0 sends the request and step 1 resumes with its result. Any other step is an illegal
      // state.
      if (label != 0) {
         if (label != 1) {
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
         }
         pageKey = frame.pageKey;
         source = frame.source;
         // Rethrows if the suspended call ended in failure instead of returning a value.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         Integer key = (Integer) params.getKey();
         if (key != null) {
            pageKey = key;
         } else {
            pageKey = 1;
         }
         long nextKey = nextPageKey;
         Page2 request = new Page2(0L, nextKey, 20L, true, "");
         InvitationType type = InvitationType.TAB;
         frame.source = this;
         frame.pageKey = pageKey;
         frame.label = 1;
         // Label, source and pageKey are stored before the call so that a suspended call can
         // resume at step 1 with them intact.
         result = repository.fetchIntimacyPage(request, category, type, frame);
         if (result == suspended) {
            return suspended;
         }
         source = this;
      }
      Result2 response = (Result2) result;
      PagingSource.LoadResult loadResult;
      // Failure becomes a LoadResult.Error carrying its throwable and Success becomes a page. Any
      // other Result2 subtype throws.
      if (response instanceof Failure) {
         Throwable error = ((Failure) response).error;
         loadResult = new PagingSource.LoadResult.Error<>(error);
      } else {
         if (!(response instanceof Success)) {
            throw new NoWhenBranchMatchedException();
         }
         Success success = (Success) response;
         IntimacyPageRsp rsp = (IntimacyPageRsp) success.value;
         Page2 pageInfo = rsp.getPage();
         source.nextPageKey = pageInfo != null ? pageInfo.getLimit() : 0L;
         // A total above Integer.MAX_VALUE wraps when it is narrowed to int.
         int total = (int) rsp.getTotal();
         Integer boxedTotal = Integer.valueOf(total);
         source.onPageLoaded.invoke(boxedTotal);
         IntimacyPageRsp data;
         List list;
         Page2 nextPage;
         // Null data becomes an empty list. A next key of pageKey + 1 is given only when the
         // page's has_more flag is set. Otherwise it is null and paging stops.
         loadResult = new PagingSource.LoadResult.Page<>(list = (list = (data = (IntimacyPageRsp) success.value).getData()) == null ? EmptyList.INSTANCE : list, null,
                 (nextPage = data.getPage()) != null && nextPage.getHas_more() ? Integer.valueOf(pageKey + 1) : null);
      }
      return loadResult;
   }
}
