package app.image;

/**
 * Mutable holder for a request and two untyped values.
 */
public final class RequestHolder {
   public app.load.Request request;
   public Object extra;
   public Object payload;
}
