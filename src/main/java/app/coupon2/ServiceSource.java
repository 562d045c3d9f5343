package app.coupon2;

/**
 * Public subtype that lets other packages reach service().
 */
public interface ServiceSource extends ServiceProvider {
}
