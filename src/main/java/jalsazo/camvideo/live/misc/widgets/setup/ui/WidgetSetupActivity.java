/*
 * Activity whose lifecycle and transition callbacks call helpers with constant arguments and then
 * call the superclass. onCreate is the exception: it calls super first and sets layout l8b between
 * its helpers. Several helpers print a 3x4 product table through PrintHelper. Others take two
 * clock reads, log which ordering held, or build views, formats, tables and exceptions as locals.
 * There are no fields, so calls share no state and their order only decides the order of output.
 */
package jalsazo.camvideo.live.misc.widgets.setup.ui;

import util.StringUtils;

import print.PrintHelper;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

public class WidgetSetupActivity extends Activity {

	@Override
	public void finishAfterTransition() {
		setupTableLayout(false,5544L,9607,StringDecoder.decode("zYX_Lhx"),false,4235,-3.8598921460879234);
		createThread(true);
		setupStackView(StringDecoder.decode("bWa"),-2.795363750506757,StringDecoder.decode("Dmev"),2414L,StringDecoder.decode("uvbBkkGkrf"),2434,8.419384027928277,StringDecoder.decode("TU"),224L);
		setupSeekBarView(9476L,StringDecoder.decode("qgXmOtCbZN"));
		super.finishAfterTransition();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The two helpers before setContentView run when layout l8b is not yet inflated.
		// openListView then calls checkTimeAndLog, and checkTimeAndQuery calls showScrollList, so
		// the clock checks log twice during creation.
		openListView(5138,StringDecoder.decode("GNiIXzWzSN"),-0.9819316534313396);
		checkTimeAndQuery(StringDecoder.decode("wuY"),-4.700433998521966,-0.5541311F,9501,1531L);
		setContentView(R.layout.l8b);
		// The String this returns is not stored, so only its printed table has an effect.
		buildMatrixString(0.0F,9336L,5392L,5397L,1969,8942L,-2.6731954F,0.10516364222064867);
	}

