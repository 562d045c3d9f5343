/*
 * Builds Android views, wrapper widgets, collections and formatters inside a background service
 * and drops each one at once, printing small arithmetic results and logging along the way. The
 * three ServiceLifecycle entry points drive the work: performSetup runs initLinearLayout,
 * logTimeComparison and initEditText in that order; buildWidgets runs createWidgetViews;
 * runMatrixReport runs printMatrixAndList. The class has no fields, so no state carries from one
 * call to the next. No method reads its own parameters, so the constants the entry points pass
 * down have no effect on the result.
 */
package jalsazo.camvideo.live.diagnostics4.core.runtime.background.services;

import strings.StringAppender;

import loops.LoopHelper;

import printing.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every view and wrapper is constructed with this service as its Context, which is why each widget
 * method must run on a live service instance.
 */
class LayoutWarmupService extends Service implements ServiceLifecycle {
  public LayoutWarmupService() {}
  
  public void initLinearLayout(){
    new LinearLayoutWrapper(this);
    
    new Manifest();
    
    // Adds the odd values of 1 to 10 and prints each running total, giving 1, 4, 9, 16 and 25; the
    // sum is not returned.
    int n = 10;
    int sum = 0;
    
    
    for (int i = 1; i <= n; i++) {
      if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
      }
    }
  }
  
  /**
   * All seven parameters are ignored; each Date is created and discarded.
   */
  public void createDates(double ratio, int count, boolean enabled, int index, float width, float height, double scale){
    new Date();
    
    new Date();
    
    new Date();
    
    new Date();
    
    new Date();
    
    new Date();
    
    new Date();
  }
  
  /**
   * Returning null tells Android that this service accepts no bindings.
   */
  @Override
  public IBinder onBind(Intent intent){
    return null;
  }
  
  public void initEditText(String text, long startTime, long endTime, int count, double ratio, double scale, int index, long duration, float alpha){
    new EditTextWrapper(this);
    
  }
  
  public void doNothing(long startTime, long endTime, String text, int count, String label){}
  
  /**
   * Prints the same running odd sums as initLinearLayout (1, 4, 9, 16, 25), then returns a Date
   * taken after the loop; no parameter is read.
   */
  private java.util.Date sumOddNumbers(long startTime, boolean enabled, boolean visible, long endTime, boolean checked, int count, float scale, long duration, int index){
    
    int n = 10;
    int sum = 0;
    
    
    for (int i = 1; i <= n; i++) {
      if (i % 2 != 0) {
        sum += i;
        System.out.println(sum);
      }
    }
    
    java.util.Date currentDate = new java.util.Date();
    
    return currentDate;
  }
  
  public void initScrollView(){
    new ScrollView(this);
    
    new ProgressBarWrapper(this);
    
  }
  
  public void showGrid(boolean enabled){
    new GridView(this);
    
    new Manifest();
    
  
    // Same odd-number loop as initLinearLayout, printing 1, 4, 9, 16 and 25.
    int n = 10;
      int sum = 0;
      
      
      for (int i = 1; i <= n; i++) {
        if (i % 2 != 0) {
          sum += i;
          System.out.println(sum);
        }
      }
    
    
    // Runs five empty passes with no effect.
    for (int i = 0; i < 5; i++) {
    }
    
  }
  
  public void printMatrixAndList(String text, String label, float scale, int count){
    new SimpleDateFormat();
  
    new HashMap<>();
    
    new ArrayList<>();
  
    try {
      // the exception is only built from the rotated string, never thrown
      int split = 7 - 2 % 7;
      // Because % binds before -, split is 7 - 2 = 5, so rotated is the last two characters
      // followed by the first five.
      String head = "iTArloq".substring(0, split);
      String rotated = "iTArloq".substring(split, 7).concat(head);
      new Exception(rotated);
    } catch (Exception e) {
      // Any exception from the block above is rethrown unchecked, so the method needs no throws
      // clause.
      throw new RuntimeException(e);
    }
    
      int rows = 3;
      int cols = 4;
    
      int[][] matrix = new int[rows][cols];
      
      for (int i = 0; i < rows; i++) {
        for (int j = 0; j < cols; j++) {
          // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4 6 8
          // and 3 6 9 12; the println after each row ends the line.
          matrix[i][j] = (i+1)*(j+1);
          PrintStream out = System.out;
          PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", out);
        }
        System.out.println();
      }
    
    ArrayList<String> lines = new ArrayList<>();
    
    // each pass appends the rotated text, stores it with the index and advances the index
    for (int i = 0; i < 10; ) {
      
      // A fresh builder per pass keeps each stored line separate from the previous ones.
      StringBuilder builder = new StringBuilder();
      
      // split evaluates to 6 - 2 = 4 here.
      int split = 6 - 2 % 6;
      StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
      
      // The for header has no update step, so i moves only through the value returned here; the
      // loop stops once that value reaches 10.
      i = LoopHelper.addAndIncrement(builder, i, lines, i, 1);
    }
    
    // ArrayList keeps insertion order, so the lines print in the order the loop added them.
    for (String line : lines) {
      System.out.println(line);
    }
    
  
  }
  
  public void createWidgetViews(boolean enabled, String text, double ratio, float scale, String label, long duration, double weight, int count){
    new Hashtable<>();
    
    new SeekBar(this);
    
    new HashMap<>();
    
    new FrameLayoutWrapper(this);
    
    new TextViewWrapper(this);
    
    new TextViewWrapper(this);
    
    new TextViewWrapper(this);
    
    new TextViewWrapper(this);
    
    new TextViewWrapper(this);
    
  
  }
  
  public void initTableLayout(long startTime, String text, boolean enabled, double ratio, boolean visible, String label, long duration, String title, double scale){
    new TableLayout(this);
    
    new Hashtable<>();
    
    new ArrayList<>();
    
    new LinearLayoutWrapper(this);
    
    new ProgressBarWrapper(this);
    
  }
  
  public void createFormatters(long startTime, long endTime, String text, boolean enabled, boolean visible, String label){
    new DecimalFormat();
    
    new JarException();
    
  }
  
  public void initRadioButtons(double ratio, float scale, long duration, double weight, double width, double height, float alpha, double offset){
    new RadioButtonWrapper(this);
    
    new ArrayList<>();
    
  }
  
  @Override
  public void performSetup(){
    // Order matters only for the output sequence: the odd sums print first, then the
    // time-comparison log, then the EditText wrapper is built.
    initLinearLayout();
    logTimeComparison(-5.491188045714454, StringDecoder.decode("nYhaXIffW"), 4413L, -4.598225771527543, 2363L, -0.73586774F, 2967L);
    initEditText(StringDecoder.decode("vpMzHOTwJF"), 1383L, 9864L, 7884, 6.990456771622866, -0.7498447305770686, 659, 1095L, -1.1391059F);
  }
  
  @Override
  public void buildWidgets(boolean enabled, boolean visible, String text, boolean checked, long startTime, long endTime, double ratio, long duration){
    // The caller's own arguments are dropped and fixed values are forwarded, which
    // createWidgetViews also ignores.
    createWidgetViews(true, StringDecoder.decode("bZ"), 0.0, -2.1314385F, StringDecoder.decode("C_pWCsQLzz"), 4192L, 0.7350383228206926, 6313);
  }
  
  @Override
  public void runMatrixReport(int count, long startTime, long endTime, boolean enabled, int index, int position, long duration, int size, long timestamp){
    // Forwards fixed values regardless of its nine arguments; printMatrixAndList reads none of
    // them.
    printMatrixAndList(StringDecoder.decode("GLVeVp"), StringDecoder.decode("gKETU"), -6.8706126F, 3941);
  }
  
  public void logTimeComparison(double ratio, String text, long startTime, double scale, long endTime, float alpha, long duration){
    new CheckBoxWrapper(this);
    
    new TableLayout(this);
    
    new ScrollView(this);
    
    
      // Forty empty passes with no effect.
      for (int i = 0; i < 40; i++) {}
    
    long firstTime = System.currentTimeMillis();
    
    // Each branch test reads the clock again, so the message logged depends on how the clock moved
    // since firstTime: earlier, same millisecond, or later.
    if (System.currentTimeMillis() < firstTime) {
      Log.d(StringDecoder.decode("HBQFgDmwxb"), StringDecoder.decode("OzeGuuErLnZ"));
    } else if (System.currentTimeMillis() == firstTime) {
      Log.d(StringDecoder.decode("zt"), StringDecoder.decode("bIBbyzCyKM"));
    } else {
      Log.d(StringDecoder.decode("kkYqMBoQJv"), StringDecoder.decode("gyKPj"));
    }
  }
}
