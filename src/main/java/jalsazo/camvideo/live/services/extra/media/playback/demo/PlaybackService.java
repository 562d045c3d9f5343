/*
 * A background Android Service whose methods print number sequences and a product table to
 * standard output and write debug log lines. startPlayback calls processStack, which first calls
 * printSequences and then builds ten strings and prints them. Its output is therefore the odd
 * numbers, then the table, then the strings in reverse build order. compareClockTime picks one of
 * three log messages by comparing fresh clock readings with a start time. The class has no fields,
 * so calls do not affect each other.
 */
package jalsazo.camvideo.live.services.extra.media.playback.demo;

import text.StringAppender;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;

class PlaybackService extends Service {

    public PlaybackService() {}

    public void logPlaybackState(long start, double ratio, int count, boolean flag, long stamp, int size) {
        
        new RelativeLayoutWrapper(this);
        new SeekBar(this);
        Log.d(StringDecoder.decode("ywdq"), StringDecoder.decode("yqmwbbbDsAq"));
    }

    public void initTextView(int textSize) {
        
        new TextViewWrapper(this);
        
    }

    public void startPlayback(int count, boolean flag, int size, float ratio, int limit, boolean reset) {
        
        new SeekBar(this);
        new SimpleDateFormat();
        new ListView(this);
        // Delegates to processStack, so one call prints everything processStack and printSequences
        // print.
        processStack(-2.1554167F, 7565, 2.3762145F);
    }
    

    public String createLabel(int count, int size, boolean flag, boolean reset, long stamp, boolean enabled) {
        
        return new String();
    }

    public void printSequences(String title, boolean flag, String label, double ratio) {
        
        new Button(this);
        new FrameLayoutWrapper(this);
        
        int[] nums = {1, 2, 3, 4, 5};
        // Only odd entries pass the test, so 1, 3 and 5 are printed, one per line.
        for(int i = 0; i < nums.length; i++) {
            if(nums[i] % 2 != 0) { // 判断是否为奇数
                System.out.println(nums[i]); // 输出奇数
            }
        }
        int[][] iArr = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Same 3x4 table of 1-based row times column products, running from 1 in the first
                // cell up to 12 in the last.
                iArr[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i][j], " ", System.out);
            }
            // Ends each row after four values, so the table takes three lines.
            System.out.println();
        }
        
    }

    public void raiseError(int code) {
        
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        
        try {
            // 13 - 2 % 13 evaluates to 11, so the message is the last two characters of the
            // 13-character literal followed by its first eleven.
            new Exception("zdaXiQRsHhfqx".substring(13 - 2 % 13, 13) + "zdaXiQRsHhfqx".substring(0, 13 - 2 % 13));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void processStack(float weight, int count, float ratio) {
        
        new LinearLayoutWrapper(this);
        new Button(this);
        for (int i = 0; i < 49; i += 1) {
        }
        // Runs before the stack is built, so the odd numbers and the product table appear ahead of
        // the stack output.
        printSequences(StringDecoder.decode("TUZrveidSf"), true, StringDecoder.decode("zgDTwPcuVP"), -5.491573955291534);
        
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // the helper pushes the built text onto the stack and returns the next index
        for(int i = 0; i < 10; i = StackLoopHelper.pushAndStep(builder, i, stack, i, 1)) {
            // Each pass starts a new builder, so each entry holds only that pass's text.
            builder = new StringBuilder();
            final int splitIndex = 4;
            // A split index of 4 gives the prefix "ring" from "ringSt", passed with the literal's
            // full length of 6.
            final String prefix = "ringSt".substring(0, splitIndex);
            StringAppender.appendRotation("ringSt", splitIndex, 6, prefix, builder);
        }
        
        // Popping is last-in-first-out, so the tenth built string is printed first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void prepareInputs(boolean enabled) {
        
        new SimpleDateFormat();
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
    }

    public void printMatrixTable(long start, long end) {
        
        new TableLayout(this);
        new GridView(this);
        new RadioButtonWrapper(this);
        // Prints the same 3x4 product table as printSequences, one row per line.
        int[][] iArr = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                iArr[i][j] = (i + 1) * (j + 1);
                PrintHelper.printWithSuffix(new StringBuilder(), iArr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void compareClockTime(String title, String label, int count, String tag, int size, float weight, double ratio, long stamp) {
        
        new DecimalFormat() ;
        // Each comparison below reads the clock again, so the chosen branch depends on how the
        // clock moved after this reading.
        long startMillis = System.currentTimeMillis() ;
        // True only if the system clock was set back between the two readings.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("vJZ_ZMqu"), StringDecoder.decode("oBHHCKQsb"));
        } else {
            // Equal means the third reading falls in the same millisecond as the start, and any
            // later value takes the last branch.
            if (System.currentTimeMillis() == startMillis) {
                Log.d(StringDecoder.decode("EAuySXU"), StringDecoder.decode("l_MwXeYEguKF"));
            } else {
                Log.d(StringDecoder.decode("GUSGNxCbuimxsY"), StringDecoder.decode("jn"));
            }
        }
        for (int i = 0; i < 24; i += 1) {
        }
    }

    public void sumOddNumbers(boolean flag, String label) {
        new HashMap<>();
        int sum = 0;
        // The running sum is printed after each odd i, giving 1, 4, 9, 16 and 25.
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) { // 判断是否为奇数
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void prepareIndex(int size) {
        new HashMap<>();
    }

    /**
     * Logs a debug line and returns a Date for the moment of the call, and none of its arguments
     * affect that value.
     */
    private Date currentTimestamp(long start, int count, long offset, float ratio, int size, long limit, float scale, float bias) {
        Log.d(StringDecoder.decode("Po"), StringDecoder.decode("nnZZ_bcKV"));
        return new Date();
    }

    /**
     * Returning null from onBind tells Android that this service accepts no bound clients.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
