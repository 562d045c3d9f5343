/*
 * Independent instance methods with no shared state: several allocate library objects and drop
 * them, some log rotated literal strings through LogWriter or Log, and some print fixed arithmetic
 * to standard output. Only logTwice calls another method here, running logFormatted before its own
 * log line. No parameter is read except depth in the recursive method.
 */
package jalsazo.camvideo.live.diagnostics3;

import logging.LogWriter;

import printing.ArrayPrinter;

import android.util.Log;

import text.CouponDetail;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FillerRoutines {

public void ignoreOptions(double start, long stamp, String label, double scale, boolean first, int count, boolean second, boolean third) {
	
}


/**
 * Arguments are ignored; the Manifest and list are discarded and the returned Date holds the time
 * of the call.
 */
public Date createDate(double asdfg, double sdf, float df, float ccc, long asdsd, float zxc, double vvv, double xcv) {
	new Manifest();
	new ArrayList();
	return new Date();
}

public void printProductTable(boolean enabled, double ratio, int ii, String lk, double qe, double qwe) {
	new JarException();
	new JarException();
	new Date();
	new Date();
	new Date();
	new Date();
	// 2 % 12 is 2, so cut is 10 and message is the literal with its last two characters moved in
	// front of the first ten.
	int cut = 12 - 2 % 12;
	String head = "jCUvvyvUhteb".substring(0, cut);
	String message = "jCUvvyvUhteb".substring(cut, 12).concat(head);
	// tagCut is 5; LogWriter.writeShifted gets it with the length 7, the literal's first five
	// characters and the rotated message.
	int tagCut = 7 - 2 % 7;
	LogWriter.writeShifted("plUPxcN", tagCut, 7, "plUPxcN".substring(0, tagCut), message);
	// 3x4 table of (row + 1) * (column + 1)
	int[] ar = { 3, 4 };
	// Array.newInstance with dimensions {3, 4} yields an int[3][4], so the cast holds; cells print
	// as they are filled, giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
	int[][] aar = (int[][]) Array.newInstance(int.class, ar);
	int i, j;
	for (i=0; i<3; i++) {
		for (j=0; j<4; j++) {
			aar[i][j] = (i + 1) * (j + 1);
			ArrayPrinter.printCell(new StringBuilder(), aar[i][j], " ", System.out);
		}
		System.out.println();
	}
	
}

public void printOddSumsAfterAllocations(double ratio, long delay, float scale, int count) {
	new ArrayList();
	new ArrayList();
	new ArrayList();
	new ArrayList();
	new Date();
	new Date();
	new Date();
	new Date();
	new Date();
	new ArrayList();

	int sumOdds = 0;
    // Only 1, 3, 5, 7 and 9 pass the odd test, so the printed running sums are 1, 4, 9, 16 and 25.
    for( int i = 1; i <= 10; i++ ){
        if( (i % 2) != 0 ){
            sumOdds += i;
            System.out.println(sumOdds);
        }
    }
}

/**
 * The same allocations run once per level: depth 3 gives four calls, zero or a negative depth
 * gives one, and a very large depth overflows the thread stack.
 */
public void allocateMapsRecursively(int depth) {
	new Hashtable();
	new Hashtable();
	new Hashtable();
	new Hashtable();
	new HashMap();
	new HashMap();
	new Manifest();

	// calls itself until depth reaches zero
	if (depth > 0) {
		this.allocateMapsRecursively(depth - 1);
	}
}


public void createListAndFormat(int paramInt, boolean paramBoolean, long paramLong, double paramDouble, double offset, boolean enabled)
  {
	new ArrayList();
	new DecimalFormat();
  }

public void logByClock(int count, long stamp, boolean enabled, double ratio, String lk) {

	 try {
		    new Exception(CouponDetail.resolve("Zo_"));
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	long ctm = System.currentTimeMillis();
	// Each condition reads the clock again: the first branch runs only if the clock stepped back,
	// the second if a third read lands in the same millisecond as ctm, otherwise the last.
	if (System.currentTimeMillis() < ctm) {
	    Log.d(CouponDetail.resolve("tAnuvxFcGAEa"), CouponDetail.resolve("wAifgbMIFfF"));
	} else if (System.currentTimeMillis() == ctm) {
	    Log.d(CouponDetail.resolve("vPSryvVBnJpT"), CouponDetail.resolve("OHkg_aPKFpOiL"));
	} else {
	    Log.d(CouponDetail.resolve("Ckem"), CouponDetail.resolve("Oah"));
	}
}

public void logFormatted(int ol, double asd, int ii, String lk, double id, long iop) {

	new SimpleDateFormat();
	new ArrayList();
	new SimpleDateFormat();
	// Both five-character literals give a cut of 3, so tag and message are each the literal
	// rotated by two.
	int tagCut = 5 - 2 % 5;
	String tagHead = "RPxAE".substring(0, tagCut);
	String tag = "RPxAE".substring(tagCut, 5).concat(tagHead);
	int msgCut = 5 - 2 % 5;
	String msgHead = "NrgUZ".substring(0, msgCut);
	Log.d(tag, "NrgUZ".substring(msgCut, 5).concat(msgHead));
}

public void logTwice(String lk, boolean enabled, String zxc, float tt, long op, String pl) {
	logFormatted(2602, 0.11199840513273218, 783, CouponDetail.resolve("y_omE_"), -3.562925942447873, 9867L);
	Log.d(CouponDetail.resolve("OveAU"), CouponDetail.resolve("mUpno"));
}

public void logByClockAndPrintTable(int count, long start, long end, float scale, boolean enabled, double ratio, double offset, int limit) {
	
	new DecimalFormat();
	new Date();
	long ctm = System.currentTimeMillis();
	// The same clock comparison as logByClock chooses which literal pair goes to
	// LogWriter.writeShifted; the table below prints in every branch.
	if (System.currentTimeMillis() < ctm) {
	    int cut = 5 - 2 % 5;
	    String head = "BmgVs".substring(0, cut);
	    String message = "BmgVs".substring(cut, 5).concat(head);
	    int tagCut = 4 - 2 % 4;
	    LogWriter.writeShifted("DYth", tagCut, 4, "DYth".substring(0, tagCut), message);
	} else if (System.currentTimeMillis() == ctm) {
	    int cut = 13 - 2 % 13;
	    String head = "XiFJQGqOUMHLs".substring(0, cut);
	    String message = "XiFJQGqOUMHLs".substring(cut, 13).concat(head);
	    int tagCut = 15 - 2 % 15;
	    LogWriter.writeShifted("SZzeEbINefkTIWk", tagCut, 15, "SZzeEbINefkTIWk".substring(0, tagCut), message);
	} else {
	    int cut = 13 - 2 % 13;
	    String head = "_HVNQWBzefrjj".substring(0, cut);
	    String message = "_HVNQWBzefrjj".substring(cut, 13).concat(head);
	    int tagCut = 6 - 2 % 6;
	    LogWriter.writeShifted("EqRvPi", tagCut, 6, "EqRvPi".substring(0, tagCut), message);
	}
	// 3x4 table of (row + 1) * (column + 1)
	int[] ar = { 3, 4 };
	int[][] aar = (int[][]) Array.newInstance(int.class, ar);
	int i, j;
	for (i=0; i<3; i++) {
		for (j=0; j<4; j++) {
			aar[i][j] = (i + 1) * (j + 1);
			ArrayPrinter.printCell(new StringBuilder(), aar[i][j], " ", System.out);
		}
		System.out.println();
	}
}

}
