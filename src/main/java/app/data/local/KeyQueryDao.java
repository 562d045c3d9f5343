/*
 * Declares a lookup of strings by key and a deletion by a list of ids, each reporting through a
 * continuation.
 */
package app.data.local;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import app.im.sync.MessageBatchContinuation;

public interface KeyQueryDao {
  Object queryStringsByKey(String key, Continuation<? super List<String>> action);

  Object deleteByIds(ArrayList ids, MessageBatchContinuation continuation);
}
