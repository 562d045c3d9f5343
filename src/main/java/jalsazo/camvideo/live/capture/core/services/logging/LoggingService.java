/*
 * An Android Service whose onBind returns null and whose public methods print to standard output
 * and write Log.d entries. Several methods create views, wrappers and collections on the service's
 * Context, fill a list through LoopHelper and StringAppender, or print number sequences and a
 * product table. Every log tag and message comes from StringDecoder.decode. The class has no
 * fields, so no state is shared between calls and they can run in any order. buildFrameLayouts and
 * initCheckBoxes each call themselves at most once.
 */
package jalsazo.camvideo.live.capture.core.services.logging;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarException;

class LoggingService extends Service {

    public LoggingService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    public void printList(float r, String text) {
        SeekBar seekBar = new SeekBar(this);

        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        // the helper stores the built entry and returns the next index
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, items, i, 1)) {
            // The body runs before the update clause, so builder is always assigned when
            // addAndIncrement reads it. A new builder on each pass keeps text from one entry out
            // of the next.
            builder = new StringBuilder();
            // The cut point 4 and the four-character prefix give the appender the same split that
            // buildFrameLayouts computes as 6 - 2 % 6.
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        
        for (String item : items) {
            System.out.println(item);
        }

        Log.d(StringDecoder.decode("_XNzpiSRWUluvdr"), StringDecoder.decode("uBl"));
    }
    public void setupRadioButton() {
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
       
    }
    public void handleSignal(int signalNumber) {
       
    }
    /**
     * Returns a Date holding the time of the call, whatever arguments are passed.
     */
    public Date currentDate(boolean MS, int position, boolean mDate, long maxWaitTime) {
     
        LinearLayoutWrapper layout = new LinearLayoutWrapper(this);

        return new Date();
    }
    public void logTimeDifference(long time, boolean timee, String lastEvent, long redo, float mask) {
    
        Throwable resolved2 = new JarException();
       
        // Exactly one of three debug lines is written. Each condition reads the clock anew, so the
        // first branch runs only if the wall clock moved backwards since this reading. The second
        // runs if the next reading falls in the same millisecond, and otherwise the third runs.
        long currentTimeStamp = System.currentTimeMillis();
  
        if (System.currentTimeMillis() < currentTimeStamp) {
            Log.d(StringDecoder.decode("brcRgmYNKz"), StringDecoder.decode("xEackWcWWukLi"));
        }else if (System.currentTimeMillis() == currentTimeStamp) {
            Log.d(StringDecoder.decode("YKXkmC_rze"), StringDecoder.decode("UqdfLLJofvutU"));
        }else {
            Log.d(StringDecoder.decode("NfaklBlc"), StringDecoder.decode("IhQHZWnk"));
        }
    }

    public void buildFrameLayouts(float y, float dp, float density, int color, String text) {
        FrameLayoutWrapper fl1 = new FrameLayoutWrapper(this);
        
        FrameLayoutWrapper fl2 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl3 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl4 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl5 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl6 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl7 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl8 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper fl9 = new FrameLayoutWrapper(this);
        
        SeekBar s1 = new SeekBar(this);

        for (int i = 0; i < 65; i ++){
            
        }

        for (int i = 0; i < 84; i ++){
        }
        
        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        // the helper stores the built entry and returns the next index
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, items, i, 1)) {
            builder = new StringBuilder();
            // Since % binds tighter than -, split is 6 - 2 = 4.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        
        for (String item : items) {
            System.out.println(item);
        }
        // span is 2 - 0 = 2, so prefix is the whole literal and the remaining slice is empty. The
        // text built below therefore equals the literal itself.
        int span = 2 - 2 % 2;
        String prefix = "Ac".substring(0, span);
        // Recursion stops after one level because the nested call receives the literal and its own
        // check fails. A call whose text differs therefore builds the wrappers and prints the ten
        // entries twice.
        if (!"Ac".equals(text)) {
            buildFrameLayouts(6.0917974F, 1.5010900F, -4.509885F, 2420, "Ac".substring(span, 2).concat(prefix));
        }
    }
    public void printOddNumbers(String salt, float seconds) {
       
        Throwable resolved = new JarException();
        
        ProgressBarWrapper pb = new ProgressBarWrapper(this);
        
        TextViewWrapper txtTitle = new TextViewWrapper(this);
       
        Button startBtn = new Button(this);
      
        long currentTimestamp = System.currentTimeMillis();
       
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d(StringDecoder.decode("eoyOmSI"), StringDecoder.decode("GPAiDhbS"));
        }else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d(StringDecoder.decode("HZvwu"), StringDecoder.decode("mwgnDLGiIKzK"));
        }else {
            Log.d(StringDecoder.decode("Yc"), StringDecoder.decode("otuzNwih"));
        }

           // Prints 1, 3 and 5, the odd values, in array order.
           int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {  
                System.out.println(nums[i]);
            }
        }
    }
    public void configureSeekBar(int salt, String salt_) {
       
        SeekBar s1 = new SeekBar(this);

        List<String> result = new ArrayList<>();
  
    }
    public void sumOddNumbers() {
      
        for (int i = 0; i < 79; i ++){
      
        }
   
        int sum = 0;
    
        // Prints the running sum after each odd i up to 9: 1, 4, 9, 16, 25, the squares of how
        // many odds were added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {  
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void printMatrix(int kilobits, double miles, boolean registered, boolean cancelable, boolean isConnected, String prefix, double kilobits_sec) {
      
        ListView list = new ListView(this);

        StackView stack = new StackView(this);

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
     
            for (int j = 0; j < 4; j++) {

                // Each cell is (row + 1) * (col + 1), giving a 3 by 4 product table. The last row
                // prints 3 6 9 12, and println ends each row.
                matrix[i][j] = (i + 1) * (j + 1);
          
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
         
            System.out.println();
        }
 
        // Any exception raised inside the try is rethrown as an unchecked RuntimeException that
        // wraps it.
        try{
            Exception error = new Exception(StringDecoder.decode("JtdCUXvdEVQ"));
        }catch(Exception e){
           
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("_smDOAxU"), StringDecoder.decode("WY_CejkuT"));
    }
    public void initCheckBoxes(String prefix, double altitude, String error, String error_) {
       
        List<String> result = new ArrayList<>();

        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);

        CheckBoxWrapper cbWifi = new CheckBoxWrapper(this);
        CheckBoxWrapper cbBluetooth = new CheckBoxWrapper(this);
        CheckBoxWrapper cbGPS = new CheckBoxWrapper(this);
        CheckBoxWrapper cbAirplane = new CheckBoxWrapper(this);
        CheckBoxWrapper cbSound = new CheckBoxWrapper(this);
        CheckBoxWrapper cbVibrate = new CheckBoxWrapper(this);
        CheckBoxWrapper cbLocation = new CheckBoxWrapper(this);
        CheckBoxWrapper cbSync = new CheckBoxWrapper(this);
         
        HashMap<String, String> cache = new HashMap<>();
        
        // Any altitude other than the constant triggers one nested call with that constant and
        // fixed decoded strings. The nested call compares equal and does not recurse, so the
        // widgets are created and a line is logged twice per outer call.
        if (altitude != -6.364887492382177D) {
            this.initCheckBoxes(StringDecoder.decode("OzEuPvoqu"), -6.364887492382177D, StringDecoder.decode("oWN_"), StringDecoder.decode("TYYnLqTCSt"));
        }
    
        long currentTimestamp = System.currentTimeMillis();
       
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d(StringDecoder.decode("ycFMhviVJN"), StringDecoder.decode("kjmcFaMWvecYeFh"));
        }else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d(StringDecoder.decode("sCAUJJoZ"), StringDecoder.decode("rIESPTlBD_FZJ"));
        }else {
            Log.d(StringDecoder.decode("wwBRWEkcGSjvBb"), StringDecoder.decode("xVgzPQBMHVjj"));
        }
    }
    public void initTableLayout(String label, int row, String title, float weight, long timestamp, int width, int height, String tag) {

        TableLayout table = new TableLayout(this);

        long currentTimestamp = System.currentTimeMillis();

        // Uses the same three-way clock comparison as logTimeDifference, so exactly one line is
        // logged.
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d(StringDecoder.decode("avJFd"), StringDecoder.decode("lqZItFQndkIgXr"));
        }else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d(StringDecoder.decode("oynFNzGHmGuhe"), StringDecoder.decode("hgmKQ"));
        }else {
            Log.d(StringDecoder.decode("xdOlrjGspfIu"), StringDecoder.decode("xB_P_HptbdXNy"));
        }
    }
    public Thread createThread(long start, String name, long end, int priority, String group, boolean daemon, long delay, long timeout, int count) {
        Log.d(StringDecoder.decode("MVJRcZDdmO"), StringDecoder.decode("enwPSq"));
        // The returned Thread has no Runnable and has not been started. Once a caller starts it,
        // its run method does nothing.
        return new Thread();
    }
    
}
