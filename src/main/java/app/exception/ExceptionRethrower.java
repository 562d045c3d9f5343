/*
 * Coroutine exception handler that calls DeviceInfo2.requireConfig and then rethrows the incoming
 * throwable unchanged, without wrapping it. The key given to the constructor is passed on to
 * AbstractCoroutineContextElement.
 */
package app.exception;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.device4.DeviceInfo2;

public final class ExceptionRethrower extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        DeviceInfo2.requireConfig();
        // requireConfig runs before the throw. sneakyThrow never returns, and the throw keyword
        // only satisfies the compiler.
        throw sneakyThrow(throwable);
    }

    public ExceptionRethrower(CoroutineContext.Key builder) {
        super(builder);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is not checked at runtime, so the original throwable,
        // even a checked one, leaves as is.
        throw (T) thrown;
    }
}