	@Override
	public void onEnterAnimationComplete() {
		setupTableLayout(false,9329L,2010,StringUtils.combine("EnterAnimationCompleteon",StringDecoder.decode("pap2cActivityMq"),"HxoU"),false,429,4.858494635569603);
		setupTextView(false,0.5385436F,1.1440583306884613,true,false,-4.231676F);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onDestroy() {
		Log.d(StringDecoder.decode("pap2cActivityMq"),StringDecoder.decode("Destroyon"));
		setupTextView(false,6.3849993F,-0.469086076551251,false,false,-2.5644643F);
		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow() {
		// Because % binds tighter than -, splitIndex is 8 - 2 = 6. The last two characters of the
		// 8-character literal are therefore moved ahead of the first six before the result goes to
		// setupSeekBarView.
		int splitIndex=8-2%8;
		String head="FyENKawY".substring(0,splitIndex);
		setupSeekBarView(3714L,"FyENKawY".substring(splitIndex,8).concat(head));
		super.onDetachedFromWindow();
	}

	@Override
	public void onRestart() {
		printGridAndLog(StringUtils.combine("Restarton",StringDecoder.decode("pap2cActivityMq"),"kpKZnKdaj"),-2.5688276473027996,-0.887103721606797,9408L);
		printMatrixLog(2303L,false,4.608008F,StringDecoder.decode("sJtyvKgYi"),StringDecoder.decode("lOOsk"),-45L,StringDecoder.decode("ImhV"));
		super.onRestart();
	}
	/**
	 * Prints the 3x4 product table, where row i2 holds (i2+1)*1 through (i2+1)*4, so the last row
	 * is 3, 6, 9, 12. None of the parameters affect what is printed.
	 */
	public void printMatrixLog(long i, boolean interrupt,float currentTime,String taskId,String optionsStr,long delay,String tag) {
		ImageViewWrapper ivw=new ImageViewWrapper(this);
		ImageViewWrapper ivw_=new ImageViewWrapper(this);
		JarException je=new JarException();
		Hashtable<String,String> m=new Hashtable<String,String>();
		int [][] matrix=new int[3][4];
		int i2=0;
		outerloop:
		for(;i2<3;) {
			int j=0;
			innerloop:
			for(;j<4; ) { matrix[i2][j]=(i2+1)*(j+1); PrintStream out=System.out; PrintHelper.appendAndPrint(new StringBuilder(),matrix[i2][j]," ",out);				j=j+1;}
			System.out.println();
			i2=i2+1;
		}
	}

	public void setupStackView(String viewId, double duration, String transformer, long patience, String patienceStr, int height,double priority,String autofillLabel, long desiredWidth) {
		TableLayout tbl=new TableLayout(this);
		StackView sv=new StackView(this);
		Log.d(StringDecoder.decode("Tt"),StringDecoder.decode("FML"));
	}

	/**
	 * The nested comparison against a second clock read picks one of three debug lines. The first
	 * fires only if the clock moved backwards, the second if both reads share a millisecond, and
	 * the third otherwise.
	 */
	public void checkTimeAndQuery(String label,double value,float criticalityLevel,int size,long availableVolume) {
		JarException jee=new JarException();
		long ms=System.currentTimeMillis();
		if(System.currentTimeMillis()<ms) {
			Log.d(StringDecoder.decode("AL"),StringDecoder.decode("ffEadGuIt"));
		} else {
			if(System.currentTimeMillis()==ms) {
				Log.d(StringDecoder.decode("imkmUXavR"),StringDecoder.decode("DEMu"));
			} else {
				Log.d(StringDecoder.decode("BXA"),StringDecoder.decode("vkCvWLvZEPcvxyh"));
			}
		}
		// Swaps the two 2-character halves of a 4-character literal: characters 2..3 come first,
		// then 0..1. The result is passed to showScrollList as its label.
		String str="TiAZ".substring(0,2);
		showScrollList("TiAZ".substring(2,4).concat(str),3379L,false);
	}

	/**
	 * Creates a ListView and a ScrollView bound to this activity's context; none of the parameters
	 * are read.
	 */
	public void showScrollList(String listLabel,long indent,boolean wrap) {
		ListView iv=new ListView(this);
		ScrollView sv=new ScrollView(this);
	}

	public void openListView(int orientation,String orientational,double interval) {
		ListView iv=new ListView(this);
		SimpleDateFormat sdf=new SimpleDateFormat();
		checkTimeAndLog(true,8423,8831,true);	
	}

	/**
	 * Builds an Exception without throwing it, so the catch wrapping it in a RuntimeException runs
	 * only if the constructor fails. It then uses the same three-way clock comparison as
	 * checkTimeAndQuery to choose a debug line.
	 */
	public void checkTimeAndLog(boolean enabled,int initialValue,int maximumValue,boolean timely) {
		Hashtable<String,String> ht=new Hashtable<String,String>();
		try{
			Exception unused=new Exception(StringDecoder.decode("ihSBCT"));
		}catch(Exception ie){
			throw new RuntimeException(ie);
		}
		long ms=System.currentTimeMillis();
		if(System.currentTimeMillis()<ms) {
			Log.d(StringDecoder.decode("DyQpgrCJFyyEtLE"),StringDecoder.decode("FEoYhOzUaR"));
		} else {
			if(System.currentTimeMillis()==ms) {
				Log.d(StringDecoder.decode("ZgjBGWk"),StringDecoder.decode("duObuK"));
			} else {
				Log.d(StringDecoder.decode("yFVAd"),StringDecoder.decode("helJAtKtRfeW"));
			}
		}
	}

	/**
	 * Both loops have empty bodies, with k running 0 to 18 and i running 0 to 23. The only lasting
	 * work is allocating an image wrapper and an empty list.
	 */
	public void runIdleLoops(long msStop,boolean t1,boolean t2,int maxInputs,float power,boolean background,int howMany) {
		ImageViewWrapper ivw=new ImageViewWrapper(this);
		ArrayList<Integer> ai=new ArrayList<Integer>();
		int i=0;
		innerloop:
		for(int k=0;k<19;k=k+1) {
		}
		innerloop:
		for(;i<24;i=i+1) {
		}
	}
	/**
	 * Prints the same product table, writes one debug line, then builds an Exception that is not
	 * thrown. The catch around it turns any constructor failure into a RuntimeException.
	 */
	public void printGridAndLog(String exceptionOption,double tmax, double angle,long delay) {
		DecimalFormat decfmt=new DecimalFormat();
		CheckBoxWrapper cbw=new CheckBoxWrapper(this);
		LinearLayoutWrapper linw=new LinearLayoutWrapper(this);
		int [][] matrix=new int[3][4];
		int i=0;
		outerloop:
		for(;i<3;) {
			int j=0;
			innerloop:
			for(;j<4; ) { matrix[i][j]=(i+1)*(j+1); PrintStream out=System.out; PrintHelper.appendAndPrint(new StringBuilder(),matrix[i][j]," ",out);
			j=j+1;}
			System.out.println();
			i=i+1;
		}
		Log.d(StringDecoder.decode("rDVANqx"),StringDecoder.decode("BAUFJLQjOQAgK"));
		try{
			Exception unused=new Exception(StringDecoder.decode("pxMo"));
		}catch(Exception ie){
			throw new RuntimeException(ie);
		}
	}

	/**
	 * Creates a text view wrapper on this activity's context; the flags and sizes passed in are
	 * not read.
	 */
	private void setupTextView(boolean enabled,float txtLock,double txtZoom,boolean touchSupport,boolean lockTextTop,float start) {
		TextViewWrapper tvw=new TextViewWrapper(this);
	}

	/**
	 * Returns a new Thread with no target that has not been started; the alteration flag is not
	 * read.
	 */
	public Thread createThread(boolean alteration) {
		Thread t=new Thread();
		return t;
	}

	/**
	 * Builds a TableLayout and a SimpleDateFormat as locals; none of the seven parameters are
	 * read.
	 */
	public void setupTableLayout(boolean mAlpha,long time,int mRed,String label,boolean mAlpha2,int mBlue,double mGreen) {
		TableLayout tbl=new TableLayout(this);
		SimpleDateFormat sdf=new SimpleDateFormat();
	}

	/**
	 * Output goes to System.out through PrintHelper, one table row per line. The returned value is
	 * always a new empty String, whatever the arguments.
	 */
	public String buildMatrixString(float maxAlpha, long val, long var, long count,int maxRed,long sum,float averageAlpha,double varAlpha) {
		SeekBar sb=new SeekBar(this);
		int[][] matrix=new int[3][4];
		int i=0;
		outerloop:
		for(;i<3;) {
			int j=0;
			innerloop:
			for(;j<4; ) { matrix[i][j]=(i+1)*(j+1); PrintStream out=System.out; PrintHelper.appendAndPrint(new StringBuilder(),matrix[i][j]," ",out);		j=j+1;}
			System.out.println();
			i=i+1;
		}
		return new String();
	}

	/**
	 * Builds a SeekBar, date format and two wrappers on this activity's context; neither parameter
	 * is read.
	 */
	public void setupSeekBarView(long purpose,String purposeStr) {
		SeekBar sb=new SeekBar(this);
		SimpleDateFormat sdf=new SimpleDateFormat();
		RelativeLayoutWrapper rslw=new RelativeLayoutWrapper(this);
		EditTextWrapper etw=new EditTextWrapper(this);
	}
}
