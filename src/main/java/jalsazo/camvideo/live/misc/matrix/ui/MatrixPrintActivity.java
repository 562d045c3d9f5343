/*
 * Activity whose overridden callbacks each call helper methods with constant arguments. onCreate
 * calls super first and the other callbacks call it last. onCreate sets layout l8a, then prints a
 * 3x4 product table and the odd entries of 1..5. onRestart prints running sums of odd numbers, and
 * the voice-interaction callbacks write debug logs and print. The class has no fields and no
 * helper reads its parameters, so call order only changes the order of log and console output.
 */
package jalsazo.camvideo.live.misc.matrix.ui;

import util.StringUtils;

import print.PrintHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

public class MatrixPrintActivity extends Activity {

	@Override
	public void onResume() {
		// These helpers run before super.onResume(), so their work and logging precede the
		// superclass resume handling.
		checkManifest(-0.10774064F,-0.3462143F,StringDecoder.decode("cYfHMy"),0.0F,0.0F,3349,StringDecoder.decode("yIlqwAYkAy"));
		emptyHook(4924,1.8644744760160932,true,StringDecoder.decode("YjVWuBHPJe"),2.4782252F,-2.1968207166623452,-2.404478165877901,true);
		showDateView(true,StringDecoder.decode("Etc"),0.0,StringDecoder.decode("VHkuQ"),9973,StringDecoder.decode("lqMFN_ELt"),8421);
		super.onResume();
	}

	@Override
	public void onRestart() {
		printOddSums(4.3497653F,7474,931,0.26356117054429573,StringUtils.combine("Restarton",StringDecoder.decode("ipx0aActivityLm"),"Rif"));
		super.onRestart();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		logDiagnostics(3486L,3.8722074F);
		delayAndLog(0.09971821F,0.5363035545223638,-8.506305F,-0.35888815F,9307,4.5340905F,3.616552212351127,true,958L);
		printMatrix(StringDecoder.decode("yEas"),true,true,3110,-0.5096638810932834,-8.50972515288678,true);
		showDateView(false,StringDecoder.decode("DXsMwA"),-0.6587079462096073,StringDecoder.decode("beN"),2906,StringDecoder.decode("MGicZB"),491);
		super.onLocalVoiceInteractionStopped();
	}

	public void initViews() {
	}

	/**
	 * Writes one debug line, builds an Exception and writes a second line. Building the Exception
	 * does not throw it, so the catch that wraps it in a RuntimeException is reached only if the
	 * constructor itself fails.
	 */
	public void logDiagnostics(long count, float factor) {
		CheckBoxWrapper cboxw=new CheckBoxWrapper(this);
		ProgressBarWrapper probar=new ProgressBarWrapper(this);
		Log.d(StringUtils.combine("CQBhRclfJjHyD",StringDecoder.decode("OCYrrpiDin"),"tVcORLQbaHH"),StringDecoder.decode("LgzhIOP_ctPpGQa"));
		try{
			Exception unused=new Exception(StringDecoder.decode("hl_"));
		}catch(Exception ie){
			throw new RuntimeException(ie);
		}
		Log.d(StringDecoder.decode("ZPXaTfY"),StringDecoder.decode("Pr_caalDVzA"));
	}

	public void checkManifest(float x, float y, String label, float width, float height, int count, String tag) {
		Manifest manifest=new Manifest();
		JarException je=new JarException();
	}

	/**
	 * The loop only moves i from 0 to 62 and no parameter is read, so the delay argument causes no
	 * wait before the single log line.
	 */
	public void delayAndLog(float fromX, double fromY,float toX, float toY,int duration,float scale,double translateDir, boolean exec,long delay) {
		int i=0;
		outerloop:
		for(;i<62;) {
			i=i+1;
		}
		Log.d(StringDecoder.decode("kCSz"),StringDecoder.decode("U_QxpfC"));
	}

	public void createWidgets(int index, boolean open,int currDeg,float velocityX, double velocityY,String tag) {
		EditTextWrapper etw=new EditTextWrapper(this);
		RadioButtonWrapper rbtnw=new RadioButtonWrapper(this);
		DecimalFormat decfmt=new DecimalFormat();
	}

