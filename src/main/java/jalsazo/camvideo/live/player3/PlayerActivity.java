/*
 * Android activity whose lifecycle callbacks (onCreate, onDestroy, onEnterAnimationComplete,
 * onRestart, stopLocalVoiceInteraction) each run a fixed sequence of helper calls with constant
 * arguments around the superclass call. The helpers fill local lists and stacks through external
 * builder helpers and print them to standard output, print a small multiplication table, and write
 * debug logs. Those logs take a tag and message made by rotating literal strings. No fields exist,
 * so the helpers share no state: each builds its own collections and builders per call.
 */
package jalsazo.camvideo.live.player3;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import arrays.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

import app.callbacks.StackLoopHelper;

import jalsazo.camvideo.live.R;

/**
 * Implementing PlaybackCallback adds no required methods, since that interface declares none.
 */
public class PlayerActivity extends Activity implements PlaybackCallback
{
   
    private void configureSettings(float scale, long duration,
            float volume, float speed, int mode) {}
   
    public void updateState(boolean enabled, long startTime, long endTime,
            float progress) {}
   
    /**
     * Prints a 3 by 4 table of products to standard output after one LogWriter call, returning
     * nothing.
     */
    private void printMatrix(boolean enabled, long startTime, long endTime,
            float scale, double offset, boolean verbose)
    {
        DecimalFormat format = new DecimalFormat();
        
        final ArrayList<Integer> values = new ArrayList<Integer>();
        // Moves the last two characters of each string to its front
        int rotation = 3 - 2 % 3;
        String suffix = "fse".substring(rotation, 3) + "fse".substring(0, rotation);
        // split is 10 - 2 = 8, so LogWriter receives the first eight characters as the prefix
        // together with the split point and length.
        int split = 10 - 2 % 10;
        LogWriter.write("nUDzFDKKoB", split, 10, "nUDzFDKKoB".substring(0, split), suffix);
        for(int index = 0; index < 37; index++)
        {
        }
        int[][] matrix = new int[3][4];
        
        for(int row = 0; row < 3; row++)
        {
            
            for(int column = 0; column < 4; column++)
            {
                // Each cell holds the product of its one-based row and column, e.g. row 2, column
                // 3 gives 3 * 4 = 12.
                matrix[row][column] = (row + 1) * (column + 1);
                ArrayPrinter.print(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            
            // Ends the line after the four cells of a row, so the output shows three lines of four
            // values.
            System.out.println();
        }
        
    }
   
    /**
     * Returns a Date holding the time at the moment of the call.
     */
    public Date makeDate(float scale, long timestamp, double offset,
            float ratio)
    {
        RelativeLayoutWrapper wrapper = new RelativeLayoutWrapper(this);
        Date date = new Date();
        return date;
    }
   
    public void configurePlayback(double position, int width,
            int height, long duration, boolean looping,
            float volume, long delay, String label,
            long timeout)
    {
        
    }
   
    /**
     * Runs the same fill-and-print pass twice, each filling a list of lines through
     * ListBuilderHelper and printing it in iteration order.
     */
    public void printStrings(String first, String second, boolean enabled,
            int count)
    {
        ArrayList<String> lines = new ArrayList<String>();
        StringBuilder builder;
        
        // The index moves only by the value addEntry returns, so the loop ends only once that
        // value reaches 10.
        for(int index = 0; index < 10; index = ListBuilderHelper.addEntry(builder, index,
                lines, index, 1))
        {
            // A new builder is assigned in the body before the update expression passes it to
            // addEntry, which Java's definite-assignment rule needs for the first iteration.
            builder = new StringBuilder();
            // split is 6 - 2 % 6 = 4, so the appender receives a four-character prefix of the
            // six-character literal.
            int split = 6 - 2 % 6;
            StringAppender.append("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        
        for(Iterator<String> it = lines.iterator(); it.hasNext();)
            System.out.println(it.next());
        
        // Replacing the list makes the second print show only the second pass's entries.
        lines = new ArrayList<String>();
        for(int index = 0; index < 10; index = ListBuilderHelper.addEntry(builder, index,
                lines, index, 1))
        {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.append("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        
        for(Iterator<String> it = lines.iterator(); it.hasNext();)
            System.out.println(it.next());
        
    }
   
    public StringBuilder createBuilder(float scale, int capacity,
            float ratio, double offset)
    {
        StringBuilder builder = new StringBuilder();
        return builder;
    }
    
    /**
     * Pushes strings built like those in printStrings onto a stack, then pops and prints all of
     * them.
     */
    public Object drainStack(long startTime, long endTime,
            double offset, float scale, float ratio,
            long timeout)
    {
        Manifest manifest = new Manifest();
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        for(int index = 0; index < 74; index++)
        {
        }
        
        Stack<String> stack = null;
        stack = new Stack<String>();
        StringBuilder builder;
        // pushEntry supplies the next index, so loop termination depends on its returned value
        // reaching 10.
        for(int index = 0; index < 10; index = StackLoopHelper.pushEntry(builder,
                index, stack, index, 1))
        {
            builder = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.append("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        
        // Stack is last-in-first-out, so lines print in the reverse of push order and the stack is
        // empty afterwards.
        while(!stack.isEmpty())
            System.out.println(stack.pop());
        
        // Returns a new Object rather than the stack.
        return new Object();
        
    }
   
    /**
     * Writes exactly one debug log chosen by comparing the clock with a just-read start time.
     */
    public void logElapsedTime(int count, boolean enabled,
            String label, int limit, float scale,
            boolean verbose, float ratio, float speed,
            double offset)
    {
        SeekBar seekBar = new SeekBar(this);
        Hashtable<Integer, String> table = null;
        table = new Hashtable<Integer, String>();
        for(int index = 0; index < 62; index++)
        {
        }
        
        long startTime = System.currentTimeMillis();
        while(true)
        {
            // currentTimeMillis is wall-clock time and can move backwards if the system clock is
            // adjusted, which is the only way this branch runs.
            if(System.currentTimeMillis() < startTime)
            {
                Log.d(
                        "JSxWcukMNK".substring(10 - 2 % 10, 10)
                                + "JSxWcukMNK".substring(0,
                                        10 - 2 % 10),
                        "kXsGpB".substring(6 - 2 % 6, 6) + "kXsGpB"
                                .substring(0, 6 - 2 % 6));
                break;
            }
            else
            {
                // Equal when no millisecond boundary has passed since startTime was read.
                if(System.currentTimeMillis() == startTime)
                {
                    Log.d(
                            "qKpVQXkmJ".substring(9 - 2 % 9, 9)
                                    + "qKpVQXkmJ"
                                            .substring(0, 9 - 2 % 9),
                            "IjUabriiYoP_".substring(12 - 2 % 12, 12)
                                    + "IjUabriiYoP_".substring(
                                            0, 12 - 2 % 12));
                    break;
                }
                else
                {
                    // Any later time lands here; every branch breaks, so the loop body runs once.
                    Log.d(
                            "sSwbOfzcqnxxvOA".substring(15 - 2 % 15, 15)
                                    + "sSwbOfzcqnxxvOA".substring(
                                            0, 15 - 2 % 15),
                            "pGc_prI".substring(7 - 2 % 7, 7) + "pGc_prI"
                                    .substring(0, 7 - 2 % 7));
                    break;
                }
            }
        }
        
    }
   
    /**
     * Logs one debug message and returns a Date taken before the log call.
     */
    public Date logMessage(float scale, String label)
    {
        TextViewWrapper textView = new TextViewWrapper(this);
        Date date = new Date();
        Log.d("yOcrE".substring(5 - 2 % 5, 5) + "yOcrE"
                .substring(0, 5 - 2 % 5),
                "XzXtbHi".substring(7 - 2 % 7, 7) + "XzXtbHi"
                        .substring(0, 7 - 2 % 7));
        
        return date;
    }
    
    /**
     * Runs helpers around the layout inflation; the label passed to logMessage is produced by
     * StringDecoder at call time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires super.onCreate to be called; calling it first lets the activity be set
        // up before setContentView.
        super.onCreate(savedInstanceState);
        
        this.createBuilder(-0.8758627f, 3771, -0.7960258f, 2.728148810363293);
        this.printStrings(StringDecoder.decode("XVKqXCIInt"),
                StringDecoder.decode("r_vTBNAVcO"), true, 9113);
        this.makeDate(3.7392852f, 545, -0.9025717532304831, 3.1822472f);
        this.setContentView(R.layout.ldz);
        this.drainStack(2535, 6926, 0.0, 0.0f, 3.466637f, 2406);
        this.logMessage(-2.7341619f, StringDecoder.decode("AIZwGHoM"));
    }
    
    /**
     * Runs drainStack and configureSettings before the superclass tears the activity down.
     */
    @Override
    public void onDestroy()
    {
        this.drainStack(9681, 4107, 1.4235650054978282, 0.7753186f, -5.478332f,
                304);
        this.configureSettings(-0.6214745f, 5873, -4.3729086f, 0.677504f, 7984);
        super.onDestroy();
    }
    
    @Override
    public void onEnterAnimationComplete()
    {
        this.printMatrix(true, 2136, 7729, 6.286261f, -1.4876214725004904, false);
        // With length 2, 2 % 2 is 0, so the split is 2 and substring(2, 2) + substring(0, 2)
        // leaves the string unchanged.
        this.logMessage(-5.525758f,
                "eu".substring(2 - 2 % 2, 2) + "eu".substring(0, 2 - 2
                        % 2));
        this.makeDate(-1.4801319f, -41, 3.7021476622846734, -5.5429673f);
        super.onEnterAnimationComplete();
    }
    
    /**
     * Runs helpers, including a rotated label for configurePlayback, before the superclass handles
     * the restart.
     */
    @Override
    public void onRestart()
    {
        this.configurePlayback(-0.26322924623571087, 5659, 879, 1556, true,
                4.854615f, 1184,
                "PtT_".substring(4 - 2 % 4, 4) + "PtT_"
                        .substring(0, 4 - 2 % 4),
                2801);
        this.drainStack(4751, 7950, -1.3888177069003496, 1.6142719f, 0.309128f,
                9082);
        this.configureSettings(0.25709295f, 5667, -0.7403449f, 5.5593576f, 4352);
        this.logMessage(0.48853517f,
                "hSMegBNZKv".substring(10 - 2 % 10, 10)
                        + "hSMegBNZKv".substring(0, 10 - 2 % 10));
        super.onRestart();
    }
    
    /**
     * Runs two helpers before handing off to the superclass implementation.
     */
    @Override
    public void stopLocalVoiceInteraction()
    {
        this.configureSettings(7.453202f, 25, 2.9827495f, -0.5121001f, 8989);
        this.makeDate(-5.6798706f, 3595, 6.767220615973728, -1.050715f);
        super.stopLocalVoiceInteraction();
    }

}
