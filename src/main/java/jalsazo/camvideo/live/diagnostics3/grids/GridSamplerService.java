/*
 * Android service whose public methods each run a self-contained sample: building formatters,
 * collections and widgets with this service as context, printing a 3-by-4 product table or odd
 * running totals to standard output, and logging through Log.d with decoded strings. No fields
 * exist, so the methods share no state. printFormattedMatrix is the only method that calls other
 * methods of this class, chaining into logCheckBox and scheduleJob after its table. onBind returns
 * null, so clients that bind get no interface to call.
 */
package jalsazo.camvideo.live.diagnostics3.grids;

import textutil.TextJoiner;
import textutil.StringAppender;

import printutil.PrintHelper;

import textcodec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

class GridSamplerService extends Service {
   /**
    * All four arguments are ignored; the call only constructs a formatter and two views tied to
    * this service.
    */
   public void formatLayout(float scale, String label, long timestamp, double ratio) {
      new DecimalFormat();
      new RelativeLayoutWrapper(this);
      new StackView(this);
   }

   public void printFormattedMatrix(boolean verbose) {
      new DecimalFormat();
      new ArrayList<>();
      new SimpleDateFormat();
      int[][] matrix = new int[3][4];

      // Each cell is (row+1)*(col+1), so the rows carry 1 2 3 4, then 2 4 6 8, then 3 6 9 12;
      // printCell gets a fresh builder, the value, a space and System.out, and println ends each
      // row.
      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            PrintHelper.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }

         System.out.println();
      }

      // Runs only after all three rows are printed; the decoded strings are passed straight
      // through as arguments.
      logCheckBox(true, StringDecoder.decode("MisEhz"), StringDecoder.decode("tajP"), 0.07929768109887947);
      scheduleJob(StringDecoder.decode("QQCl"), 3759, StringDecoder.decode("lZ"), 8805, 7.082861F, 0.7377422242450532);
   }

   public void printStack(float scale) {
      Stack stack = new Stack<>();
      // Declared without a value: the loop body assigns it before the update expression reads it,
      // which Java's definite-assignment rules accept.
      StringBuilder builder;

      // the helper pushes the built text onto the stack and returns the next index
      for(int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
         builder = new StringBuilder();
         // 2 % 6 binds before the subtraction, so split is 6 - 2 = 4 and the prefix passed is the
         // literal's first four characters.
         int split = 6 - 2 % 6;
         StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
      }

      // Popping returns the texts in reverse push order, so the last one pushed prints first.
      while (!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   public void logCheckBox(boolean checked, String label, String group, double weight) {
      new HashMap<>();
      new CheckBoxWrapper(this);
      // Both the joined tag and the message are decoded on every call, not cached.
      Log.d(TextJoiner.combine("BgE", StringDecoder.decode("ISKvYKM"), "iIvOLjo"), StringDecoder.decode("Tz_bBlCdMVFjmlM"));
   }

   public void scheduleJob(String name, int jobId, String tag, int priority, float load, double delay) {}

   public void runChecks(long id, String name, boolean strict, boolean verbose, String source, String target, double threshold, double tolerance) {
      new Date();
      new CheckBoxWrapper(this);

      try {
         // split is 10 - 2 = 8, so the message puts the literal's last two characters in front of
         // its first eight.
         int split = 10 - 2 % 10;
         String head = "kdFJlGtzg_".substring(0, split);
         new Exception("kdFJlGtzg_".substring(split, 10).concat(head));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      int sum = 0;

      // Adds the odd values 1, 3, 5, 7 and 9 and prints each running total: 1, 4, 9, 16, 25.
      for(int n = 1; n <= 10; ++n) {
         if (n % 2 != 0) {
            sum += n;
            System.out.println(sum);
         }
      }

      for(int i = 0; i < 9; ++i) {
      }

   }

   public void printMatrixTable(long id, int rows, int columns, float scale, long timestamp, String label) {
      new Hashtable<>();
      // Same fixed 3-by-4 table as printFormattedMatrix; the rows and columns parameters do not
      // change its size.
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

   public void setupViews() {
      new Button(this);
      new ListView(this);
      new Manifest();
   }

   public GridSamplerService() {}

   public void recordEntry(long id, String name, String value, long timestamp, double amount, float ratio, int count) {}

   public StringBuilder createBuilder(String text, long timestamp, float scale) {
      return new StringBuilder();
   }

   public void createTables(long id, double ratio) {
      new Hashtable<>();
      new Manifest();
   }

   public void prepareGrids(boolean first, boolean second, boolean third, String title, float width, String subtitle, float height, String footer, double ratio) {
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new GridView(this);
      new CheckBoxWrapper(this);

      for(int i = 0; i < 44; ++i) {
      }

   }

   public void sumOddNumbers(float scale, String label, boolean verbose, boolean reset) {
      new CheckBoxWrapper(this);
      int sum = 0;

      for(int i = 0; i < 85; ++i) {
      }

      // Same odd-number running totals as runChecks, ending at 25.
      for(int n = 1; n <= 10; ++n) {
         if (n % 2 != 0) {
            sum += n;
            System.out.println(sum);
         }
      }

   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }
}
