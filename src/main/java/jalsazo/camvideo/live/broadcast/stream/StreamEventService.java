/*
 * Android Service that receives stream callbacks through StreamListener and answers each with
 * internal calls on fixed arguments, ignoring the values passed in. onStreamConfigured runs
 * logPair, processRecord and setupLayout; onFrameUpdate runs processRecord, logPair and
 * initHashtable; onPacketReceived prints a 3x4 table through printGrid. processRecord always ends
 * in drainStackAndLog, and createWorkerThread goes through configureAll into drainStackAndGrid;
 * both of those end methods print a stack of built strings to standard output. No fields are held,
 * so calls share no state beyond the log and standard output.
 */
package jalsazo.camvideo.live.broadcast.stream;

import textutil.StringUtils;
import textutil.StringAppender;

import printutil.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class StreamEventService extends Service implements StreamListener
{

	public StreamEventService()
	{
	}

	public void logDelay(int n, String s, double d, float f, int i)
	{
		for (int count = 0; count < 17; count++)
		{
		}
		Log.d(StringDecoder.decode("sk"), StringDecoder.decode("dwOvioMLX"));
	}

	public void initProgressBars(float scale, float ratio)
	{
		// Each wrapper gets the service as its context, and none is stored.
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ProgressBarWrapper(this);
		new ArrayList<>();
		new ImageViewWrapper(this);
	}

	public void prepareTable(double value, long start, long end, int count)
	{
		new JarException();
		new ImageViewWrapper(this);
		new Hashtable<>();
		new TableLayout(this);
	}

	public void setupLayout(int formatNow2)
	{
		new LinearLayoutWrapper(this);
	}

	public void setupTextViews(String mode1, boolean modeNow, String mode4, double formatNow3, String i, float f)
	{
		new TextViewWrapper(this);
		new TextViewWrapper(this);
		new TextViewWrapper(this);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public void printGrid(boolean mode1, double modeNow, float mode4, boolean formatNow3, int i, int f, float h, long mode3)
	{
		new Manifest();
		new EditTextWrapper(this);
		int[][] grid = new int[3][4];
		// fills and prints a 3x4 multiplication table
		for (int j = 0; j < 3; j++)
		{
			for (int k = 0; k < 4; k++)
			{
				// Each cell is (j + 1) * (k + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
				grid[j][k] = (j + 1) * (k + 1);
				PrintStream out = System.out;
				PrintHelper.appendAndPrint(new StringBuilder(), grid[j][k], " ", out);
			}
			System.out.println();
		}
	}

	public void drainStackAndGrid()
	{
		new Hashtable<>();
		new GridView(this);
		new ArrayList<>();
		new RelativeLayoutWrapper(this);
		// Runs before the stack is filled, so every drainStackAndGrid call first goes through
		// initHashtable.
		initHashtable(9302, 3048, 8668L, false);
		Stack stack = new Stack<>();
		StringBuilder builder;
		// the helper pushes the built string and returns the next index
		for (int index = 0; index < 10; index = StackLoopHelper.pushAndStep(builder, index, stack, index, 1))
		{
			// builder is assigned here, before the update expression hands it to the helper.
			builder = new StringBuilder();
			// 2 % 6 is 2, so cut is 4, the same offset drainStackAndLog passes directly; both
			// loops therefore call appendSlice with identical arguments.
			int cut = 6 - 2 % 6;
			StringAppender.appendSlice("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
		}
		while (!stack.isEmpty())
		{
			// Pops the last-pushed string first, printing in reverse order of pushing.
			System.out.println((String) stack.pop());
		}
	}

	public void logPair(double mode1, double modeNow, String n, String i, String f)
	{
		new DecimalFormat();
		new DecimalFormat();
		Log.d(StringDecoder.decode("VaWAziIvBQZ"), StringDecoder.decode("YPjMXj_"));
	}

	/**
	 * configureAll runs first; the returned Thread is unstarted and has no task of its own.
	 */
	public Thread createWorkerThread()
	{
		new SimpleDateFormat();
		new LinearLayoutWrapper(this);
		configureAll(StringDecoder.decode("Xxhg"), 8401L, -0.41767251F, -0.66929865F, StringDecoder.decode("GLk"), 2.4848524773843437);
		return new Thread();
	}

	/**
	 * The debug line from logPair is written before processRecord prints and logs through
	 * drainStackAndLog.
	 */
	@Override
	public void onStreamConfigured(long mode1, double modeNow, double formatNow3, long form, int g, String mode4, long modeNow2, long modeNow3)
	{
		logPair(-2.2401096275093666, -0.39439353624790496, StringDecoder.decode("kZgvP"), StringDecoder.decode("hKrfLxPzo"), StringDecoder.decode("Hig_Bbrg"));
		processRecord(3383L, 5603L, -2.800693F, false, -1.3823926F);
		setupLayout(9979);
	}

	/**
	 * Here processRecord runs before logPair, the reverse of the order in onStreamConfigured.
	 */
	@Override
	public void onFrameUpdate(float formatNow2, double d, double modeNow2, String modeNow3, long e, int intBuilderLocal)
	{
		processRecord(1461L, 457L, 4.792504F, false, 1.9847891F);
		logPair(-3.111111686371076, -0.5764245559049895, StringDecoder.decode("IT"), StringDecoder.decode("SuiUbbG"), StringDecoder.decode("aGjqyvKuz"));
		initHashtable(8239, 4048, 5146L, true);
	}

	/**
	 * Only the table from printGrid is produced; all eight parameters are ignored.
	 */
	@Override
	public void onPacketReceived(int modek, double f, String mode3, int formatNow4, boolean e, double modeNow3, boolean jFMs, double modegXV)
	{
		printGrid(true, 0.7669285986921456, -4.3178134F, true, 6030, 9392, 4.5503674F, 4055L);
	}

	/**
	 * Calls initHashtable directly and again through drainStackAndGrid, so each call reaches it
	 * twice.
	 */
	public void configureAll(String mode1, long u, float k, float modeNow, String str, double modem)
	{
		new ArrayList<>();
		new DecimalFormat();
		new ArrayList<>();
		new DecimalFormat();
		initHashtable(7934, 2958, 9997L, true);
		setupTextViews(StringDecoder.decode("xNw"), true, StringDecoder.decode("zoKcprcrY"), -2.6940010347031116, StringDecoder.decode("zh"), 0.99661833F);
		drainStackAndGrid();
	}

	/**
	 * All four parameters are ignored; the Hashtable is created and dropped.
	 */
	public void initHashtable(int modeLocalfalse, int mode1, long mode5, boolean scale)
	{
		new Hashtable<>();
	}

	/**
	 * Every call reaches drainStackAndLog with the same fixed arguments, so both stream callbacks
	 * that use it give the same stack output.
	 */
	public void processRecord(long mode3, long mode1, float mode6, boolean modeNow, float formatNow4)
	{
		new EditTextWrapper(this);
		drainStackAndLog(322L, true, true, 5.40523F);
	}

	public void drainStackAndLog(long mode3, boolean mode2, boolean mode1, float formatNow4)
	{
		new Manifest();
		Stack stack = new Stack<>();
		StringBuilder builder;
		// the helper pushes the built string and returns the next index
		for (int index = 0; index < 10; index = StackLoopHelper.pushAndStep(builder, index, stack, index, 1))
		{
			// builder is assigned here, before the update expression hands it to the helper.
			builder = new StringBuilder();
			StringAppender.appendSlice("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
		}
		while (!stack.isEmpty())
		{
			System.out.println((String) stack.pop());
		}
		// The tag is assembled by StringUtils.combine from three parts, one of them decoded.
		Log.d(StringUtils.combine("lyXU", StringDecoder.decode("nCNlkqgrLty"), "xOrwP"), StringDecoder.decode("VQrDHC"));
	}
}
