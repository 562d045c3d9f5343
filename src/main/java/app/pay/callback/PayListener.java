/*
 * Callbacks marking the start and the end of a payment step.
 */
package app.pay.callback;

public interface PayListener {
   void onPrepare();
   void onFinish();
}
