/*
 * Holds the state of NetworkTransport.sendSigned across suspension in the body, payload format,
 * tag, payload and reporter fields. On resume invokeSuspend records the result, sets the sign bit
 * of label and re-enters sendSigned with null arguments in place of the saved ones.
 */
package app.transport;

import app.net6.PayloadFormat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public final class ReportContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NetworkTransport dispatcher;
   public byte[] body;
   public PayloadFormat request;
   public String tag;
   public byte[] payload;
   public NetworkTransport reporter;

   public ReportContinuation(NetworkTransport dispatcher, Continuation<? super ReportContinuation> completion) {
      super((Continuation) completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.sendSigned((String)null, null, (byte[])null, (byte[])null, this);
   }
}
