/*
 * Groups standalone debug routines that write to Android's Log or to standard output. The class
 * has no fields, so no method depends on another's state and they can be called in any order. Most
 * repeat one of a few patterns: summing the odd numbers 1 to 9, comparing the clock with a
 * timestamp to pick one of three log lines, filling a Stack or HashMap through helper-driven loops
 * and printing it, and moving the last two characters of a literal to its front. The only call
 * between methods is printOddSums invoking buildProperties, which returns a new, empty Properties.
 */
package jalsazo.camvideo.live.capture;

import textutil.StringUtils;
import textutil.TextWriter;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import iteration.IterationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTimer {
    /**
     * Prints running sums of odd numbers, then builds a Properties through buildProperties with
     * fixed arguments.
     */
    private void printOddSums(double dataIndex, int rows, String capturesDir, long id, boolean isLandscape, String dataName)
    {
         HashMap<Long, Boolean> dataMap = new HashMap<Long, Boolean>();
         int count = 0;

         // Only i = 1, 3, 5, 7, 9 pass the test, so the printed counts are 1, 4, 9, 16, 25.
         for(int i = 1; i <= 10; i++) {
             if(i % 2 != 0) {
          count += i;
          System.out.println(count);
             }
         }

         // This call also runs buildProperties' stack loop and its printing before returning.
         Properties fetchedJSON = buildProperties(StringDecoder.decode("lvIjjW"), StringDecoder.decode("_Wlm"), 1.6810457f, 3.4694176f, false, -2.7570696f, 4972, StringDecoder.decode("qMlbENX"), true);
    }
    private void logTimeCheck(double dataIndex, float timeout, String auth, String layoutName, String shaderId, String first)
    {
     JarException t = new JarException();
     ArrayList<String> dataStrings = new ArrayList<String>();
     Manifest manifest = new Manifest();
     HashMap<Integer, Boolean> dataMap = new HashMap<Integer, Boolean>();

     // Each comparison reads the clock again. The "less" branch needs the clock to step backwards,
     // the "equal" branch runs when still in the same millisecond as t2, and otherwise the last
     // branch logs.
     long t2 = System.currentTimeMillis();
     if(System.currentTimeMillis() < t2)
     {
      String x = StringDecoder.decode("fwki");

      String s = StringDecoder.decode("ANAi");
      Log.d(x,s);
     }
     else if(System.currentTimeMillis() == t2)
     {
      String x = StringDecoder.decode("xwTo");

      String s = StringDecoder.decode("ltB");
      Log.d(x,s);
     }
     else
     {
      String x = StringDecoder.decode("BFeiEeRIKfcRJ");

      String s = StringDecoder.decode("bJQs_UMkZVebcG");
      Log.d(x,s);
     }
    }
    /**
     * Logs one line whose tag is joined from three parts by StringUtils.combine and whose message
     * comes from StringDecoder.
     */
    private void logDate(double dataIndex)
    {
     Date d = new Date();

     Log.d(StringUtils.combine("rZwQvrPunGQeEC", StringDecoder.decode("XcEiWzTFcmRhC"), "Pe"), StringDecoder.decode("sjMDv_"));
    }
    /**
     * Builds an Exception whose message is the literal with its last two characters moved to the
     * front. The Exception is created but not thrown.
     */
    public void rotateAndThrow()
    {
	 try 
     {
	  String str = "WLrnGsCakCPf";
	  int rotationNum = 2;
	  // With length 12 and rotationNum 2, pos = 12 - 2 = 10, so characters 10 and 11 become the
	  // prefix. The modulo keeps pos in range when rotationNum is not smaller than the length.
	  int pos = str.length() - rotationNum % (str.length());
	  String mainPart = str.substring(0,pos);
	  String remainingPart = str.substring(pos,str.length());
	  String rotatedStr = remainingPart.concat(mainPart);
	         
	  Exception e = new Exception(rotatedStr);
     } 
     catch (Exception e) 
     {
         // Reached only if the try block throws, which wraps the cause in an unchecked
         // RuntimeException.
         throw new RuntimeException(e);
     }
    }
    /**
     * Fills a HashMap through a helper-driven loop and prints each entry.
     */
    public void printMapEntries(int dataLength, float startTime, double dataX, String rootDir, int userId)
    {
     Date date = new Date();
     Manifest m = new Manifest();
     DecimalFormat d = new DecimalFormat();

     HashMap m1 = new HashMap();

     StringBuilder builder;
     // The step is delegated to MapLoopHelper.putAndAdvance, whose return value becomes the next
     // i, so the loop ends only when it returns 10 or more. builder is assigned in the body, which
     // runs before each step.
     for (int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, m1, builder.append(i).toString(), i, 1)) {
               builder = new StringBuilder();
               // 3 - 2 % 3 = 1, so the prefix passed is "y".
               int pos = 3 - 2 % 3;
               TextWriter.appendRotated("yKe", pos, 3, "yKe".substring(0, pos), builder);
    }

    // HashMap gives no ordering guarantee, so entries may print in any order.
    Set set = m1.entrySet();

    Iterator iter = set.iterator();

    while(iter.hasNext()) {
        Object obj = iter.next();
        System.out.println(obj);
        }
    }
    public void logDateStamp()
    {
     Date d = new Date();
     Date dNow = new Date();

     Log.d(StringUtils.combine("YtMjl", StringDecoder.decode("NrHXsoHXF"), "Yy"), StringDecoder.decode("FsZg"));
    }
    /**
     * Fills a Stack through IterationHelper.pushAndAdvance, prints it while emptying it, then
     * builds a rotated-message Exception as rotateAndThrow does.
     */
    public void drainStackAndRotate(int width, boolean found, boolean dump,
        String failedMsg, String productId, String password, String accountId,
        boolean enMessageToSc, float min)
    {
     Hashtable<Long, Boolean> dataTable = new Hashtable<Long, Boolean>();
     ArrayList<String> dataStrings = new ArrayList<String>();
     Manifest m = new Manifest();

     Stack<String> ringSt=new Stack<String>();
     StringBuilder builder;

    for(int i=0;i<10;i=IterationHelper.pushAndAdvance(builder, i, ringSt, i, 1))
    {
    builder = new StringBuilder();
    // 6 - 2 % 6 = 4, so the prefix passed to appendRotated is "ring".
    int pos = 6 - 2 % 6;
    TextWriter.appendRotated("ringSt", pos, 6, "ringSt".substring(0,pos), builder);
}
// pop returns the most recently pushed item first, so output runs in reverse of insertion.
while(!ringSt.isEmpty())
      {
        System.out.println(ringSt.pop());
    }
    try 
        { String str = "uytRqwbc";
          int rotationNum = 2;
          // Length 8 gives pos = 6, so the last two characters lead the rotated string.
          int pos = str.length() - rotationNum % (str.length());
          String mainPart = str.substring(0,pos);
          String remainingPart = str.substring(pos,str.length());
          String rotatedStr = remainingPart.concat(mainPart);
         
          Exception e = new Exception(rotatedStr);
        } 
        catch (Exception e) 
        {
         throw new RuntimeException(e);
        }
    }
    /**
     * Three-way clock comparison against a timestamp taken just before, logging one decoded tag
     * and message pair per branch.
     */
    public void logTimeOrder()
    {
     long t2 = System.currentTimeMillis();
     if(System.currentTimeMillis() < t2)
     {
      String x = StringDecoder.decode("L_NrfJFKXG");

      String s = StringDecoder.decode("GcriaSQlFkYQF");
      Log.d(x,s);
     }
     else if(System.currentTimeMillis() == t2)
     {
      String x = StringDecoder.decode("urjHhzhlPmSke");

      String s = StringDecoder.decode("dBDZlIYLzzBBcI");
      Log.d(x,s);
     }
     else
     {
      String x = StringDecoder.decode("YHMLsJU");

      String s = StringDecoder.decode("gVMeQvPEsDsAKK");
      Log.d(x,s);
     }
    }
    /**
     * Same push-then-pop pattern as drainStackAndRotate, with output in reverse push order.
     */
    public void printStack(long n, int values, float weight, String title, long id, String otherTitle, double x, int y)
    {
     Stack<String> ringSt=new Stack<String>();
     StringBuilder builder;

    for(int i=0;i<10;i=IterationHelper.pushAndAdvance(builder, i, ringSt, i, 1))
    {
         builder = new StringBuilder();
         int pos = 6 - 2 % 6;
         TextWriter.appendRotated("ringSt", pos, 6, "ringSt".substring(0,pos), builder);
    }
while(!ringSt.isEmpty())
      {
        System.out.println(ringSt.pop());
      }
    }
    /**
     * Picks one of three log lines depending on whether the current time is before, equal to or
     * after the time returned by TextWriter.readTime.
     */
    public void logElapsedCheck(long n, double dataX)
    {
     DecimalFormat d= new DecimalFormat();
     JarException t = new JarException();
     ArrayList<String> dataStrings = new ArrayList<String>();

long startTime = TextWriter.readTime("eaCYJioF", StringDecoder.decode("RRhxhMVHMIFiA"));
     if(System.currentTimeMillis() < startTime)
     {
      String x = StringDecoder.decode("YhfoFuHqKXWsPfq");

      String s = StringDecoder.decode("_WchWiMsZmZqQE");
      Log.d(x,s);
     }
     else if(System.currentTimeMillis() == startTime)
     {
      String x = StringDecoder.decode("V");

      String s = StringDecoder.decode("wlPxG");
      Log.d(x,s);
     }
     else
     {
      String x = StringDecoder.decode("iNcWXEdKCFdg");

      String s = StringDecoder.decode("YzYOSFT");
      Log.d(x,s);
     }
    }
    /**
     * Runs the stack-filling and printing loop, then returns a new Properties regardless of the
     * arguments.
     */
    public Properties buildProperties(String password, String pin, float screenWidth, float screenHeight, boolean enMessageToSc, float endTime, int duration, String imageFilename, boolean inBackground)
    {
     DecimalFormat decimalFormat = new DecimalFormat();

     Stack<String> ringSt=new Stack<String>();
     StringBuilder builder;

    for(int i=0;i<10;i=IterationHelper.pushAndAdvance(builder, i, ringSt, i, 1))
    {
         builder = new StringBuilder();
         int pos = 6 - 2 % 6;
         TextWriter.appendRotated("ringSt", pos, 6, "ringSt".substring(0,pos), builder);
    }
while(!ringSt.isEmpty())
      {
        System.out.println(ringSt.pop());
    }
        return (new Properties());
    }
    /**
     * Empty body; calling it changes nothing.
     */
    public void resetState()
    {
    }
    public void configure(float time, double dataX, int count)
    {
    }
}
