/*
 * Runs as an Android Service that receives media, lifecycle and playback callbacks and answers
 * each one with a fixed sequence of helper calls whose arguments are constants written in the
 * code. The helpers create Android views and wrappers with this service as their Context. They
 * print small arithmetic results, such as running sums of odd numbers and a 3 by 4 multiplication
 * table, to System.out. They also write Log.d entries whose tag and message come from
 * StringDecoder.decode. The class declares no fields, so nothing carries over between calls and
 * the callbacks need no particular order. Binding is refused because onBind returns null.
 */
package jalsazo.camvideo.live.recorder;

import text.StringAppender;

import console.PrintHelper;

import strings.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;

import iteration.IterationHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

class PlaybackService extends Service implements MediaStateListener, LifecycleListener, PlaybackListener {
   /**
    * Calls initLinearLayout first, then builds a new label from a fixed four-character literal and
    * passes it to initSeekBar in place of the label that came in.
    */
   @Override
   public void handleStatusUpdate(String status, double value, String label, float level) {
      this.initLinearLayout();

      // rotates the text: the last two characters move to the front
      char[] head = new char[4 - 2 % 4];
      "cJnw".getChars(0, head.length, head, 0);

      // 2 % 4 is 2, so head takes the first two characters and tail gets the other 4 - 2 = 2; the
      // two lengths always add up to the literal's length, which keeps both getChars calls in
      // bounds.
      char[] tail = new char[4 - head.length];
      "cJnw".getChars(head.length, 4, tail, 0);
      // Reassigning the parameter changes only this local reference, and the caller's string stays
      // as it was.
      label = (new String(tail)).concat((new String(head)));
      this.initSeekBar(0.9687191578089195, -0.27201776985280546, -1.3148F, 5994, true, label);
   }

   @Override
   public void onPlaybackTick(double position, int count, double duration, boolean playing, long timestamp, String source) {
      // Each tick runs setupLayoutWrapper, which prints the odd running sums and then 6, and
      // writes one log entry.
      this.setupLayoutWrapper(4456L, 8440L, 1191, StringDecoder.decode("kDO_XPzrM"), 6975, StringDecoder.decode("MnM"), -58L);
   }

   @Override
   public void onVolumeChange(float volume) {
      // A volume change runs four helpers in this order: validateManifest, initCache, dumpStack,
      // printMatrixTable, so its console output ends with the 3 by 4 table.
      this.validateManifest(1.07487529283329, StringDecoder.decode("jSrVXmFlj"), 1260, true, StringDecoder.decode("kbxExkqU"), 1.7226083F);
      this.initCache(StringDecoder.decode("Ikhzfp"), 4544, false, 639, StringDecoder.decode("GxCnJiSOM"), 9883, 677L, true, -8.830724F);
      this.dumpStack(false, -0.5229251153597222, 8610L, 4166, 8014);
      this.printMatrixTable();
   }

   @Override
   public void onBufferState(boolean buffering, double level, long timestamp, double ratio) {
      // A buffer update only builds a fresh Hashtable through initCache.
      this.initCache(StringDecoder.decode("BuHrMa"), 7028, false, 9198, StringDecoder.decode("IqF"), 6816, 2405L, true, -2.4354396F);
   }

   @Override
   public void onTrackInfo(String title, int index, double duration, String artist, double start, double end, boolean looping, String source) {
      // 10 - 2 % 10 is 8, so head holds the first eight characters and tail the last two; putting
      // tail before head moves those two characters to the front.
      char[] head = new char[10 - 2 % 10];
      "mEhvsRACJb".getChars(0, head.length, head, 0);

      char[] tail = new char[10 - head.length];
      "mEhvsRACJb".getChars(head.length, 10, tail, 0);
      // The rotated literal takes the place of the artist parameter and becomes initViews' label.
      artist = (new String(tail)).concat((new String(head)));
      this.initViews(581L, 4433, artist, 2.3060780550223074);
      this.printOddValues(-1.3482082169429501, 0.17581093F, 9414L, -1.6499545433233016, 3794, true);
   }

