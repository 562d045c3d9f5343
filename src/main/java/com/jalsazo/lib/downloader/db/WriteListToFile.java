package com.jalsazo.lib.downloader.db;

import com.google.gson.Gson;

import h0J.lb_2;

import hM9.eL_2;
import hM9.jm;

import hSE.d1_2;

import hVX.cn_2;

import app.device.JsonUtils;

import java.io.File;
import java.util.List;

/**
 * Suspend lambda that writes the entries to targetFile as JSON. The arity of 2 in the constructor
 * matches invoke, which takes a value and a completion.
 */
public final class WriteListToFile extends cn_2 implements lb_2 {
   public final File targetFile;
   public final List entries;

   public WriteListToFile(File targetFile, List entries, d1_2 completion) {
      super(2, completion);
      this.targetFile = targetFile;
      this.entries = entries;
   }

   @Override
   public final d1_2<jm> create(Object value, d1_2<?> completion) {
      // Each invocation gets a fresh copy so the shared instance keeps no per-call state.
      return (d1_2<jm>) (d1_2) new WriteListToFile(this.targetFile, this.entries, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((WriteListToFile) (Object) this.create(value, (d1_2) completion)).invokeSuspend(jm.g);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
      // This rethrows if the resumed result holds a failure, so nothing is written after an error.
      eL_2.g(result);
      Gson gson = JsonUtils.gson;
      String json = JsonUtils.toJson(this.entries);
      // The file is written in one call, with no suspension point, so the write either completes
      // or throws.
      hUj.aA_2.DW(this.targetFile, json);
      return jm.g;
   }
}
