/*
 * Coroutine body that first installs the stored configuration and then refreshes it from the
 * remote source for as long as the repository's scope is active. On its first run it reads the
 * stored config string from ConfigRepo, falls back to the handler's local config when that string
 * is empty, parses the result and installs it through ConfigRepository, logging how long that
 * took. The int state records where the body resumes: 1 after the fetch and 2 after the hourly
 * delay. L$0 carries the scope handed to create.
 */
package app.alraro;

import static codec.StringCodec.decode;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cache2.NetConfig;
import app.filter.AppLog;
import app.filter.ConfigRepo;
import app.filter.ConfigRepo.ConfigRepoKey;
import app.filter.ConfigRepo.ConfigRepoProps;
import app.ui.UiUtils;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DomainConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Set by create to the receiver scope, and read once on the first run.
         */
        private Object L$0;
        public int state;


        // Not meant to be called; always throws.
        public DomainConfigFetchJob() {
            super(0);
            throw null;
        }

        /**
         * Arity 2 matches the (scope, continuation) pair that invoke passes to create.
         */
        public DomainConfigFetchJob(int arity, Continuation continuation) {
            super(arity, continuation);
        }


        /**
         * Each call runs until the next suspension point and returns COROUTINE_SUSPENDED there. On
         * resume the switch picks up from the saved state.
         */
        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.state) {
                case 0:
                    // Rethrows if the value this call resumed with holds a failure.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    try {
                        ConfigRepoKey configRepoKey = ConfigRepoProps.INSTANCE.getAlraRoKey();
                        String alraRoKey = ConfigRepo.INSTANCE.getString(configRepoKey.getName(), configRepoKey.getDefaultValue());
                        // An empty stored string counts as absent, so the local config from the
                        // default handler is used in its place.
                        if (alraRoKey == null || alraRoKey.length() == 0) {
                            NetConfig netConfig = UiUtils.defaultHandler;
                            if (netConfig == null) netConfig = null;
                            alraRoKey = netConfig.localAlraRoConfig;
                        }
                        // When neither source yields a string, no config is installed, and the
                        // body goes straight on to the fetch loop.
                        if (alraRoKey != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            StringBuilder sb = new StringBuilder();
                            sb.append(decode("ady load lastDatare"));
                            AppLog.logInfo(decode("moteConfigManagerRe"), sb.toString());

                            // Parsing happens before replacement, so a parse exception leaves the
                            // current config in place and is swallowed by the catch below.
                            ConfigRepository.replaceConfig(ConfigRepository.parseConfig(alraRoKey));

                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(decode("ad lastData success: timeConsuming=lo"));
                            sb2.append(System.currentTimeMillis() - currentTimeMillis);
                            AppLog.logInfo(decode("moteConfigManagerRe"), sb2.toString());
                        }
                    } catch (Throwable th) {
                        // Failures while loading the stored config are ignored.
                    }

                    break;
                // Resumed after fetchConfig suspended. The body still owes the hourly delay before
                // it can test the loop condition again.
                case 1:
                    ResultKt.throwOnFailure(obj);
                    this.state = 2;
                    if (DelayKt.delay(3600000L, this) == enumR) {
                        return enumR;
                    }
                    break;
                // Resumed after the delay, so control falls through to the loop check.
                case 2:
                    ResultKt.throwOnFailure(obj);

                    break;
                // Any other state value means the body was resumed without ever being started.
                default:
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47));
                    sb3.append(substring);
                    throw new IllegalStateException(sb3.toString());
            }

            // Fetch the remote config once an hour while the repository is active.
            while (CoroutineScopeKt.isActive(ConfigRepository.state)) {
                // State 1 is stored before the call, so if the fetch suspends, the body resumes in
                // case 1.
                ConfigRepository configRepository2 = ConfigRepository.INSTANCE;
                this.state = 1;
                if (configRepository2.fetchConfig(this) == enumR) {
                    return enumR;
                }
                this.state = 2;
                if (DelayKt.delay(3600000L, this) == enumR) {
                    return enumR;
                }
            }
            // Reached only after the scope stops being active.
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            DomainConfigFetchJob domainConfigFetchJob = new DomainConfigFetchJob(2, continuation);
            domainConfigFetchJob.L$0 = obj;
            return domainConfigFetchJob;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DomainConfigFetchJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
