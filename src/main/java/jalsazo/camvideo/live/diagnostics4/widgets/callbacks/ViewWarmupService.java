/*
 * Implements every WidgetCallback method as a service whose handlers construct throwaway widgets
 * and collections, print a product table or map entries to standard output, and write debug log
 * lines. Callbacks chain into shared helpers: onInitialize uses initButton, initHashMaps and
 * logMapEntries; onRefresh, onTextUpdate and onEntryUpdate reach printMapEntries; onLayoutChanged,
 * onItemSelected, onEntryUpdate and onConfigChanged each call initRelativeLayout. The class has no
 * fields, so handlers share no state and may run in any order. No method reads its own parameters,
 * so callback arguments never change what is printed or logged.
 */
package jalsazo.camvideo.live.diagnostics4.widgets.callbacks;

import strings.StringAppender;

import printing.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

/**
 * Each widget is built with this service as its Context, so these methods need a live service
 * instance.
 */
class ViewWarmupService extends Service implements WidgetCallback {
  public ViewWarmupService() {}
  
  public void initButton(){
    new Button(this);
    
  }
  
  
  
  /**
   * The three parameters are ignored; the maps and tables are built and dropped, then one debug
   * line is logged.
   */
  public void initHashMaps(double ratio, String text, String label){
    new Hashtable<>();
    
    new TableLayout(this);
    
    new TableLayout(this);
    
    new HashMap<>();
    
    new HashMap<>();
    
    new HashMap<>();
    
    new HashMap<>();
    
    new HashMap<>();
    
    new HashMap<>();
    
    new HashMap<>();
    
    new HashMap<>();
    
    Log.d(StringDecoder.decode("BHYeKKWPq"), StringDecoder.decode("byy"));
  }
  
  /**
   * Builds one relative-layout wrapper followed by nine progress-bar wrappers, all discarded.
   */
  public void initRelativeLayout(){
    new RelativeLayoutWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
    new ProgressBarWrapper(this);
    
  }
  
  @Override
  public IBinder onBind(Intent intent){
    return null;
  }
  
  @Override
  public void onInitialize(double value, String text){
    // Runs the button, map and map-logging steps in that fixed order; the value and text arguments
    // are not used.
    initButton();
    initHashMaps(0.0, StringDecoder.decode("Gkap"), StringDecoder.decode("evAPTyh"));
    logMapEntries(0.10714107610664647, StringDecoder.decode("vHtlJx"), 7160L, 6712, 8701L);
  }
  
  public void logMessage(boolean enabled, boolean visible, long duration, double ratio, String text, boolean checked){
    {
      Log.d(StringDecoder.decode("ulMcLoDcccMg"), StringDecoder.decode("fezji_IwZssBZO"));
    }
    
  }
  
  /**
   * Which debug line is logged depends on how the clock moved between the repeated reads; the
   * returned formatter uses the default pattern and locale.
   */
  public SimpleDateFormat createDateFormat(float scale){
    long firstTime = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < firstTime) {
      Log.d(StringDecoder.decode("ctW"), StringDecoder.decode("bUnMhMeTGAopmH"));
    } else if (System.currentTimeMillis() == firstTime) {
      Log.d(StringDecoder.decode("bwGhm"), StringDecoder.decode("jMozW"));
    } else {
      Log.d(StringDecoder.decode("FcHphIhWmJQv"), StringDecoder.decode("Bn"));
    }
  
