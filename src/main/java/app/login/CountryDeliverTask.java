/*
 * Delivers an already parsed country list to an optional callback inside a coroutine, without
 * suspending. CountryLoadTask creates it and runs it through withContext on the main dispatcher.
 */
package app.login;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.Country;

public final class CountryDeliverTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryRepository presenter;
    public final CountryRepository.CountriesCallback callback;
    public final List<Country> countries;

    public CountryDeliverTask(CountryRepository presenter, CountryRepository.CountriesCallback callback,
                              List<Country> countries, Continuation<? super CountryDeliverTask> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.callback = callback;
        this.countries = countries;
    }

    /**
     * The scope value is not stored; the new task copies only the presenter, callback and list.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CountryRepository.CountriesCallback callback = this.callback;
        List<Country> countries = this.countries;
        return (Continuation<Unit>) (Continuation) new CountryDeliverTask(this.presenter, callback, countries,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountryDeliverTask) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start; the body never suspends, so there is no state
        // field.
        ResultKt.throwOnFailure(result);
        // Throws NullPointerException if presenter is null; the returned class is discarded.
        presenter.getClass();

        CountryRepository.CountriesCallback callback = this.callback;
        // A null callback drops the list without error.
        if (callback != null) {
            callback.onCountriesLoaded(countries);
        }

        return Unit.INSTANCE;
    }
}