   @Override
   public void onProgress(float progress) {
      // Runs four helpers in order; setupScrollArea and setupLayoutWrapper each print the odd
      // running sums 1, 4, 9, 16, 25.
      this.initSeekBar(1.5755354098407792, -3.053143514949592, -1.6202235F, 7586, false, StringDecoder.decode("AHMARlP"));
      this.setupScrollArea(-2.050211549544973, 7727, false, 0.8216775325040824, true, -2.8040795F, -0.23233565008620882);
      this.setupLayoutWrapper(381L, 6794L, 6568, StringDecoder.decode("zzJsxOww"), 7523, StringDecoder.decode("qf"), 9433L);
      this.initViews(8557L, 6158, StringDecoder.decode("yrux"), 1.5108729090486288);
   }

   @Override
   public void onErrorReport(String code, String message, String details) {
      // The odd-sum output and its log line come before the label is built.
      this.runOddSumLog();
      String text = "yKnRBZAu";
      // 8 - 2 % 8 is 6, so head takes six characters and tail the final two, which end up in
      // front; the result becomes initViews' label.
      char[] head = new char[8 - 2 % 8];
      text.getChars(0, head.length, head, 0);

      char[] tail = new char[8 - head.length];
      text.getChars(head.length, 8, tail, 0);
      text = (new String(tail)).concat((new String(head)));
      this.initViews(5780L, 8375, text, 0.6981657622122204);
      this.setupScrollArea(6.987624535900507, 4533, true, 0.38861769336817675, true, -3.794365F, 1.7710550496112518);
   }

   @Override
   public void onSeekComplete(long position, int index, double start, double end, long timestamp) {
      // runDiagnostics and runOddSumLog both print the odd running sums, so a completed seek
      // prints them twice before dumpStack runs.
      this.runDiagnostics();
      this.runOddSumLog();
      this.dumpStack(false, -1.5120663872858742, 9403L, 3574, 3453);
   }

   @Override
   public void onStopRequest() {
      // A stop request runs validateManifest and then runDiagnostics.
      this.validateManifest(0.0, StringDecoder.decode("egjxYwF"), 9242, true, StringDecoder.decode("zht"), 0.0F);
      this.runDiagnostics();
   }

   @Override
   public void onResetState() {
      // A reset runs four helpers; printOddValues among them prints 1, 3, 5 and then the running
      // sums.
      this.setupLayoutWrapper(7661L, 2599L, 6496, StringDecoder.decode("bJSyH"), 7191, StringDecoder.decode("BoU"), 3025L);
      this.printOddValues(4.224231447322119, 2.3869088F, 8607L, 1.7809236886140127, 9188, false);
      this.initViews(1297L, 997, StringDecoder.decode("mnG"), 8.065650342920993);
      this.initSeekBar(-1.0742015278411445, -0.6402762408545111, 3.8799782F, 8013, false, StringDecoder.decode("mEXA"));
   }

   @Override
   public void onRateChange(float rate, long timestamp, float pitch, double speed) {
      // A rate change prints the odd values, runs setupScrollArea, and ends with runOddSumLog's
      // sums and log entry.
      this.printOddValues(7.0027763165055825, -0.75791836F, 6835L, 2.0759744145608, 2218, false);
      this.setupScrollArea(-6.528759951168669, 1587, true, 5.696847436325729, true, -5.084874F, 0.0);
      this.runOddSumLog();
   }

