/*
 * Loads the country list for login from the app config endpoint and falls back to
 * CountryRepository.fetchCountries when the config call fails or has no countries. The job has two
 * states: label 0 sends getAppConfig and label 1 resumes with its result. When countries are
 * found, the callback gets them directly, and if they serialize to non-empty JSON, that JSON is
 * posted through HandlerPool inside a DeferredActionRunnable.
 */
package app.login;

import android.text.TextUtils;

import app.api3.AppConfigApi;
import app.device.JsonUtils;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.thread.HandlerPool;
import app.ui3.DeferredActionRunnable;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.AppConfigModel;
import jalsazo.camvideo.live.lib_commons.model.Country;
import jalsazo.camvideo.live.lib_commons.model.LazyLoad;
import jalsazo.camvideo.live.lib_commons.model.NationalCode;

public final class FetchCountriesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final CountryRepository repository;
   /**
    * May be null: it is checked before direct delivery but passed to the fallback unchanged.
    */
   public final CountryRepository.CountriesCallback callback;

   public FetchCountriesJob(CountryRepository repository, CountryRepository.CountriesCallback callback, Continuation<? super FetchCountriesJob> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchCountriesJob(this.repository, this.callback, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchCountriesJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Throwable error;
      failed: {
         // Label 0 starts the request, label 1 resumes after it.
         if (this.label != 0) {
            if (this.label != 1) {
               String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
               throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(tail));
            }
            try {
               ResultKt.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            // Outside the try, so a failure passed in before the request starts goes to the caller
            // instead of triggering the fallback.
            ResultKt.throwOnFailure(result);
            try {
               AppConfigApi api = ApiServiceFactory.create2(AppConfigApi.class, true, true);
               // Set before the call so that a suspended request resumes in the label 1 branch.
               this.label = 1;
               result = api.getAppConfig("lo".concat("gin"), this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }

         try {
            ApiResponse response = (ApiResponse) result;
            if (response.isSuccess()) {
               // Null data in a success response throws here; the exception is caught below and
               // ends in the fallback.
               LazyLoad lazyLoad = ((AppConfigModel) response.getData()).getLazyLoad();
               // A missing lazy-load section, a missing national code or a null or empty country
               // list each hand the work to the same fallback.
               if (lazyLoad == null) {
                  CountryRepository.fetchCountries(this.repository, this.callback);
                  return Unit.INSTANCE;
               }
               NationalCode nationalCode = lazyLoad.getNationalCode();
               if (nationalCode == null) {
                  CountryRepository.fetchCountries(this.repository, this.callback);
                  return Unit.INSTANCE;
               }
               List<Country> countries = nationalCode.getCountries();
               if (countries == null || countries.isEmpty()) {
                  CountryRepository.fetchCountries(this.repository, this.callback);
                  return Unit.INSTANCE;
               }
               // Countries are delivered before serialization, so an empty JSON result does not
               // keep the list from the callback.
               if (this.callback != null) {
                  this.callback.onCountriesLoaded(countries);
               }

               String json = JsonUtils.toJson(countries);
               if (TextUtils.isEmpty(json)) {
                  return Unit.INSTANCE;
               }

               // The JSON is handed to HandlerPool instead of being processed further on the
               // coroutine's thread.
               HandlerPool.INSTANCE.postToThread(new DeferredActionRunnable(json, 4), 1);
               return Unit.INSTANCE;
            }
            // A non-success response also goes to the fallback instead of reaching the callback
            // here.
            CountryRepository.fetchCountries(this.repository, this.callback);
            return Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
      }

      // Any exception from the request or from handling the response is printed, and then the
      // fallback runs, so the caller still gets a load attempt.
      error.printStackTrace();
      CountryRepository.fetchCountries(this.repository, this.callback);
      return Unit.INSTANCE;
   }
}
