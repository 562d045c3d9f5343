/*
 * Prints short arithmetic sequences to standard output and writes debug log lines chosen by
 * comparing two clock readings. Each public method runs on its own, and what it prints or logs
 * comes from literals and the clock, not from its arguments. logAndCheck ends by calling
 * printOdds, and runCounter ends by calling logTiming, so each of those pairs always runs in that
 * order. The class has no fields, so calls share no state beyond the log and standard output.
 */
package jalsazo.camvideo.live.diagnostics;

import android.util.Log;

import codec.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.callbacks.StackLoopHelper;

import text.StringAppender;

public class DiagnosticsProbe {
  public DiagnosticsProbe() {}
  /**
   * Sums the odd numbers from 1 to 10 and prints each running total, giving 1, 4, 9, 16 and 25.
   */
  public void printRange(int limit, double scale) {
    new HashMap<>();
    new HashMap<>();
    int total = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        total += i;
        System.out.println(total);
      }
    }
    // The clock is read once and later readings are compared against it. Each condition takes a
    // fresh reading, so the first branch runs only if the clock steps backward and the second only
    // if both reads fall in the same millisecond. Otherwise the third branch runs, and each branch
    // logs one decoded tag and message pair.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("wvocyneJsXuK"), StringDecoder.decode("RjxOSymdvCxuu"));
    } else if (System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("_wvgiR_UZYP"), StringDecoder.decode("jeUVQ"));
    } else {
      Log.d(StringDecoder.decode("kkS"), StringDecoder.decode("cEANsdju"));
    }
    // Collects ten fragments on the stack. The body assigns the builder before the update
    // expression reads it, so the helper always receives the builder from the current iteration.
    Stack<String> stack = new Stack<>();
    StringBuilder builder;
    // the helper pushes the built fragment and returns the next index
    for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
      builder = new StringBuilder();
      // The prefix argument is the first four characters of the literal, "ring".
      StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
    }
    // Popping prints the fragments in the reverse of the order they were pushed.
    while (!stack.isEmpty()) {
      System.out.println(stack.pop());
    }
  }

  public void prepareFormats(long mask, float sigma, int cap, boolean locked, boolean selected, long alignment, String tag) {
    new Hashtable<>();
    new SimpleDateFormat();
    new SimpleDateFormat();
  }
  public void createDate(int stop, float sigma, String beta, float alpha, boolean metric, int step, long anchor, double mu, float eta) {
    new Date();
  }
  public void createManifest(float eta, float mu, boolean metric, int step, long anchor, int stop, long alpha, long beta) {
    new Manifest();
  }
  public void allocateLists(int stop, long begin, long end) {
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new Date();
    new JarException();
  }
  public void logAndCheck(float eta, long anchor, String beta, String gamma, long delta, int stop, double mu, boolean metric, boolean jitter) {
    new Hashtable<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    // The same three-way clock comparison as in printRange, with its own tag and message pairs.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("J_pPTnwgJ"), StringDecoder.decode("LikboC"));
    } else if (System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("Rz_tSyEge_xqhwO"), StringDecoder.decode("_MEZzeoUmBEKk"));
    } else {
      Log.d(StringDecoder.decode("wMslYf_wPg"), StringDecoder.decode("RZs"));
    }
    // Passes literal values rather than this method's own arguments, so printOdds always receives
    // the same inputs from here.
    printOdds(StringDecoder.decode("vSSgW"), true, 0.48248518F, 0.0F, 5363L, false, StringDecoder.decode("hsyF_"));
  }
  /**
   * Walks the five-element array and prints only the odd entries: 1, 3 and 5.
   */
  public void printOdds(String beta, boolean metric, float eta, float mu, long anchor, boolean jitter, String gamma) {
    new DecimalFormat();
    new Hashtable<>();
    int[] values = {1, 2, 3, 4, 5};
    for (int i = 0; i < 5; i++) {
      int value = values[i];
      if (value % 2 != 0) {
        System.out.println(value);
      }
    }
  }
  public void runCounter(float sigma, double beta) {
    new HashMap<>();
    new Hashtable<>();
    new JarException();
    // Runs 81 empty iterations and then hands off to logTiming with fixed literal arguments.
    for (int i = 0; i < 81; i++) {}
    logTiming(StringDecoder.decode("eLufb"), true, true, StringDecoder.decode("QtcjU"), 5050L, -0.8275394411994288);
  }
  public void touchFormats() {
    new Manifest();
    new SimpleDateFormat();
  }
  public void logLabel(String beta, boolean metric) {
    // Logs one fixed pair on every call, whatever the arguments are.
    Log.d(StringDecoder.decode("OytjTn"), StringDecoder.decode("_EYZfteSp"));
  }
  public void logTiming(String gamma, boolean metric, boolean jitter, String beta, long anchor, double mu) {
    new DecimalFormat();
    new Hashtable<>();
    new HashMap<>();
    new ArrayList<>();
    // Same clock comparison pattern: exactly one of the three pairs is logged per call.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("XXFis"), StringDecoder.decode("BVCmyZiqitEOJ"));
    } else if (System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("uXRMFdIMJH"), StringDecoder.decode("B_A_iodGE"));
    } else {
      Log.d(StringDecoder.decode("PAMTkmGrTonqQc"), StringDecoder.decode("uAd_"));
    }
  }
  public void logIndexed(int stop, String beta, int step, String gamma, long anchor, double mu, int alpha, String delta) {
    new SimpleDateFormat();
    new JarException();
    new JarException();
    new Hashtable<>();
    // One of three decoded pairs is logged, depending on whether the second reading is earlier
    // than, equal to or later than the first.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("sU"), StringDecoder.decode("bOjTaIOS"));
    } else if (System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("vdzzY_ZsZBn"), StringDecoder.decode("kN_EFPKHCwJad"));
    } else {
      Log.d(StringDecoder.decode("cKlGaSMxmUAV"), StringDecoder.decode("_kFbUNPaX"));
    }
  }
  public void logWeighted(double beta, float sigma, int stop, int step, double mu, long anchor) {
    new JarException();
    new Date();
    new HashMap<>();
    new DecimalFormat();
    new DecimalFormat();
    new DecimalFormat();
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("fYvOksO"), StringDecoder.decode("ttKVUUfPqX_zDwC"));
    } else if (System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("uqqoXRlcxC"), StringDecoder.decode("fnqvYsg"));
    } else {
      Log.d(StringDecoder.decode("NrXV"), StringDecoder.decode("prYgkZhiDsnVTle"));
    }
    // Logged unconditionally after the clock branch, so every call to logWeighted writes two log
    // lines.
    Log.d(StringDecoder.decode("dqvhXXyRtg"), StringDecoder.decode("GovRpezzt"));

  }



}
