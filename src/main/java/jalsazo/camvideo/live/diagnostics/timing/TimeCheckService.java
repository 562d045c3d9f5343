/*
 * Provides an Android Service whose methods build fixed sets of widgets, dates, formatters and
 * exceptions against this service's context. They return either nothing or a freshly created
 * default object: an Object, a Properties, a SimpleDateFormat or a Thread. Of the methods that
 * take parameters, only restartLayout reads one; it compares its argument to a fixed float and, on
 * a mismatch, re-enters itself once. createWorkerThread calls logTimeComparison, which picks one
 * of three debug log messages by comparing readings of the system clock. printStackContents and
 * the two odd-sum printers write to standard output, and createObject, createDateFormatter and
 * logTimeComparison write to the debug log; no field carries state between calls.
 */
package jalsazo.camvideo.live.diagnostics.timing;

import text.StringAppender;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

class TimeCheckService extends Service {

      private void setupHashMap(int x, long currentTime, int secondphaseEndTime, int phaseTime2,
                                     String phaseTime3String, float meanReversionShakeError, String meanReversionShakeBooster, double lastRatioToAverage, int fift) {
          HashMap<String, String> mHashEndTime = new HashMap<String, String>();

      }

      public Object createObject(int fift, double ratioToAverage, int secondCrossing, String doublePrice, float liquidSWAPNumber,
                                      int bounceDetectedCountTotalTIme, boolean extendedBBookChance, double ratioToAveragerLOP, int startJdibiOffersPrgress) {


          Date now = new Date();
          JarException virtualaccountCreationError = new JarException();
          JarException failedMakeDatabase = new JarException();
          JarException overNight_before_sunday_market_open = new JarException();
          JarException error4 = new JarException();
          DecimalFormat iii = new DecimalFormat();
          TextViewWrapper mMFATextViewWrapper = new TextViewWrapper(this);

          Object P1Object = new Object();
          // The tag and the message come from StringDecoder, so each call logs the same entry.
          Log.d(StringDecoder.decode("ikL"), StringDecoder.decode("NNQOKBOTfslhmP"));

          return P1Object;

      }

    public Properties createProperties(){
        String part1 = "nyFYGlOxHRo".substring(0, 9);
        // The literal has eleven characters and is split at index 9, so the concatenation below
        // moves its final two characters to the front.
        String part2 = "nyFYGlOxHRo".substring(9, 11);
        try {
            Exception e = new Exception(part2.concat(part1));
        }catch (Exception e){
            throw new RuntimeException(e);
        }

        // Returns an empty Properties with no defaults table, so every lookup on it returns null.
        return new Properties();
    }

      public void initDateList(int maxAmountBlenckSticks){

          Date firstClosingDate = new Date();

          ArrayList<Date> suspendedMarkets = new ArrayList<Date>();
      }

            public void printStackContents(String rateIsPositive, long isPositive, boolean nosubcycles, boolean isPositiveDivZero,
                                                  int subcyclesOnly, int param6, double param8, int param33, float isPositive4) {
                ImageViewWrapper stopButton = new ImageViewWrapper(this);
                Date now = new Date();
                TableLayout warningWrapper = new TableLayout(this);
                ProgressBarWrapper bar = new ProgressBarWrapper(this);


                Stack<String> currentGWTasks = new Stack<>();
                StringBuilder builder;
                // The loop has the same shape as in the display service. The counter advances only
                // through pushAndIncrement, since the body never changes i.
                for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(builder, i, currentGWTasks, i, 1)) {
                    builder = new StringBuilder();
                    StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
                }

                // Drains last-pushed first, leaving the stack empty.
                while (!currentGWTasks.isEmpty()) {
                    System.out.println(currentGWTasks.pop());
                }


