package platformbase;

import java.lang.reflect.Method;

/**
 * Platform helpers in the form that works on every runtime; subclasses use the direct call where
 * the platform has it.
 */
public class PlatformSupport {

    /**
     * Adds {@code exception} to {@code cause}'s suppressed exceptions through reflection, so it
     * also loads where Throwable.addSuppressed is missing; there it does nothing.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        Method addSuppressed;
        try {
            addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException absent) {
            return;
        }
        try {
            addSuppressed.invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