    return new SimpleDateFormat();
  }
  
  @Override
  public void onRefresh(){
    // Prints the map entries before the debug message, so console output precedes the log line.
    printMapEntries(StringDecoder.decode("ulJlznlp"), 0.21406383208203583);
    logMessage(true, false, 3411L, 6.30220562829877, StringDecoder.decode("gkmnmBzq"), true);
  }
  
  @Override
  public void onTextUpdate(double value, int count, double amount, String text, boolean enabled){
    // split is 3 - 2 = 1, so the passed text is the last two characters followed by the first one.
    int split = 3 - 2 % 3;
    String head = "SpQ".substring(0, split);
    printMapEntries("SpQ".substring(split, 3).concat(head), 0.5094160305910805);
  }
  
  private void logMapEntries(double ratio, String text, long startTime, int count, long duration){
    new CheckBoxWrapper(this);
    
    new Date();
    
    HashMap<String, Integer> map = new HashMap<>();
    
    // each pass appends the rotated text, stores it with the index and advances the index
    for (int i = 0; i < 10; ) {
      StringBuilder builder = new StringBuilder();
      
      
      // Uses a literal split of 1, the same value printMapEntries computes as 3 - 2 % 3.
      StringAppender.appendRotated("yKe", 1, 3, "yKe".substring(0, 1), builder);
      // Each key ends with the decimal index because i is appended after the rotated text; the
      // loop advances only through the value putAndIncrement returns.
      i = MapLoopHelper.putAndIncrement(i, map, builder.append(i).toString(), i, 1);
    }
    
    // Using entrySet to iterate over key-value pairs (entries)
    for (java.util.Map.Entry<String, Integer> entry : map.entrySet()) {
      System.out.println(entry);
    }
    
    long firstTime = System.currentTimeMillis();
    
    // Each comparison rereads the clock, so the branch taken depends on whether time moved
    // backward, stayed in the same millisecond, or advanced.
    if (System.currentTimeMillis() < firstTime) {
      Log.d(StringDecoder.decode("oXyc"), StringDecoder.decode("WnBzW"));
    } else if (System.currentTimeMillis() == firstTime) {
      Log.d(StringDecoder.decode("TCPtKjNcACh"), StringDecoder.decode("zoQSjv"));
    } else {
      Log.d(StringDecoder.decode("kaxdOePkaVyO"), StringDecoder.decode("wa"));
    }
  }
  
  @Override
  public void onLayoutChanged(String text, float width, float height, String label, double value, long timestamp){
    // split is 5 - 2 = 3, giving the last two characters followed by the first three as the
    // checkbox text.
    int split = 5 - 2 % 5;
    String head = "loohc".substring(0, split);
    createCheckBoxes(4161L, true, "loohc".substring(split, 5).concat(head), 1089L, 8668, true, 8790, 272);
    initRelativeLayout();
  }
  
  public void createCheckBoxes(long startTime, boolean enabled, String text, long duration, int count, boolean visible, int width, int height){
    new ProgressBarWrapper(this);
    
    new Date();
    
    new CheckBoxWrapper(this);
    
    new CheckBoxWrapper(this);
    
    try {
      // the exception is only built from the rotated string, never thrown
      int split = 2 - 2 % 2;
      String head = "vl".substring(0, split);
      String rotated = "vl".substring(split, 2).concat(head);
      new Exception(rotated);
      // The method exits normally here; the catch only applies if building the string fails.
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    
  }
  
  @Override
  public void onItemSelected(int position){
    // The seek bar, relative layout and stack view are built in that order, independent of the
    // selected position.
    initSeekBar(true, 6.981241F, -6.671883315421035, StringDecoder.decode("xfrKFfO"), false, StringDecoder.decode("dxNcxOJtSy"), 1.7839873F, -3.5298516437933305);
    initRelativeLayout();
    initStackView();
  }
  
  @Override
  public void onEntryUpdate(int position, int count, String text, double value){
    initRelativeLayout();
    initButton();
    // split is 5 - 2 = 3, so the text passed is the last two characters followed by the first
    // three.
    int split = 5 - 2 % 5;
    String head = "sxIWR".substring(0, split);
    printMapEntries("sxIWR".substring(split, 5).concat(head), -4.044103841652025);
  }
  
  public void initImageView(String text, float scale, double ratio){
    new ImageViewWrapper(this);
    
  }
  
  public void initStackView(){
    new StackView(this);
    
  }
  
  public void initSeekBar(boolean enabled, float scale, double ratio, String text, boolean visible, String label, float alpha, double weight){
    new SeekBar(this);
    
    new Hashtable<>();
    
    new JarException();
    
    new ScrollView(this);
    
  }
  
  @Override
  public void onStatusChanged(String text, int code, boolean enabled){
    initButton();
  }
  
  public void printMapEntries(String text, double ratio){
    new CheckBoxWrapper(this);
    
    new GridView(this);
    
    new GridView(this);
    
    new GridView(this);
    
    new GridView(this);
    
    new GridView(this);
    
    HashMap<String, Integer> map = new HashMap<>();
    
    // each pass appends the rotated text, stores it with the index and advances the index
    for (int i = 0; i < 10; ) {
      StringBuilder builder = new StringBuilder();
      
      
      // Evaluates to 1 because % binds before -.
      int split = 3 - 2 % 3;
      
      StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
      i = MapLoopHelper.putAndIncrement(i, map, builder.append(i).toString(), i, 1);
    }
    
    // Using entrySet to iterate over key-value pairs (entries)
    for (java.util.Map.Entry<String, Integer> entry : map.entrySet()) {
      // Output order follows HashMap iteration, not the order in which keys were inserted.
      System.out.println(entry);
    }
  }
  
  public void printMatrix(int count, double ratio, int index, boolean enabled, float scale){
    
      int rows = 3;
      int cols = 4;
    
      int[][] matrix = new int[rows][cols];
      
      for (int i = 0; i < rows; i++) {
        for (int j = 0; j < cols; j++) {
          // Each cell is its 1-based row times its 1-based column: rows 1 2 3 4, 2 4 6 8 and 3 6 9
          // 12.
          matrix[i][j] = (i+1)*(j+1);
          PrintStream out = System.out;
          PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", out);
        }
        System.out.println();
      }
    
    long firstTime = System.currentTimeMillis();
    
    // The logged message depends on whether the clock reread differs from firstTime.
    if (System.currentTimeMillis() < firstTime) {
      Log.d(StringDecoder.decode("xPOMjxOo"), StringDecoder.decode("fRGUFIUAjny"));
    } else if (System.currentTimeMillis() == firstTime) {
      Log.d(StringDecoder.decode("SaOUyGqSXuS_TJp"), StringDecoder.decode("tcRNFeQL_EwYi"));
    } else {
      Log.d(StringDecoder.decode("FCrLVa"), StringDecoder.decode("KSFwLppI"));
    }
  
    // Forty-seven empty passes with no effect.
    for (int i = 0; i < 47; i++) {}
  }
  
  @Override
  public void onConfigChanged(long timestamp, float scale, boolean enabled, boolean visible, String text, double value, long duration, boolean checked){
    // Runs maps, button, relative layout and message logging in that order; all callback arguments
    // are ignored.
    initHashMaps(-0.29626496685710113, StringDecoder.decode("rbMA_giaJN"), StringDecoder.decode("TZrzFJPS"));
    initButton();
    initRelativeLayout();
    logMessage(true, false, 4157L, 1.5489364606569795, StringDecoder.decode("PnVfpNgm_"), false);
  }
  
  public void initButtons(boolean enabled, double ratio, long startTime, long endTime, int count, boolean visible, double scale){
    new RadioButtonWrapper(this);
    
    new ScrollView(this);
    
    new Button(this);
    
  }
}
