/*
 * Forwards a loaded country list to the presenter's view.
 */
package app.login.thirdparty;

import app.login.CountryRepository;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.Country;

public final class CountryListCallback implements CountryRepository.CountriesCallback {

    public final LoginPresenter presenter;

    public CountryListCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCountriesLoaded(List<Country> countries) {
        // Null or empty lists are dropped.
        if (countries != null && !countries.isEmpty()) {
            // The view is read once, so the null check and the call use the same reference. With
            // no view attached, the list is ignored.
            ThirdLoginView view = presenter.view;
            if (view != null) {
                view.showCountries(countries);
            }
        }
    }
}
