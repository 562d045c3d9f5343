/*
 * Android service that implements three callback interfaces; each callback override runs a fixed
 * sequence of this class's helpers with literal or decoded arguments and reads none of its own
 * parameters. The helpers construct widgets and formatters with this service as context, print a
 * 3-by-4 product table or odd running totals to standard output, spin empty loops, or return a new
 * Thread that has not been started. No fields exist, so calls share no state, and their order
 * matters only for the order of console output and log lines. onBind returns null, giving binding
 * clients no IBinder.
 */
package jalsazo.camvideo.live.diagnostics3.widgets.samples.views.services;

import printutil.PrintHelper;

import textcodec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.JarException;

class WidgetSamplerService extends Service implements ReportCallbacks, SyncCallbacks, BatchCallbacks {
   /**
    * Logs one decoded tag and message, runs 75 empty passes, then returns a Thread with no task
    * that the caller must start; none of the eight timing parameters is read.
    */
   public Thread createProgressThread(float progress, long startTime, boolean indeterminate, long endTime, int steps, long interval, long timeout, long delay) {
      new ListView(this);
      new ProgressBarWrapper(this);
      Log.d(StringDecoder.decode("E_lyujyxUXfW"), StringDecoder.decode("FPD"));

      for(int i = 0; i < 75; ++i) {
      }

      return new Thread();
   }

   /**
    * Prints the table of (row+1)*(col+1), whose last row is 3 6 9 12, and returns a new empty
    * builder rather than the printed text.
    */
   public StringBuilder buildReport(double ratio, long timestamp, float width, float height, double weight, boolean detailed) {
      Log.d(StringDecoder.decode("kHJfcMS_Hjwe"), StringDecoder.decode("kMHkSWO"));
      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }

