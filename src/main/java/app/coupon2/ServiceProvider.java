package app.coupon2;

/**
 * Package-private accessor for the shared ServiceHolder.
 */
interface ServiceProvider {
    ServiceHolder service();
}
