/*
 * Groups loop exercises that print to standard output: a 3×4 table of products (i+1)*(j+1), the
 * odd entries of a fixed array, running sums of the odd numbers 1 to 9, and a list or map filled
 * through LoopHelper or MapLoopHelper and then printed. Other methods only build date or number
 * formatters or hashtables, and runListAndTimeCheck ends with a three-way clock comparison and
 * log. With no fields, each method stands alone, and the order of calls does not matter.
 */
package jalsazo.camvideo.live.lyabry1b;

import strings.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDemo {
	  
	  private void printTable(boolean flag, float scale, int count, float offset, int limit,
			  double ratio, double weight, boolean enabled,	String label) {
	    // The loop bounds come from arr.length and arr[i].length, so resizing the array also
	    // resizes the printed table.
	    int [][]arr = new int[3][4];
	    
	   int i = 0;
	   int j = 0;
	    
	   for(i = 0; i<arr.length; i++){  
		     for(j = 0; j<arr[i].length; j++){
		     arr[i][j] = (i+1)*(j+1);
		     // The rows printed are 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each value followed by
		     // the " " suffix.
		     PrintHelper.printWithSuffix(new StringBuilder(), arr[i][j], " ", System.out);
		     }  
		     System.out.println();//new line  
	   }
	   
	   Log.d(StringDecoder.decode("JZfJFxqfwgDbqvr"), StringDecoder.decode("KPYQd"));
	  }
	  
	  
	  /**
	   * Walks the fixed array {1,2,3,4,5} and prints the entries with an odd remainder: 1, 3 and
	   * 5, one per line.
	   */
	  public void printOddValues(long salt, float offset, float startVal, double value, boolean flag) {
		  JarException je = new JarException();
		  int[] result = {1,2,3,4,5};
		  for(int i = 0; i < result.length; i++) {
			  if(result[i] % 2 != 0) {
				  System.out.println(result[i]);
			  }
		  }
	  }

	  /**
	   * Prints the same 3×4 product table as printTable but without the closing log line.
	   */
	  public void printMatrixRows(String label, double ratio, long timestamp, boolean flag, float scale, boolean enabled, long duration) {
		  Date date1 = new Date();
		  SimpleDateFormat sdt1 = new SimpleDateFormat();
		  Date date2 = new Date();
		  JarException je = new JarException();
		  JarException je1 = new JarException();
		  JarException je2 = new JarException();
		  int [][]arr = new int[3][4];
		  int i = 0;
		  int j = 0;
		  
		  for(i = 0; i<arr.length; i++){  
			     for(j = 0; j<arr[i].length; j++){
			     arr[i][j] = (i+1)*(j+1);
			     PrintHelper.printWithSuffix(new StringBuilder(), arr[i][j], " ", System.out);
			     }  
			     System.out.println();//new line  
		  }
	  }
	  
	  
	  public void printMapEntries() {
		  HashMap<String, String> map1 = new HashMap<String, String>();
		  Date date12 = new Date();
		  HashMap mapA = new HashMap<>();
		  StringBuilder builder;
		  // builder is assigned in the body before each update runs, so builder.append(i) in the
		  // update sees that pass's builder. The map key is built from its contents plus i.
		  for(int i = 0; i < 10; i = MapLoopHelper.putAndAdvance(i, mapA, builder.append(i).toString(), i, 1)) { 
			  builder = new StringBuilder();
			  // splitIndex is 3 - (2 % 3) = 1, so the head passed to appendRotated is the first
			  // character of the three-letter literal.
			  int splitIndex = 3 - 2 % 3;
			  StringAppender.appendRotated("yKe", splitIndex, 3, "yKe".substring(0, splitIndex), builder);
		  }
		  
		  // HashMap gives no ordering guarantee, so the entries may print in a different order
		  // from the one they were put in.
		  Iterator entries = mapA.entrySet().iterator();  
		  while (entries.hasNext())  
		      System.out.println(entries.next());
	  }
	  
	  public void initHashtable(boolean flag, int count, double ratio, double weight, String label, String title, int limit) {
		  Hashtable<String, String> numbers = new Hashtable<String, String>();   
	  }

	  /**
	   * Only odd i add to s, so the printed values are 1, 4, 9, 16 and 25, the squares of the
	   * count of odd numbers so far.
	   */
	  public void printOddRunningSums(float scale, float offset) {
		  Hashtable<String, String> numbers = new Hashtable<String, String>();
		  int s=0; 
		  for(int i=1;i<=10;i++){
			  if(i%2!=0){  
				  s=s+i;
				  System.out.println(s);
			  }
		  }
	  }

	  
	  public SimpleDateFormat createDateFormatter(boolean flag, float scale, boolean enabled, float offset, long timestamp, double ratio) {
	    ArrayList<String> to = new ArrayList<>(); 
	    StringBuilder builder;
	    // Whether the loop ends depends on the index that LoopHelper.addAndAdvance returns;
	    // builder is assigned in the body before each update.
	    for(int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, to, index, 1)) {  
			  builder = new StringBuilder();
			  // splitIndex is 6 - (2 % 6) = 4, the same split that runListAndTimeCheck writes as a
			  // literal 4.
			  int splitIndex = 6 - 2 % 6;
			  StringAppender.appendRotated("ringSt", splitIndex, 6, "ringSt".substring(0, splitIndex), builder);
		  }  
		  
		  // ArrayList iteration follows insertion order, so the lines print in the order
		  // addAndAdvance added them.
		  Iterator<String> it=to.iterator();    
		  while(it.hasNext()){    
		   System.out.println(it.next());    
		  } 
		  
		  for(int i=0; i<82; i++) {
			  
		  }
		    // A fresh formatter with the default pattern and symbols of the default locale is
		    // returned; the parameters do not affect it.
		    return new SimpleDateFormat();

	  }
	  
	  public void createFormatters(double x, double y, double z, long timestamp) {
		  DecimalFormat dftest5 = new DecimalFormat();
		  Hashtable<String, String> numbers = new Hashtable<String, String>();
		  Hashtable<String, SimpleDateFormat> numberssd = new Hashtable<String, SimpleDateFormat>();
	  }
	  
	  /**
	   * Prints 1, 4, 9, 16 and 25, the same running sums as printOddRunningSums.
	   */
	  public void printOddTotals(long startTime, float scale, long endTime, long duration, float offset, double ratio, String label, long timeout) {
		  int s=0; 
		  for(int i=1;i<=10;i++){
			  if(i%2!=0){  
				  s=s+i;
				  System.out.println(s);
			  }
		  }
	  }

	  private void placeholderNoop(String first, String second, int count, float scale, boolean flag, String label, String title, double ratio, boolean enabled) {
	  }
	  
	  public void createFormatPair(long timestamp, String label, int count) {
		  SimpleDateFormat dft = new SimpleDateFormat();
		  DecimalFormat decimalFormat = new DecimalFormat();
	  }

	  
	  /**
	   * Logs one line before the loop, then prints the odd running sums 1, 4, 9, 16 and 25.
	   */
	  public void logOddSums(float factor, boolean enabled, float base, float threshold) {
		  Date ods = new Date();
		  Date ods1 = new Date();
		  Log.d(StringDecoder.decode("JAFOmASYJP"), StringDecoder.decode("vFPQGtO"));
		  int s=0; 
		  for(int i=1;i<=10;i++){
			  if(i%2!=0){  
				  s=s+i;
				  System.out.println(s);
			  }
		  }
	  }
	  
	  
	  /**
	   * Fills a list through LoopHelper and prints it in insertion order, then logs which way the
	   * clock moved after a saved reading.
	   */
	  public void runListAndTimeCheck(boolean flag, float scale, float offset) {
		  ArrayList<String> msgListagg = new ArrayList<>();
		  JarException je = new JarException();
		  Manifest jr = new Manifest();
	    ArrayList<String> tos = new ArrayList<>();  
	    StringBuilder builder;
	    
	    	for(int index = 0; index < 10; index = LoopHelper.addAndAdvance(builder, index, tos, index, 1)) { 
	    	 builder = new StringBuilder();
		     StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
		    } 
	    Iterator<String> itr=tos.iterator();    
	    while(itr.hasNext()){    
	     System.out.println(itr.next());    
	    }  

	      
		    try {
		        Exception currentExc = new Exception(StringDecoder.decode("fGkaVNLZgoM"));
		    } catch (Exception exc) {
		        throw new RuntimeException(exc);
		    } 
		// Each comparison below reads the clock again. The first branch needs the clock to step
		// backwards, the second needs the same millisecond, and anything later logs from the final
		// branch.
		long startStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startStamp) {
            Log.d(StringDecoder.decode("KxEblevwM"), StringDecoder.decode("OOjvGtnRtoDCW"));
        } else if (System.currentTimeMillis() == startStamp) { 
            Log.d(StringDecoder.decode("EjFSsBYiGbeMA"), StringDecoder.decode("tkIKu"));
        } else { 
            Log.d(StringDecoder.decode("itRJzAeYcmFf"), StringDecoder.decode("GtQwDOH"));
        }
	    return;
	  }
	}
