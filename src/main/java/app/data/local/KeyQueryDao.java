package app.data.local;

import hSE.d1_2;

import java.util.ArrayList;
import java.util.List;

import app.im.sync.MessageBatchContinuation;

/**
 * Suspend-style queries. Each method takes a continuation and returns an Object.
 */
public interface KeyQueryDao {
  Object queryStringsByKey(String key, d1_2<? super List<String>> action);

  Object deleteByIds(ArrayList ids, MessageBatchContinuation continuation);
}