	/**
	 * Each branch compares a fresh clock read with ms. The first runs only if the system clock
	 * stepped backwards between the two reads, the second when both reads fall in the same
	 * millisecond, and the third otherwise. The trailing loop just counts to 83.
	 */
	public void logTimeCheck(long msTime,float longitude) {
		ProgressBarWrapper probar=new ProgressBarWrapper(this);
		long ms=System.currentTimeMillis();
		if(System.currentTimeMillis()<ms) {
			Log.d(StringDecoder.decode("mVEdX"),StringDecoder.decode("HTdCSpZ"));
		} else {
			if(System.currentTimeMillis()==ms) {
				Log.d(StringDecoder.decode("yEwURCMhzadHe"),StringDecoder.decode("EopbMZrxZLPiswL"));
			} else {
				Log.d(StringDecoder.decode("DlhqRaw"),StringDecoder.decode("PHgRph"));
			}
		}
		for(int i=0;i<83;i++) {}
	}

	/**
	 * Fills a 3x4 table with cell (i,j) = (i+1)*(j+1), so row index 1 holds 2, 4, 6, 8. Each value
	 * goes to PrintHelper.appendAndPrint with a one-space string and System.out, and each row ends
	 * with a newline. A fresh StringBuilder is passed per cell, so nothing carries over between
	 * cells.
	 */
	public void printMatrix(String input,boolean wifiEnabled, boolean isConnected,int index,double currentX,double currentY,boolean visible) {
		SimpleDateFormat sdf=new SimpleDateFormat();
		ScrollView sv=new ScrollView(this);
		int[][] matrix=new int[3][4];
		for(int i=0;i<3;i++) {
			for(int j=0;j<4;j++) { matrix[i][j]=(i+1)*(j+1);	PrintStream out=System.out; PrintHelper.appendAndPrint(new StringBuilder(),matrix[i][j]," ",out);		}
			System.out.println();
		}
	}

	/**
	 * Adds each odd i from 1 to 10 to sum and prints sum after every addition, giving 1, 4, 9, 16,
	 * 25; even values only advance i.
	 */
	public void printOddSums(float tranX,int numItts, int divisor,double posX,String tag) {
		ImageViewWrapper ivw=new ImageViewWrapper(this);
		int i=1;
		int sum=0;
		outerloop:
		for(;i<=10;) {
			if(i%2!=0)  {	sum=sum+i; System.out.println(sum);}
			i=i+1;
		}
	}

	public void showDateView(boolean wifiEnabled, String prefix,double sum, String title,int position,String suffix,int ttsPitch) {
		Date date=new Date();
		ScrollView sv=new ScrollView(this);
	}

	/**
	 * Prints the same 3x4 product table as printMatrix, row by row. It then prints the odd entries
	 * of {1,2,3,4,5}, one per line: 1, 3 and 5.
	 */
	public void printMatrixAndOdds() {
		FrameLayoutWrapper frw=new FrameLayoutWrapper(this);
		CheckBoxWrapper cboxw=new CheckBoxWrapper(this);
		TableLayout tbl=new TableLayout(this);
		int [][] matrix=new int[3][4];
		int i=0;
		outerloop:
		for(;i<3;) {
			int j=0;
			innerloop:
			for(;j<4; )
			{
				matrix[i][j]=(i+1)*(j+1);
				PrintStream out=System.out;
				PrintHelper.appendAndPrint(new StringBuilder(),matrix[i][j]," ",out);
				j=j+1;
			}
			System.out.println();
			i=i+1;
		}
		int[] d=new int[]{1,2,3,4,5};
		int i2=0;
		outerloop:
		for(;i2<5;) {
			if(d[i2]%2!=0)  {	System.out.println(d[i2]);}
			i2=i2+1;
		}
	}

		/**
		 * Returns a new Thread with no Runnable that has not been started. The caller must start
		 * it, and its run does nothing.
		 */
		public Thread createWorkerThread(float x,float y) {
			JarException jee=new JarException();
			RelativeLayoutWrapper rlw=new RelativeLayoutWrapper(this);	
			Thread thread=new Thread();
			return thread;
		}

	private void emptyHook(int i, double v, boolean wifiEnabled, String text, float scale, double maxDistance, double minDistance, boolean visible) {

	}

	public void setupHandlers(int timeout,boolean visible) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews runs before setContentView, so any view lookup added there would run before
		// layout l8a is inflated.
		initViews();
		setContentView(R.layout.l8a);
		printMatrixAndOdds();
		setupHandlers(9192,false);
		delayAndLog(4.5073857F,0.5342604276635531,-6.4080944F,-6.433566F,5464,0.07640737F,6.815387846146988,false,15L);
	}

	@Override
	public void stopLocalVoiceInteraction() {
		// Logs, then runs the clock comparison in logTimeCheck before handing control to the
		// superclass.
		Log.d(StringDecoder.decode("ipx0aActivityLm"),StringDecoder.decode("opLocalVoiceInteractionst"));
		logTimeCheck(3993L,-2.8348355F);
		super.stopLocalVoiceInteraction();
	}

}
