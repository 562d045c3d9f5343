package pay.logging;

/**
 * A log of the pay library for one user of it: BillingInitializer makes one while it sets up the
 * Google billing client. The library's lines themselves go through PayLibrary.Logger.
 */
public final class Logger {
    public Logger() {
    }
}
