/*
 * Unchecked exception that carries only a message.
 */
package com.jalsazo.lib.raynet.biz.crypto;

public final class InvalidPublicKeyException extends RuntimeException {
   public InvalidPublicKeyException(String message) {
      super(message);
   }
}
