/*
 * Coroutine body that serializes a list to JSON and writes it to a file, replacing any earlier
 * contents. A caller hands it to a coroutine builder. create copies the captured file and list
 * into a fresh instance bound to the new continuation, and invoke goes through create before
 * running the body, so each run starts from the same captured values. The body never suspends.
 */
package com.jalsazo.lib.downloader.db;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.device.JsonUtils;

import java.io.File;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class WriteListToFile extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File targetFile;
   public final List entries;

   /**
    * Arity 2 matches Function2. The first invoke argument is passed to create but not used by the
    * body.
    */
   public WriteListToFile(File targetFile, List entries, Continuation completion) {
      super(2, completion);
      this.targetFile = targetFile;
      this.entries = entries;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new WriteListToFile(this.targetFile, this.entries, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((WriteListToFile) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the coroutine was resumed with a failure, before the file is touched.
      ResultKt.throwOnFailure(result);
      Gson gson = JsonUtils.gson;
      String json = JsonUtils.toJson(this.entries);
      // writeText truncates the file and writes the whole string as UTF-8. It throws if the parent
      // directory does not exist.
      FilesKt.writeText(this.targetFile, json, Charsets.UTF_8);
      // Returns Unit straight away, so callers never see a suspended result from this body.
      return Unit.INSTANCE;
   }
}
