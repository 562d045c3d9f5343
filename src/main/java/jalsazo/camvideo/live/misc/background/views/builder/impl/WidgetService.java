/*
 * An Android Service whose methods create views and helpers with the service itself as their
 * Context, log through Log.d, and print to standard output. It keeps no fields, so nothing created
 * in one method is visible to another. The only calls between its methods are initDisplay into
 * logOddSums and setupLayoutsAndCheck into createFrameViews, each with fixed arguments. onBind
 * returns null, so clients binding to it receive no interface.
 */
package jalsazo.camvideo.live.misc.background.views.builder.impl;

import textutil.StringUtils;
import textutil.TextWriter;

import loops.LoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import iteration.IterationHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

class WidgetService extends Service {
    /**
     * Delegates to logOddSums with fixed values, a tag joined by StringUtils.combine and a decoded
     * message.
     */
    public void initDisplay(float imgW, double d, long rowid2, boolean pinChanged, long first, float totalAmount, double second)
    {
     Date d1 = new Date();

     logOddSums(4679L,false, 240, StringUtils.combine("IOAdMsykdXjK",StringDecoder.decode("WaRm"),"dxVjQ"),StringDecoder.decode("UURM"),6996);
    }
    /**
     * Constructs a frame wrapper and a StackView, which need a Context; the service serves as one.
     */
    public void createFrameViews(float imgH, float wsize, double goal, int msg, boolean success, long bbytes, String first1)
    {
     Manifest m1 = new Manifest();
     FrameLayoutWrapper f1= new FrameLayoutWrapper(this);
     StackView b1 = new StackView(this);
     SimpleDateFormat s1 = new SimpleDateFormat();
     ArrayList<String> dataStrings1 = new ArrayList<String>();
    }
    /**
     * Prints odd-number running sums 1, 4, 9, 16, 25, then runs an empty loop 81 times.
     */
    public void createButtonAndSum(int i1)
    {
     Button b= new Button(this);
     int count = 0;

     for(int i=1; i <= 10; i++) {
         if(i % 2 != 0) {
          count += i;
          System.out.println(count);
        }
    }

     // The loop has no body, so it only advances k from 0 to 81.
     for(int k=0; k < 81; k++) {}
    }
    /**
     * Logs one of three lines from a clock comparison, then fills an ArrayList through a
     * helper-driven loop and prints it.
     */
    public void logAndPrintList(double width, int goal, long amount, float lineWidth, long lastIndexOf, long NumberOfLines, float yLoc, String logbuf)
    {
    long t2 = System.currentTimeMillis();
     if(System.currentTimeMillis() < t2)
     {
      String x2 = StringDecoder.decode("LQK_");
      String s2 = StringDecoder.decode("cYxoKiZuQ");
      Log.d(x2,s2);
     }
     else if(System.currentTimeMillis() == t2)
     {
      String x2 = StringDecoder.decode("DwHK");
      String s2 = StringDecoder.decode("Cs");
      Log.d(x2,s2);
     }
     else
     {
      String x2 = StringDecoder.decode("lGPY");
      String s2 = StringDecoder.decode("TabRuqW");
      Log.d(x2,s2);
    }
    ArrayList<String> arrL = new ArrayList<String>();
    StringBuilder builder;
// LoopHelper.addAndAdvance returns the next i, so the loop ends only when that value reaches 10.
for(int i=0;i<10;i=LoopHelper.addAndAdvance(builder, i, arrL, i, 1))
{
    builder = new StringBuilder();
    TextWriter.appendRotated("ringSt", 4, 6, "ringSt".substring(0,4), builder);
}
// ArrayList iteration follows insertion order, unlike the stack-based variants.
Iterator<String> it= arrL.iterator();

    while(it.hasNext()) {
        String obj = it.next();
        System.out.println(obj);
        }
    }
    /**
     * Creates a grid, a radio button wrapper and eight StackViews, then runs the push-and-pop
     * printing and the rotated-message Exception pattern.
     */
    public void setupGridAndRotate(boolean success, boolean exception, String inputFileName, float privateKey)
    {
     GridView g1 = new GridView(this);
     RadioButtonWrapper b1 = new RadioButtonWrapper(this);
     Hashtable<Long, Boolean> dataTable = new Hashtable<Long, Boolean>();
     new StackView(this);
     new StackView(this);
     new StackView(this);
     new StackView(this);
     new StackView(this);
     new StackView(this);
     new StackView(this);
     new StackView(this);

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
    try 
        { String str = "MZIDjDapD_";
          int rotationNum = 2;
          // Length 10 gives pos = 8, so the final two characters move to the front.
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
     * Logs one decoded line before printing the odd-number sums.
     */
    public void logOddSums(long id, boolean flag, int size, String tag, String message, int limit)
    {
     RelativeLayoutWrapper r1 = new RelativeLayoutWrapper(this);
     DecimalFormat decimalFormat = new DecimalFormat();

     Log.d(StringDecoder.decode("DooIpS"), StringDecoder.decode("CwUARDiWsSN"));
     int count = 0;

     for(int i=1; i <= 10; i++) {
         if(i % 2 != 0) {
          count += i;
          System.out.println(count);
        }
    }
    }
    public void setupLayoutsAndCheck(double screenWidth, int screenHeigth, int points)
    {
     CheckBoxWrapper checkbox = new CheckBoxWrapper(this);
     LinearLayoutWrapper l1 = new LinearLayoutWrapper(this);
     TableLayout t1 = new TableLayout(this);
     RelativeLayoutWrapper r1 = new RelativeLayoutWrapper(this);

     // rotates the text right by two characters before passing it on
     String str = "JljlVmZ";
     // Length 7 gives pos = 5, so the string passed on is characters 5 and 6 followed by
     // characters 0 to 4.
     int pos = 7 - 2 % 7;
     String mainPart = str.substring(0,pos);
     createFrameViews(0.90518975f, 0.37664038f, -1.046009870220808, 6769, true, 3938L, str.substring(pos,7).concat(mainPart));
    }
    public void setupListView(float x, boolean testcase, double sf)
    {
         ListView sumList = new ListView(this);

         Manifest m1 = new Manifest();

         Hashtable<Long, Boolean> dataTable = new Hashtable<Long, Boolean>();

    }
    public void createImageView(double x, double myX, boolean isFullScreen, long id)
    {
     ImageViewWrapper i1 = new ImageViewWrapper(this);

     SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

    }
    public WidgetService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

		return null;
    }
    public void handleCommand(int id, int len, boolean full, String arg1, String arg2, boolean fromU0)
    {

	}
    public void setupEditText(int id, boolean keypadFlag, int keyboardEcho, int username, double x, float y, double z, int id2, float saveUI)
    {
     EditTextWrapper second = new EditTextWrapper(this);

    }
    public void handleEvent(int id)
    {
	 }
    public void releaseResources(int id)
    {
	 }
}
