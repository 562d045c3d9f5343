/*
 * runClockChecks is the ClockActions entry point and runs four helpers in a fixed order:
 * logClockAndSumOdds, noopFloat, configureSlot, then logClock. logClock, logClockAndSumOdds and
 * createFormatter each compare two successive System.currentTimeMillis readings to pick one of
 * three Log.d calls. logClockAndSumOdds also prints running sums to standard output. The class has
 * no fields, so calls share no state and may run in any order; widgets are built with the service
 * itself as their Context.
 */
package jalsazo.camvideo.live.app.extras.tools.time.clock;

import text.StringUtils;
import text.StringAppender;

import loops.LoopHelper;

import strings.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Сервис без привязки: методы создают временные объекты
 * и пишут в лог и в консоль.
 */
class ClockService extends Service implements ClockActions {

	@Override
	public void runClockChecks(int first, int second, float start, float end, boolean enabled, int mode) {
		// The four callees read none of their parameters, so these literals and decoded strings do
		// not change what is logged or printed; the output depends only on the clock readings and
		// the fixed loop.
		logClockAndSumOdds(-0.43467718f, 9368L, 0.2846499117403791, StringDecoder.decode("RAJU"), 0f, 0.94282615f, 0.41592784250808634D, StringDecoder.decode("WPAKbe"), 1756L);
		noopFloat(-1.0157206f, true);
		configureSlot(-0.0007828474f, false, 3751L, -2.314645150036421D, 3.9978132f, true, 1392L);
		logClock(-2.5839963143750664D);
	}

	public void prepareFormats(boolean flag, double value) {

		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
	}

	public SimpleDateFormat createFormatter(boolean flag, long time, double value, float scale, int count, double ratio) {
		new JarException();
		new SeekBar(this);
		new SeekBar(this);
		new SeekBar(this);
		new SeekBar(this);
		new SeekBar(this);
		new SeekBar(this);
		new GridView(this);
		new ArrayList();
		// now is read once and then compared with fresh readings: the first branch runs only if
		// the clock went backwards between reads, the second if the reads fall in the same
		// millisecond, and the third in every other case.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("ZckMOphQn_xsrKR"), StringDecoder.decode("oDeuNZlXfnDAwq"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("inPjvTucIU"), StringDecoder.decode("hcUkUFq"));
		} else {
			Log.d(StringDecoder.decode("UZBdDQPKacdOD"), StringDecoder.decode("PQQgpMsYFa"));
		}
		logClock(-0.1099304731231252D);
		// The no-argument SimpleDateFormat uses the default pattern and locale, so none of this
		// method's parameters shape the returned formatter.
		return new SimpleDateFormat();
	}

	public void printCollectedStrings(String text, long time, int count, boolean flag, float scale) {
		new Hashtable();
		new EditTextWrapper(this);
		new Hashtable();
		int i = 0;
		while (i < 13) {
			i++;
		}
		ArrayList collected = new ArrayList();
		StringBuilder builder;
		// builder is assigned in the loop body before the update expression reads it, so each pass
		// hands the helper the builder just filled; the helper's return value becomes the next
		// index.
		for (int index = 0; index < 10; index = LoopHelper.addAndIncrement(builder, index, collected, index, 1)) {
			builder = new StringBuilder();
			// % binds tighter than -, so split is 6 - 0... rather 6 - 2 = 4: the prefix argument
			// is the first four characters and index 4 to 6 holds the remaining two.
			int split = 6 - 2 % 6;
			StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
		}
		// ArrayList iteration follows add order, so lines print in the order the helper collected
		// them.
		Iterator iterator = collected.iterator();
		while (iterator.hasNext()) {
			String line = (String) iterator.next();
			System.out.println(line);
		}
	}

	public Properties newProperties(double value, boolean flag) {
		new SimpleDateFormat();
		new HashMap();
		return new Properties();
	}

	public void setupLayouts(float x, float y, boolean visible, int count, long time, float width, float height, boolean flag) {
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new SeekBar(this);
		new TableLayout(this);
	}

	public void showList(double value) {
		new ListView(this);
		new ScrollView(this);
		Log.d(StringUtils.combine("fulQivG", StringDecoder.decode("cmXXYrnnjNg"), "RBwcJWEOjUAwy"), StringDecoder.decode("FUgBgEqvWUQC"));
	}

	public void logClock(double value) {
		new RelativeLayoutWrapper(this);
		new JarException();
		new Date();
		new Date();
		new Date();
		new Date();
		new Date();
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("yswPLPsXaLIXbi_"), StringDecoder.decode("YcJBUY"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("_xuRLQ"), StringDecoder.decode("OTvHMKy"));
		} else {
			Log.d(StringDecoder.decode("oYUEjHhBf_"), StringDecoder.decode("ltLFfM"));
		}
	}

	/**
	 * Android instantiates a Service through its no-argument constructor, so this constructor must
	 * stay.
	 */
	public ClockService() {}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void configureSlot(float start, boolean enabled, long time, double offset, float end, boolean repeat, long interval) {

	}

	public void initListView(int position) {
		new ListView(this);
	}

	public void noopWithText(boolean flag, long time, String text) {

	}

	private void logClockAndSumOdds(float start, long time, double ratio, String label, float min, float max, double offset, String tag, long interval) {

		// This is the same three-way clock test as in createFormatter; which message is logged
		// depends only on whether the clock moved backwards, stayed within one millisecond, or
		// advanced.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("ZPuLIuQfllBsIHk"), StringDecoder.decode("zZKPYgq"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("ZfKcwJCVPvm"), StringDecoder.decode("VKuVXnhzlf"));
		} else {
			Log.d(StringDecoder.decode("NLkLqqCamnzXvPN"), StringDecoder.decode("IbIpcZZ"));
		}

		// This adds the odd numbers 1, 3, 5, 7 and 9, printing after each addition, so the output
		// is 1, 4, 9, 16 and 25.
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	private void initTables(int count, double value, long time, boolean flag, double ratio, float scale, long interval) {
		new Manifest();
		new Hashtable();

		new Hashtable();
		new Hashtable();
		new Hashtable();
		new Hashtable();
		new Hashtable();
		new Hashtable();
	}

	public void noopFloat(float value, boolean flag) {

	}

}