   /**
    * Logs one of three decoded messages depending on how the clock moved, then prints a 3 by 4
    * multiplication table row by row.
    */
   public void printMatrixTable() {
      SimpleDateFormat dateFormat = new SimpleDateFormat();
      long startTime = System.currentTimeMillis();
      // A second clock read is compared with the first: earlier means the clock went backwards,
      // equal means the same millisecond, and anything else means time moved forward; each case
      // logs a different pair.
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("tRUbQNl"), StringDecoder.decode("pf"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("ktvl"), StringDecoder.decode("ulCNigVxRn"));
      } else {
         Log.d(StringDecoder.decode("hOEjtTvn"), StringDecoder.decode("kYhGIZkTF"));
      }

      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            // A cell is (row + 1) * (column + 1), so row 2, column 3 gives 3 * 4 = 12.
            matrix[row][column] = (row + 1) * (column + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            int cell = matrix[row][column];
            // For each cell, a new StringBuilder, the cell value, a space separator and System.out
            // are passed to PrintHelper.printValue.
            PrintHelper.printValue(builder, cell, " ", out);
         }

         // Ends the row, so each of the three rows prints on its own line.
         System.out.println();
      }

   }

   /**
    * Prints the running sum of the odd numbers from 1 to 10, which is 1, 4, 9, 16, 25, then logs
    * one of three decoded messages chosen by the clock comparison.
    */
   public void runOddSumLog() {
      int oddSum = 0;

      for(int value = 1; value <= 10; ++value) {
         // value % 2 != 0 keeps 1, 3, 5, 7, 9; after 5 the sum is 1 + 3 + 5 = 9.
         if(value % 2 != 0) {
            oddSum += value;
            System.out.println(oddSum);
         }
      }

      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("FxGCbIZrZoFaqmk"), StringDecoder.decode("xHcmL"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("iopfYzDKcXeeGK"), StringDecoder.decode("WpgNISLD"));
      } else {
         Log.d(StringDecoder.decode("LutOBRK"), StringDecoder.decode("NNvDYjj"));
      }

   }

   /**
    * Builds a TableLayout, a GridView and an ImageViewWrapper with this service as Context; none
    * of them is stored, so each call makes new instances.
    */
   public void initViews(long id, int count, String label, double value) {
      TableLayout tableLayout = new TableLayout(this);
      GridView gridView = new GridView(this);
      ImageViewWrapper imageView = new ImageViewWrapper(this);
   }

   /**
    * Creates a ScrollView, prints the odd running sums, then counts index up from 0 until it
    * reaches 33.
    */
   public void setupScrollArea(double start, int count, boolean enabled, double end, boolean smooth, float offset, double ratio) {
      ScrollView scrollView = new ScrollView(this);
      int initial = 0;
      int oddSum = 0;

      int index;
      for(int value = 1; value <= 10; ++value) {
         if(value % 2 != 0) {
            oddSum += value;
            System.out.println(oddSum);
         }
      }

      for(index = initial; index < 33; ++index) {
         ;
      }

   }

   /**
    * Creates a LinearLayoutWrapper and two SimpleDateFormat objects and prints the odd running
    * sums. It then prints the first partial sum of 1, 2, 3 and so on that reaches 5, and logs a
    * decoded pair.
    */
   public void setupLayoutWrapper(long start, long end, int count, String first, int index, String second, long timestamp) {
      LinearLayoutWrapper layoutWrapper = new LinearLayoutWrapper(this);
      SimpleDateFormat firstFormat = new SimpleDateFormat();
      SimpleDateFormat secondFormat = new SimpleDateFormat();
      int total = 0;

      for(int step = 0; step < 17; ++step) {
         ;
      }

      int step = 1;
      int oddSum = 0;

      for(int value = 1; value <= 10; ++value) {
         if(value % 2 != 0) {
            oddSum += value;
            System.out.println(oddSum);
         }
      }

      // Adds 1, 2, 3 until the total is at least 5: the totals run 1, 3, 6, so the loop stops at
      // step 3 and 6 is printed.
      for(; step <= 10; ++step) {
         total += step;
         if(total >= 5) {
            break;
         }
      }

      System.out.println(total);
      Log.d(StringDecoder.decode("JjUMixCZZHNMv"), StringDecoder.decode("b_n_YbUgcVlm"));
   }

   @Override
   public void onDisplayUpdate(double scale, float x, boolean visible, int frame, float y, float alpha, long timestamp, String label, float rotation) {
      // A display update builds views, three radio buttons and a cache, then prints the 3 by 4
      // table.
      this.initViews(1274L, 9471, StringDecoder.decode("XifHi"), 1.2248698560335312);
      this.initRadioButtons();
      this.initCache(StringDecoder.decode("UxdOkHMP"), 69, true, 7196, StringDecoder.decode("aIwnGCu"), 6550, 6669L, true, -2.8185172F);
      this.printMatrixTable();
   }

   @Override
   public IBinder onBind(Intent intent) {
      // Returning null means clients cannot bind to this service; it can only be started.
      return null;
   }

   /**
    * Logs a message that depends on the clock, fills a Stack over ten iterations, then pops the
    * Stack and prints what it held.
    */
   public void dumpStack(boolean verbose, double value, long timestamp, int first, int second) {
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("ZxYxYThCa"), StringDecoder.decode("yBdJBAhOe_IBy"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("CqbPOTghx"), StringDecoder.decode("SLEatyBHBPGWht"));
      } else {
         Log.d(StringDecoder.decode("VZeF_AZzkX"), StringDecoder.decode("ISX_kigRgoq"));
      }

      Stack stack = new Stack();
      StringBuilder builder;

      // The loop moves forward through IterationHelper.pushNext, which receives the builder, the
      // index twice, the stack and a step of 1, and returns the next index. builder is assigned in
      // the body before this update runs, which lets the compiler accept the use.
      for(int index = 0; index < 10; index = IterationHelper.pushNext(builder, index, stack, index, 1)) {
         builder = new StringBuilder();
         // StringAppender.append receives the literal, 4, 6, the literal's first four characters
         // and the fresh builder.
         StringAppender.append("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
      }

      // A Stack pops last in, first out, so entries print in reverse push order; each one is cast
      // to String, so an entry of another type would throw ClassCastException.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   /**
    * Prints the odd entries of {1, 2, 3, 4, 5}, that is 1, 3, 5, then the odd running sums up to
    * 25.
    */
   public void printOddValues(double first, float factor, long timestamp, double second, int count, boolean enabled) {
      int current = 0;
      int oddSum = 0;
      int value = 0;
      int[] values = new int[]{1, 2, 3, 4, 5};

      for(int index = 0; index < values.length; ++index) {
         current = values[index];
         if(current % 2 != 0) {
            System.out.println(current);
         }
      }

      for(value = 1; value <= 10; ++value) {
         if(value % 2 != 0) {
            oddSum += value;
            System.out.println(oddSum);
         }
      }

   }

   @Override
   public void onFrameReady(int frame) {
      // Each ready frame creates a layout wrapper and writes a log entry, then prints the odd
      // running sums.
      this.initLinearLayout();
      this.runOddSumLog();
   }

   /**
    * Creates an ArrayList and a SeekBar with this service as Context; neither one outlives the
    * call.
    */
   public void initSeekBar(double min, double max, float step, int count, boolean enabled, String label) {
      ArrayList items = new ArrayList();
      SeekBar seekBar = new SeekBar(this);
   }

   /**
    * Prints the odd running sums, logs a line that depends on the clock, prints the same 3 by 4
    * table as printMatrixTable, and ends with a fixed log entry.
    */
   public void runDiagnostics() {
      int oddSum = 0;

      long startTime;
      for(int value = 1; value <= 10; ++value) {
         if(value % 2 != 0) {
            oddSum += value;
            System.out.println(oddSum);
         }
      }

      startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("pqBO"), StringDecoder.decode("YijCUpI"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("nhChOl"), StringDecoder.decode("tQheRCPZdiu"));
      } else {
         Log.d(StringDecoder.decode("lDBRiE"), StringDecoder.decode("laaElqDdOt"));
      }

      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            int cell = matrix[row][column];
            PrintHelper.printValue(builder, cell, " ", out);
         }

         System.out.println();
      }

      // This entry is logged only after all three table rows are printed.
      Log.d(StringDecoder.decode("ELRUovhQP"), StringDecoder.decode("SbCN"));
   }

   /**
    * Creates three RadioButtonWrapper instances and a DecimalFormat, then writes one log entry.
    */
   public void initRadioButtons() {
      RadioButtonWrapper firstButton = new RadioButtonWrapper(this);
      RadioButtonWrapper secondButton = new RadioButtonWrapper(this);
      RadioButtonWrapper thirdButton = new RadioButtonWrapper(this);
      DecimalFormat decimalFormat = new DecimalFormat();
      Log.d(StringDecoder.decode("mhULJIFk_IoIhw"), StringDecoder.decode("dv_ZyacVQ"));
   }

   /**
    * Creates one LinearLayoutWrapper with this service as Context and writes a decoded log entry.
    */
   public void initLinearLayout() {
      LinearLayoutWrapper layoutWrapper = new LinearLayoutWrapper(this);
      Log.d(StringDecoder.decode("DOGwannwtiou"), StringDecoder.decode("RHwsm_A_zZZ"));
   }

   @Override
   public void onAudioChange(float level, long timestamp) {
      // An audio change runs initLinearLayout, validateManifest and setupLayoutWrapper in that
      // order.
      this.initLinearLayout();
      this.validateManifest(-2.8175551997503794, StringDecoder.decode("asS"), 6135, true, StringDecoder.decode("GEoaiKEDHR"), -2.3093328F);
      this.setupLayoutWrapper(58L, 1431L, 7650, StringDecoder.decode("xLv"), 3193, StringDecoder.decode("_hbu"), 7815L);
   }

   @Override
   public void onSizeChanged(float width, float height) {
      // A size change runs four helpers and ends with runDiagnostics, which prints the table.
      this.validateManifest(-4.272087994813821, StringDecoder.decode("qesyz"), 3742, false, StringDecoder.decode("qx"), 0.71048063F);
      this.initViews(9994L, 2489, StringDecoder.decode("mDqAcQDzD_"), -0.1412637125535965);
      this.setupLayoutWrapper(4271L, 1770L, 339, StringDecoder.decode("excT"), 5253, StringDecoder.decode("lyWDjD"), 731L);
      this.runDiagnostics();
   }

   /**
    * Creates an empty Manifest and builds an Exception whose message is the literal with its last
    * two characters moved to the front, then counts to 2.
    */
   public void validateManifest(double value, String first, int count, boolean enabled, String second, float factor) {
      Manifest manifest = new Manifest();
      int counter = 0;

      try {
         // 7 - 2 % 7 is 5, so head gets five characters and tail the final two.
         char[] head = new char[7 - 2 % 7];
         "vSGurrd".getChars(0, head.length, head, 0);
         char[] tail = new char[7 - head.length];
         "vSGurrd".getChars(head.length, 7, tail, 0);
         // the exception is only created, never thrown
         Exception exception = new Exception((new String(tail)).concat((new String(head))));
      } catch (Exception error) {
         // Any Exception from the try block, including unchecked ones from getChars, is rethrown
         // wrapped in a RuntimeException, so callers never have to handle a checked exception.
         RuntimeException wrapped = new RuntimeException(error);
         throw wrapped;
      }

      for(; counter < 2; ++counter) {
         ;
      }

   }

   /**
    * Android creates services through a public no-argument constructor, and nothing is set up
    * here.
    */
   public PlaybackService() {
   }

   /**
    * Creates a new, empty Hashtable with default capacity on each call.
    */
   public void initCache(String key, int size, boolean enabled, int capacity, String name, int limit, long timeout, boolean persistent, float loadFactor) {
      Hashtable cache = new Hashtable();
   }
}
