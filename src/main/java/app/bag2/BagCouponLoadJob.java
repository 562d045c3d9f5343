/*
 * Loads the user's coupons in the bag once and publishes them into a BagCouponViewModel. The
 * request flow is built first, then collected by CardFetch inside withContext on the IO
 * dispatcher, which suspends this body until a Result2 comes back. On success each of the three
 * detail lists in the response is mapped through CouponMapper.toCouponInfo and posted: the unused
 * list to userCoupons, the used list to availableCoupons and the expired list to
 * unavailableCoupons. On failure only a NetException is logged and nothing is posted, so the view
 * model keeps its previous lists.
 */
package app.bag2;

import okio.ByteString;

import strings.StringSlices;

import androidx.lifecycle.MutableLiveData;

import com.jalsazo.lib.wire.publish.NetException;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import app.config13.Logger;
import app.coupon2.CardFetch;
import app.coupon2.CouponMapper;
import app.coupon2.ServiceHolder;
import app.net6.RequestOptions;
import app.net.wire.ResponseEnvelope;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import api.coupon.CouponDetail;
import api.coupon.GetUserCouponInBagReq;
import api.coupon.GetUserCouponInBagRsp;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A two-argument suspend lambda whose only captured state is the target view model. label tracks
 * whether the request is still to be sent (0) or has returned (1).
 */
public final class BagCouponLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final BagCouponViewModel viewModel;

   public BagCouponLoadJob(BagCouponViewModel viewModel, Continuation<? super BagCouponLoadJob> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance with label 0, so one run's progress does not carry into
      // another.
      return (Continuation<Unit>) (Continuation) new BagCouponLoadJob(this.viewModel, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body from step 0 with Unit as the initial result.
      return ((BagCouponLoadJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
         }
         // Step 1: the result passed in is the value withContext produced, and a failure inside it
         // is rethrown here.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         ServiceHolder holder = CouponMapper.couponLazy.getValue();
         // Set before the call so that, if withContext suspends, the resumed invokeSuspend takes
         // the step 1 branch and reads the result instead of sending the request again.
         this.label = 1;
         Flow<ResponseEnvelope<GetUserCouponInBagRsp>> flow = holder.service.fetchCardStream(new GetUserCouponInBagReq(ByteString.EMPTY), holder.reasonCode, null, null, RequestOptions.MIDDLE, "");
         result = BuildersKt.withContext(Dispatchers.getIO(), new CardFetch(flow, null), this);
         if (result == suspended) {
            return suspended;
         }
      }

      Result2 response = (Result2) result;
      if (response instanceof Success) {
         GetUserCouponInBagRsp rsp = (GetUserCouponInBagRsp) ((Success) response).value;
         String logTag = Logger.logTag;
         String tagHead = "BagCouponViewModelMy".substring(0, 18);
         String tag = "BagCouponViewModelMy".substring(18, 20).concat(tagHead);
         StringBuilder builder = new StringBuilder();
         StringSlices.append("tUserCouponInBag onSuccess ge", 27, 29, "tUserCouponInBag onSuccess ge".substring(0, 27), builder);
         Logger.logDebug(tag, builder.append(rsp).toString());
         BagCouponViewModel viewModel = this.viewModel;
         MutableLiveData userCoupons = viewModel.userCoupons;
         Iterable<CouponDetail> unusedDetails = (Iterable) rsp.getUnused_coupon_detail_list();
         // collectionSizeOrDefault returns the size when the iterable is a Collection and 10
         // otherwise. The value only presizes the ArrayList.
         int unusedSize = CollectionsKt.collectionSizeOrDefault(unusedDetails, 10);
         ArrayList unusedList = new ArrayList<>(unusedSize);
         for (CouponDetail detail : unusedDetails) {
            unusedList.add(CouponMapper.toCouponInfo(detail));
         }
         // postValue hands the list to the main thread, so this works whether or not the body is
         // still on a background thread.
         userCoupons.postValue(unusedList);
         MutableLiveData availableCoupons = viewModel.availableCoupons;
         Iterable<CouponDetail> usedDetails = (Iterable) rsp.getUsed_detail_list();
         int usedSize = CollectionsKt.collectionSizeOrDefault(usedDetails, 10);
         ArrayList usedList = new ArrayList<>(usedSize);
         for (CouponDetail detail : usedDetails) {
            usedList.add(CouponMapper.toCouponInfo(detail));
         }
         availableCoupons.postValue(usedList);
         MutableLiveData unavailableCoupons = viewModel.unavailableCoupons;
         Iterable<CouponDetail> expiredDetails = (Iterable) rsp.getExpire_detail_list();
         int expiredSize = CollectionsKt.collectionSizeOrDefault(expiredDetails, 10);
         ArrayList expiredList = new ArrayList<>(expiredSize);
         for (CouponDetail detail : expiredDetails) {
            expiredList.add(CouponMapper.toCouponInfo(detail));
         }
         unavailableCoupons.postValue(expiredList);
      }

      if (response instanceof Failure) {
         Throwable error = ((Failure) response).error;
         // Failures whose error is not a NetException fall through with no log and no posted
         // value.
         if (error instanceof NetException) {
            NetException netException = (NetException) error;
            String logTag = Logger.logTag;
            String tagHead = "BagCouponViewModelMy".substring(0, 18);
            String tag = "BagCouponViewModelMy".substring(18, 20).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringSlices.append("tUserCouponInBag error:ge", 23, 25, "tUserCouponInBag error:ge".substring(0, 23), builder);
            Logger.logError(tag, builder.append(netException).toString());
         }
      }

      return Unit.INSTANCE;
   }
}
