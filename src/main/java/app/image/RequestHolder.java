/*
 * Mutable holder pairing a Glide request options object with two untyped values.
 */
package app.image;

public final class RequestHolder {
   public com.bumptech.glide.request.BaseRequestOptions request;
   public Object extra;
   public Object payload;
}