                // The loop runs 78 times and its body is empty.
                for(int j =0; j<78;j++){
                }
            }

    public SimpleDateFormat createDateFormatter(long wawastopCorrect) {

        DecimalFormat mMFADecimalFormat = new DecimalFormat();
        GridView mGridView1 = new GridView(this);

        Date now = new Date();
        Log.d(StringDecoder.decode("kxAQeNBPIvCmD"), StringDecoder.decode("_EEMpIP"));
        // A SimpleDateFormat built with no arguments uses the default pattern and symbols for the
        // default locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        return dateFormatter;
    }

       public void validateImageView(boolean drawNon, double deltaTime, int state, int uniformChoice, float rndBXCC, long checker, float modulus) {
            RadioButtonWrapper radio = new RadioButtonWrapper(this);
           ImageViewWrapper imageViewButton = new ImageViewWrapper(this);


           String part1 = "LY".substring(0, 2);
           // The begin index equals the length of the two-character literal, so this slice is
           // empty and the concatenation equals the literal. The Exception below is built but not
           // thrown.
           String part2 = "LY".substring(2, 2);
           try {
               Exception e = new Exception(part2.concat(part1));
           }catch (Exception e){
               throw new RuntimeException(e);
           }
       }

       /**
        * The body is empty, so a call returns at once with no effect.
        */
       public void resetState(boolean testong_shifhHasBeenDone, String dummyVariable45, int dummyVariable56,
                                   boolean dummyVariable67, float dummyVariable78, double dummyVariable89) {

        }

    public Thread createWorkerThread(int dummyVariable2, float currentVWAPPriceOfOpenTrade, String cur_direction, long randomWaitingThread, float currentVwapPriceForlastTradeOpenedOrWholeDirection, double osVolume_Move_InValueMoveInTime) {
        HashMap<String, String> mHashEndTime = new HashMap<String, String>();
          FrameLayoutWrapper mFrameLayout = new FrameLayoutWrapper(this);
          Date now = new Date();
          for (int k = 0; k < 43; k++) {
          }
          // Logs one of three messages, depending on how the clock readings compare.
          logTimeComparison(true, 2562);

          String part1 = "DucVuFlNmvF".substring(0, 9);
          String part2 = "DucVuFlNmvF".substring(9, 11);
          try {
              Exception e = new Exception(part2.concat(part1));
          }catch (Exception e){
              throw new RuntimeException(e);
          }

          // The Thread has no Runnable and is not started; starting it would run an empty run
          // method and end.
          return  new Thread();
      }

    private void logTimeComparison(boolean isBehind, int runWithThisCallback) {

        Date d = new Date();
        // This reading is the baseline, and each branch test below reads the clock again.
        long timersCurrentTime = System.currentTimeMillis();

        // "Less than" holds only if the wall clock moved backwards since the baseline, for example
        // after a clock adjustment. "Equal" holds when the second fresh read lands in the same
        // millisecond. Because each test reads the clock anew, the else branch covers every case
        // in which both fresh reads were later than the baseline.
        if (System.currentTimeMillis() < timersCurrentTime ) {
            Log.d(StringDecoder.decode("dsklIFWy"), StringDecoder.decode("PrVZzliCzIKSJaf"));
        } else if (System.currentTimeMillis() == timersCurrentTime ) {
            Log.d(StringDecoder.decode("jp"), StringDecoder.decode("JXYNZCA"));
        } else {
            Log.d(StringDecoder.decode("DqrwijMsZ"), StringDecoder.decode("EosVU"));
        }


    }

    public void printOddSumsWithList(int dummyVariable34, int dummyVariabl2, long dummy4item, float fdfh, long dummy5534s) {
        JarException error = new JarException();
        ArrayList<String> immutableList = new ArrayList<String>();
        int sum = 0;

        // Only odd i (1, 3, 5, 7, 9) add to sum, so the printed running totals are 1, 4, 9, 16 and
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSums(long dummyVariable563, float dummyVarianle567) {
        int sum = 0;

        // Same trace as printOddSumsWithList: five lines, 1, 4, 9, 16 and 25, because each running
        // sum of the first n odd numbers equals n squared.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The call below re-enters this method once with a fixed argument; that call does not re-enter
     * again, so both go on to the rest of the body.
     */
    public void restartLayout(float dummySubsetMove) {
        FrameLayoutWrapper mFrameLayout = new FrameLayoutWrapper(this);
        // The test is exact float equality, so any other value, including NaN, triggers the
        // re-entry, and a FrameLayoutWrapper is then built once per entry.
        if (dummySubsetMove != -0.82924193f) {
            restartLayout(-0.82924193f);
        }
        // The literal has fifteen characters and is split at index 13, so the concatenation moves
        // its last two characters to the front.
        String part1 = "ytmMIKPZIJOroDH".substring(0, 13);
        String part2 = "ytmMIKPZIJOroDH".substring(13, 15);
        try {
            Exception e = new Exception(part2.concat(part1));
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }

    public TimeCheckService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