      return new StringBuilder();
   }

   @Override
   public void processBatch(long batchId, float load, long startTime, float scale, long endTime, String label, int count, int limit) {
      // Output order is fixed: odd totals 1 through 25, then buildReport's log line and table,
      // then the empty spin, then the radio setup.
      printOddSum(false, 2571, 5082L, 8493L);
      buildReport(0.7747463400739177, 4953L, -0.14026296F, 1.752112F, 7.3315448110635195, false);
      spinDelay(7286L, 6.1642027F, false, 0.0, 1036L, false);
      // rotate the literal left by the split offset
      int split = 4 - 2 % 4;
      // 2 % 4 is 2, so split is 4 - 2 = 2 and the label given to initRadio is the literal's last
      // two characters followed by its first two.
      String head = "iTkD".substring(0, split);
      initRadio(4610L, -4.82060585569909, 4107, "iTkD".substring(split, 4).concat(head), 105L);
   }

   @Override
   public void onDataReceived(String source, int size, boolean complete, String payload) {
      setupLayout();
      // split is 9 - 2 = 7, so the label becomes the literal's last two characters followed by its
      // first seven; setupLayout has already built its views by this point.
      int split = 9 - 2 % 9;
      String head = "DfSrKOxez".substring(0, split);
      initRadio(3185L, -1.6434232045964758, 9411, "DfSrKOxez".substring(split, 9).concat(head), 3441L);
      setupRadio(-1.1550514F, -2.675325165003173);
      spinDelay(733L, 0.0F, true, -2.343381889504097, 2944L, true);
   }

   @Override
   public void onStateChanged(long stateId, float from, float to, boolean animated, long duration, double progress, boolean finished, double speed) {
      // Delegates entirely to buildReport with detailed set to true; the returned builder is
      // dropped.
      buildReport(0.506902271796347, 6471L, 3.0669923F, -1.5902226F, -0.14197089168243227, true);
   }

   @Override
   public void onSyncComplete(String account, boolean success, double elapsed, String message, long syncTime, double rate) {
      setupLayout();
      buildReport(-1.465869040563427, 852L, -3.4656467F, 0.6251364F, -2.2642381811443695, false);
      spinDelay(8692L, -2.1732001F, false, 4.945960820677615, 2163L, true);
      // The Thread returned here is neither kept nor started.
      createWorkerThread(StringDecoder.decode("NcZI"), StringDecoder.decode("rNqRo"), StringDecoder.decode("_PHpyMO"), 2.6356154229657247, 3150L, StringDecoder.decode("HW_wcKyyW"));
   }

   @Override
   public void runStartupTasks(String name, double ratio) {
      // Four helpers run in order: a radio wrapper, printTable's product table, configureOptions
      // with its empty body, then printMatrix's matching table, so the same table is printed
      // twice.
      initRadio(2727L, -0.6069749553797457, 1819, StringDecoder.decode("UfPXRHC"), 9484L);
      printTable(2.2851455F);
      configureOptions(7813, -5.1628723F, StringDecoder.decode("Cuu"), true, false, 5.494772615330018, StringDecoder.decode("Pvh"));
      printMatrix(9144, 8698L, false, -2.6968768232903835, -1.8078209104769418);
   }

   @Override
   public void refreshAll() {
      // Builds an image wrapper, a formatter and a stack view, then two radio-button wrappers
      // through setupRadio and initRadio.
      initViews(2840L, StringDecoder.decode("KpkJZUoKtb"), StringDecoder.decode("ZU_svbaqN"), 9759L, 2854L, StringDecoder.decode("Nv"));
      setupRadio(0.6838031F, 4.509196625196273);
      initRadio(5812L, 1.515659976449435, 5446, StringDecoder.decode("XcrGEt"), 9231L);
   }

   @Override
   public void refreshState(float alpha, long timestamp, boolean visible, int position, double offset, String tag, boolean forced, double scale, long duration) {
      spinDelay(3859L, -3.8311076F, false, 2.7368309157761472, 4896L, false);
      // Both threads created here are discarded without being started; printTable then adds the
      // product table to standard output.
      createProgressThread(-4.6790137F, 8909L, true, 4053L, 8604, 657L, 6868L, 9116L);
      createWorkerThread(StringDecoder.decode("TRkysoL"), StringDecoder.decode("NiFRKrgLTZ"), StringDecoder.decode("_hrO_XTsU"), -6.282144913880806, 1929L, StringDecoder.decode("_EsZyHTc"));
      printTable(2.2334661F);
   }

   public void initViews(long id, String title, String subtitle, long createdAt, long updatedAt, String description) {
      new ImageViewWrapper(this);
      new SimpleDateFormat();
      new StackView(this);
   }

   @Override
   public void handleRequest(String path, boolean cached, String query, int retries, double timeout) {
      // Neither createWorkerThread nor configureOptions reads its string arguments, yet each one
      // is decoded before the call.
      createWorkerThread(StringDecoder.decode("gs"), StringDecoder.decode("StjX"), StringDecoder.decode("GHiVX"), -1.5029559908546832, 4389L, StringDecoder.decode("XnTfJO"));
      configureOptions(1839, -1.5172703F, StringDecoder.decode("dNdLh"), false, false, 1.5581033047305308, StringDecoder.decode("lrrN"));
   }

   private void printMatrix(int rows, long seed, boolean verbose, double scale, double offset) {
      new GridView(this);
      new Date();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      // Prints the same 3-by-4 table as printTable and buildReport; the rows, seed and scale
      // parameters change nothing.
      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }

   }

   public void configureOptions(int mode, float level, String key, boolean enabled, boolean persistent, double threshold, String value) {}

   /**
    * Called from processBatch, onDataReceived, runStartupTasks and refreshAll; every argument,
    * including the rotated or decoded label, is ignored.
    */
   private void initRadio(long id, double weight, int index, String label, long groupId) {
      new RadioButtonWrapper(this);
   }

   public void setupLayout() {
      new TextViewWrapper(this);
      new TableLayout(this);
   }

   public WidgetSamplerService() {}

   public void setupRadio(float size, double weight) {
      new RadioButtonWrapper(this);
   }

   public void reserveSlot(long slotId, float start, float end, String owner, boolean exclusive, int priority) {}

   /**
    * Builds a grid view and a linear-layout wrapper, then returns a Thread with no Runnable, so
    * running it does nothing.
    */
   public Thread createWorkerThread(String name, String group, String task, double weight, long delay, String tag) {
      new GridView(this);
      new LinearLayoutWrapper(this);
      return new Thread();
   }

   public void printTable(float scale) {
      new ProgressBarWrapper(this);
      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }

   }

   public void printOddSum(boolean verbose, int count, long start, long end) {
      new JarException();
      new SimpleDateFormat();
      int sum = 0;

      // The arguments play no part: the odd values 1, 3, 5, 7 and 9 give printed totals 1, 4, 9,
      // 16 and 25.
      for(int n = 1; n <= 10; ++n) {
         if (n % 2 != 0) {
            sum += n;
            System.out.println(sum);
         }
      }

   }

   public void spinDelay(long duration, float factor, boolean repeat, double jitter, long interval, boolean blocking) {
      // Runs 51 empty iterations whatever duration or blocking says, so it neither sleeps nor
      // waits.
      for(int i = 0; i < 51; ++i) {
      }

   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public void applySettings(boolean enabled, boolean persistent, String profile, float level) {
      // Creates and drops a thread, spins the empty loop, then prints the odd running totals
      // ending at 25.
      createProgressThread(0.81064796F, 4898L, true, 1541L, 4213, 8821L, 7501L, 8945L);
      spinDelay(9565L, -0.21809459F, false, -2.4573663538148827, 2186L, true);
      printOddSum(false, 4836, 276L, 6283L);
   }
}
