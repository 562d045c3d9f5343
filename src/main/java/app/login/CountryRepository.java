/*
 * Starts loading countries as a coroutine that nobody waits on; CountryLoadTask receives the
 * repository and the callback, and the callback interface takes the resulting list of Country.
 */
package app.login;

import kotlinx.coroutines.GlobalScope;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.Country;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CountryRepository {
   public static final void fetchCountries(CountryRepository repository, CountriesCallback callback) {
      // GlobalScope ties the job to no lifecycle, so it is not cancelled when the caller goes
      // away; CoroutineStart.DEFAULT schedules it at once.
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryLoadTask(repository, callback, null));
   }

   public interface CountriesCallback {
      void onCountriesLoaded(List<Country> countries);
   }
}
