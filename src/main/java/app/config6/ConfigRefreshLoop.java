/*
 * Coroutine body that seeds the domain list and then refreshes it every hour. First it parses the
 * stored config, or AppConfig.defaultConfig when nothing is stored, and applies the domains
 * through DomainFetcher, swallowing any error. Then, while DomainFetcher.scope is active, it
 * fetches domains and waits 3,600,000 ms. label 1 marks a pending fetch and label 2 a pending
 * delay.
 */
package app.config6;

import app.device4.DeviceInfo2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

public final class ConfigRefreshLoop extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    private Object L$0;

    public ConfigRefreshLoop() {
        super(0);
        throw null;
    }

    public ConfigRefreshLoop(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        ConfigRefreshLoop copy = new ConfigRefreshLoop(2, $completion);
        copy.L$0 = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfigRefreshLoop) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                try {
                    // The config stored by the last successful fetch.
                    ConfigRepo.ConfigEntry stored = ConfigRepo.ConfigKeys.INSTANCE.getAlraRoData();
                    String defaultConfig = ConfigRepo.INSTANCE.getString(stored.getValue(), "");
                    // An empty stored value counts as missing, so the configured default is used.
                    if (defaultConfig == null || defaultConfig.length() == 0) {
                        defaultConfig = DeviceInfo2.INSTANCE.requireConfig().defaultConfig;
                    }

                    // If both are absent nothing is applied, but the fetch loop still starts.
                    if (defaultConfig != null) {
                        DomainFetcher.INSTANCE.getClass();
                        DomainFetcher.applyDomains(DomainFetcher.parseDomains(defaultConfig));
                    }
                } catch (Throwable ignored) {
                    /* ignored */
                }
                break;
            }
            case 1: {
                // resumed after a fetch: wait before the next one
                ResultKt.throwOnFailure($result);
                // Label 2 is set first, so the resume after the hour lands in case 2 and re-enters
                // the loop.
                this.label = 2;
                if (DelayKt.delay(3600000L, this) == object) {
                    return object;
                }
                break;
            }
            // Resumed after the hour; control drops into the loop for the next fetch.
            case 2: {
                ResultKt.throwOnFailure($result);
                break;
            }
            default: {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
        }

        do {
            // Cancelling DomainFetcher.scope stops the loop at this check, before the next fetch.
            if (!CoroutineScopeKt.isActive(DomainFetcher.scope)) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            if (DomainFetcher.INSTANCE.fetchDomains(this) == object) {
                return object;
            }
            // If delay suspends, the while test fails and the suspension marker is returned; the
            // resume then arrives in case 2.
            this.label = 2;
        } while (DelayKt.delay(3600000L, this) != object);
        return object;
    }
}
