/*
 * Loads a cached country list from a file under the storage info path, parses it as Country JSON,
 * and passes it to a callback through CountryDeliverTask on the main dispatcher. The read and the
 * parse happen in the calling context, and only the delivery switches dispatcher. A missing or
 * empty file ends the coroutine without calling the callback. Errors from parsing or delivery are
 * logged rather than thrown.
 */
package app.login;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.config13.Logger;
import io.FileIo;
import app.device.JsonUtils;
import app.gamecenter.StorageConfig;

import jalsazo.camvideo.live.lib_commons.model.Country;

public final class CountryLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before delivery starts, 1 after withContext has been called; other values are rejected
     * with IllegalStateException.
     */
    public int state;
    public final CountryRepository presenter;
    public final CountryRepository.CountriesCallback callback;

    public CountryLoadTask(CountryRepository presenter, CountryRepository.CountriesCallback callback,
                           Continuation<? super CountryLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountryLoadTask(presenter, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountryLoadTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String str = "ph";

        if (this.state == 0) {
            ResultKt.throwOnFailure(result);
            String fileData;
            synchronized (str.concat("one_area")) {
                // The path is StorageConfig.getInfoPath() followed by the name built from str.
                fileData = FileIo.readFile(StorageConfig.getInfoPath() + str.concat("one_area"));
            }

            // Null or empty content returns early, so the callback is not called.
            if (fileData == null || fileData.length() == 0) {
                return Unit.INSTANCE;
            }

            try {
                ArrayList countries = JsonUtils.parseList(Country.class, fileData);
                // Set before withContext so that a resume lands in the state-1 branch.
                this.state = 1;

                // Hand the parsed list to the callback on the main thread
                if (BuildersKt.withContext(Dispatchers.getMain(),
                        new CountryDeliverTask(this.presenter, this.callback, countries, null), this) == suspended) {
                    return suspended;
                }
            } catch (Exception error) {
                // Only Exception subclasses are caught; parse failures and delivery errors are
                // logged, and the coroutine still ends normally.
                Logger.logException(error);
            }
        } else if (this.state == 1) {
            try {
                // On resume, a failure from the delivery coroutine is rethrown and then logged
                // here.
                ResultKt.throwOnFailure(result);
            } catch (Exception error) {
                Logger.logException(error);
            }
        } else {
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String completed = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
            throw new IllegalStateException(completed.concat(message));
        }
        return Unit.INSTANCE;
    }
}
