package app.login;

import h7T.Oe;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.Country;

public final class CountryRepository {
   /**
    * Starts CountryLoadTask asynchronously and returns at once; the callback fires later, if at
    * all.
    */
   public static final void fetchCountries(CountryRepository repository, CountriesCallback callback) {
      h7T.eq.b2(Oe.g, null, null, new CountryLoadTask(repository, callback, null), 3);
   }

   public interface CountriesCallback {
      void onCountriesLoaded(List<Country> countries);
   }
}
