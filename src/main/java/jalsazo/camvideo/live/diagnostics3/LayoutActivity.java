/*
 * An Activity whose lifecycle overrides and ActivityCallbacks methods mostly route into one small
 * set of helper methods in this class, passing fixed arguments that the helpers do not read. The
 * helpers create views, collections and formatters with this activity as context and discard them,
 * print a map, a stack or running odd sums to standard output, or log fixed text. onCreate is the
 * only place the content view is set, between two rounds of helper calls. The lifecycle overrides
 * other than onCreate call their super method last, after the helper work.
 */
package jalsazo.camvideo.live.diagnostics3;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import text.CouponDetail;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;

import jalsazo.camvideo.live.R;

public class LayoutActivity
  extends Activity
  implements ActivityCallbacks
{
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // super.onCreate runs first, so the activity is initialised before any helper builds views
    // with it as context; none of the views created here is added to the layout set below.
    super.onCreate(paramBundle);
    createTextViews(5209, -1.9342351F, 4994L);
    fillLabelMap(-8.740836183275848, true, -0.17541575F, false, 6798L, false, true, CouponDetail.resolve("_iUGcMYPn"), 6.165493F);
    printOddSums(9059L);
    setContentView(R.layout.lay);
    createTextViews(8985, 6.5713263F, 6563L);
    createLinearLayouts(CouponDetail.resolve("FknbROglM"), 9264, 4134L, true, 3.7473803F, 8803L, 4883);
    fillLabelMap(-0.9240710054055428, false, -1.2093108F, true, 4242L, false, true, CouponDetail.resolve("fLoR_"), 0.4582289F);
    createDateFormat(3.2405549465970824, 5931L, 8352, -3.7366637831675797, 1.1877483198586467, 0.0, 5444L, 8371L, 642L);
  }

  @Override
  public void onStart()
  {
    // 2 % 7 is 2, so cut is 5 and the label passed on is the literal with its last two characters
    // moved in front of the first five.
    int cut = 7 - 2 % 7;
    String head = "qqTBgBB".substring(0, cut);
    createLinearLayouts("qqTBgBB".substring(cut, 7).concat(head), 2594, 1967L, true, -0.93192697F, 6603L, 6290);
    ignoreSettings(false, 1679L, -0.0138654823960902, 7802, -0.18738878F);
    createPlaceholderObject(6.808394658007177, 7870);
    super.onStart();
  }

  @Override
  public void onStateChanged(boolean flag, double ratio, double offset, int count)
  {
    // Neither the flag nor the numbers are forwarded, and no super method is called.
    createPlaceholderObject(3.4251483897182835, 5677);
    buildEmptyString(0.51994944F, -0.8981508329725123, -1.3048138664774052);
  }

  @Override
  public void onResume()
  {
    // For a two-character literal 2 % 2 is 0, so cut is 2, the tail substring is empty and the
    // label passed is the literal unchanged.
    int cut = 2 - 2 % 2;
    String head = "eX".substring(0, cut);
    createLinearLayouts("eX".substring(cut, 2).concat(head), 7977, 2620L, false, 4.098809F, 678L, 2836);
    super.onResume();
  }

  @Override
  public void onPostResume()
  {
    // cut is 7 and msgCut is 4, so both strings handed to logAndPrintStack are their literals
    // rotated by two, though that method ignores them.
    int cut = 9 - 2 % 9;
    String head = "G_GzhnsiY".substring(0, cut);
    String tag = "G_GzhnsiY".substring(cut, 9).concat(head);
    int msgCut = 6 - 2 % 6;
    String msgHead = "XrkJPu".substring(0, msgCut);
    logAndPrintStack(tag, 9133, 335L, -1.6384993697685748, "XrkJPu".substring(msgCut, 6).concat(msgHead));
    createTextViews(9756, 2.9767094F, 2267L);
    super.onPostResume();
  }

  @Override
  public void onPause()
  {
    int cut = 5 - 2 % 5;
    String head = "_lQkZ".substring(0, cut);
    String tag = "_lQkZ".substring(cut, 5).concat(head);
    int msgCut = 10 - 2 % 10;
    String msgHead = "gIJadlMXfg".substring(0, msgCut);
    logAndPrintStack(tag, 5514, 4439L, -6.485436048495312, "gIJadlMXfg".substring(msgCut, 10).concat(msgHead));
    buildEmptyString(2.1695917F, 4.777778460778542, -6.260730310155764);
    super.onPause();
  }

  @Override
  public void onLabelChanged(boolean paramBoolean, String paramString)
  {
    printOddSums(7698L);
  }

  @Override
  public void finishAfterTransition()
  {
    createDateFormat(-3.8948340340121472, 4794L, 2666, 4.39916066142244, -0.5113268354173686, 0.0, 4442L, 5708L, 9468L);
    int cut = 7 - 2 % 7;
    String head = "Xht_Iyg".substring(0, cut);
    fillLabelMap(-1.6724844015285307, false, 0.41185594F, true, 631L, false, false, "Xht_Iyg".substring(cut, 7).concat(head), 3.8080523F);
    super.finishAfterTransition();
  }

  /**
   * Builds a map over loop passes and prints its entries; no parameter is read. Each pass starts a
   * fresh builder and lets StringAppender.appendShifted write into it, and the loop update then
   * appends the index to that builder and hands the resulting text, the map and the index to
   * MapLoopHelper.putAndAdvance.
   */
  public void fillLabelMap(double ratio, boolean enabled, float scale, boolean flagB, long timeout, boolean flagC, boolean flagD, String label, float offset)
  {
    new TableLayout(this);
    new TableLayout(this);
    new GridView(this);
    HashMap map = new HashMap<>();
    StringBuilder localStringBuilder;
    // the helper returns the next index
    for (int indexI = 0; indexI < 10; indexI = maps.MapLoopHelper.putAndAdvance(indexI, map, localStringBuilder.append(indexI).toString(), indexI, 1)) {
      localStringBuilder = new StringBuilder();
      // cut is 3 - 2 = 1 for the three-character literal.
      int cut = 3 - 2 % 3;
      StringAppender.appendShifted("yKe", cut, 3, "yKe".substring(0, cut), localStringBuilder);
    }
    // HashMap iteration order is unspecified, so the entries print as key=value lines in no
    // guaranteed order.
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      System.out.println(iterator.next());
    }
    try {
      // msgCut is 6, rotating the eight-character literal by two; the Exception is constructed but
      // not thrown, so control reaches the return.
      int msgCut = 8 - 2 % 8;
      String msgHead = "HeQUjTIe".substring(0, msgCut);
      String message = "HeQUjTIe".substring(msgCut, 8).concat(msgHead);
      new Exception(message);
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onValuesChanged(int count, boolean enabled, float start, float end)
  {
    // "Jm" has two characters, so cut is 2 and the label is unchanged; labelCut below is 7, which
    // rotates the nine-character literal by two.
    int cut = 2 - 2 % 2;
    String head = "Jm".substring(0, cut);
    fillLabelMap(0.4317147168190748, true, -0.24516368F, false, 5545L, false, false, "Jm".substring(cut, 2).concat(head), 1.243259F);
  	createTextViews(7449, 3.6807413F, 8386L);
  	ignoreSettings(true, 5158L, -0.2020925545268195, 9400, 2.3048398F);
    int labelCut = 9 - 2 % 9;
    String labelHead = "MNx_ZZvxX".substring(0, labelCut);
  	createLinearLayouts("MNx_ZZvxX".substring(labelCut, 9).concat(labelHead), -23, 639L, true, -7.0649786F, 3722L, 6776);
  }

  public void ignoreSettings(boolean enabled, long delay, double ratio,
		int count, float scale) {
  }

  /**
   * Logs one fixed tag and message, each a nine-character literal rotated by two with cut 7, and
   * ignores all parameters; then fills a stack over helper-driven passes and prints it. Popping
   * empties the stack, so entries print in reverse of the order pushed, and each popped element
   * must be a String or the cast throws ClassCastException.
   */
  public void logAndPrintStack(String abc, int iii, long lll, double dddd, String ghudhd) {
	int tagCut = 9 - 2 % 9;
	String tagHead = "HeWEQAFaO".substring(0, tagCut);
	String tag = "HeWEQAFaO".substring(tagCut, 9).concat(tagHead);
	int msgCut = 9 - 2 % 9;
	String msgHead = "VjwscmPHx".substring(0, msgCut);
	Log.d(tag, "VjwscmPHx".substring(msgCut, 9).concat(msgHead));
	Stack ress = new Stack();
	StringBuilder builder;
	// the helper returns the next index
	for (int idx = 0; idx < 10; idx = StackLoopHelper.pushAndAdvance(builder, idx, ress, idx, 1)) {
	// A fresh builder per pass is filled by appendShifted before the update passes it to
	// StackLoopHelper.pushAndAdvance.
	builder = new StringBuilder();
	int cut = 6 - 2 % 6;
	StringAppender.appendShifted("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
	}
	
	while (!ress.isEmpty())
	System.out.println((String)ress.pop());
	
  }

/**
 * Returns a new empty string whatever the arguments, after creating three views and running
 * createTextViews.
 */
public String buildEmptyString(float scale, double ratio, double offset) {
	new SeekBar(this);
	new GridView(this);
	new StackView(this);
	createTextViews(7173, -1.7552006F, 6317L);
	return new String();
}

public SimpleDateFormat createDateFormat(double start, long delay, int count, double scaleX,
		double scaleY, double angle, long first, long second, long third) {
	// Every argument is ignored; each call returns a new SimpleDateFormat with the default pattern
	// for the default locale.
	return new SimpleDateFormat();
}

public Object createPlaceholderObject(double offset, int osy) {
	new ArrayList();
	new StackView(this);
	return new Object();
}

public void ignoreMetrics(long delay, double x, double y) {
	
}

/**
 * Creates a list and five TextViewWrapper views with this activity as context and stores none of
 * them; the arguments are unused.
 */
public void createTextViews(int SAS, float abc, long iii) {
	new ArrayList();
	new TextViewWrapper(this);
	new TextViewWrapper(this);
	new TextViewWrapper(this);
	new TextViewWrapper(this);
	new TextViewWrapper(this);
}

@Override
public void onMetricsUpdated(double dc, float abc, long iii, float ccc, boolean fff) {
	// firstCut is 4 and secondCut is 7, so both strings are their literals rotated by two before
	// reaching logAndPrintStack.
	int firstCut = 6 - 2 % 6;
	String firstHead = "tDTbzj".substring(0, firstCut);
	String first = "tDTbzj".substring(firstCut, 6).concat(firstHead);
	int secondCut = 9 - 2 % 9;
	String secondHead = "UTnNPOPxz".substring(0, secondCut);
	logAndPrintStack(first, 4983, 7467L, 5.760013035687586, "UTnNPOPxz".substring(secondCut, 9).concat(secondHead));
	createDateFormat(3.905355392910484, 8265L, 1189, -1.7347732425796154, -1.1957793774043508, -0.2927753679207734, 2673L, 8260L, 7786L);
}

/**
 * One ProgressBarWrapper, a Date and nine LinearLayoutWrapper instances are created and none is
 * stored or attached; the label and numbers are ignored.
 */
public void createLinearLayouts(String kkk, int sdsd, long ddd, boolean flag, float s, long x, int w) {
	new ProgressBarWrapper(this);
	new Date();
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
	new LinearLayoutWrapper(this);
}

public void printOddSums(long asd) {
	new ScrollView(this);
	new Hashtable();
	new ListView(this);
	new FrameLayoutWrapper(this);

	// Only 1, 3, 5, 7 and 9 are added, so the lines printed are 1, 4, 9, 16 and 25.
	int sumOdds = 0;
    for( int i = 1; i <= 10; i++ ){
        if( (i % 2) != 0 ){
            sumOdds += i;
            System.out.println(sumOdds);
        }
    }
}

@Override
public void onToggle(boolean enabled) {
	ignoreMetrics(567L, 1.3568458090018998, 0.6489756287729207);
	createTextViews(9963, 2.4961748F, 5941L);
	ignoreSettings(false, 9551L, -2.041557882423511, 6549, -0.9976523F);
	createDateFormat(-2.482300085442617, 957L, 6156, 0.7770419140782798, -5.21210859990846, -1.157201775465139, 2673L, 3936L, 373L);
}

@Override
public void onTaskUpdated(long stamp, boolean lk, double asd, int st, double ii, boolean jl, long cx, int fg, String ghj) {
	// The four-character literal gives cut 2 and the nine-character one msgCut 7, each rotating
	// its literal by two.
	createTextViews(2612, -1.7974675F, 9992L);
	int cut = 4 - 2 % 4;
	String head = "drao".substring(0, cut);
	String tag = "drao".substring(cut, 4).concat(head);
	int msgCut = 9 - 2 % 9;
	String msgHead = "TjjhKePGm".substring(0, msgCut);
	logAndPrintStack(tag, 6516, 8234L, -1.5162375525751481, "TjjhKePGm".substring(msgCut, 9).concat(msgHead));
}

@Override
public void onBatchReceived(int fdz, long stamp, double iii, int x, double cx, String lk, int oiii, long po2, double s) {
	// cut is 1, so the label is the three-character literal with its last two characters first.
	int cut = 3 - 2 % 3;
	String head = "yFU".substring(0, cut);
	fillLabelMap(0.0, true, -0.31644833F, true, 1878L, true, false, "yFU".substring(cut, 3).concat(head), -1.4781872F);
}

@Override
public void closeContextMenu() {
	int cut = 6 - 2 % 6;
	String head = "OmwJqU".substring(0, cut);
	fillLabelMap(2.171102442350537, true, -0.679058F, false, 5186L, true, true, "OmwJqU".substring(cut, 6).concat(head), -8.465824F);
	buildEmptyString(0.21379292F, 0.5210784023158457, -0.08390093392804487);
	ignoreMetrics(1942L, 0.6760300386436027, -1.16238815100041);
	super.closeContextMenu();
}

@Override
public void onAttachedToWindow() {
	// The label built by CrashReportUploader.join is evaluated before the call, though
	// fillLabelMap does not read it.
	fillLabelMap(0.3988956790321335, true, 2.589202F, false, 7648L, false, true,
			CrashReportUploader.join("AttachedToWindowon", CouponDetail.resolve("bsscbvff3dActivityZa"), "tI_"), -0.23342657F);
	ignoreSettings(true, 7823L, -1.21251743594889, 9150, -4.2023873F);
	ignoreMetrics(5559L, -7.234195432740682, 1.9891755252228709);
	super.onAttachedToWindow();
}

@Override
public void onDestroy() {
	// All helper work runs before super.onDestroy; both four-character literals give a cut of 2,
	// so tag and message are each rotated by two.
	createDateFormat(0.36207294193231265, 3018L, 7175, -3.8455523112864918, -0.6490682076102039, 3.5554083871704325, 4378L, 3219L, 7194L);
	printOddSums(9437L);
	createTextViews(5924, -3.2773693F, 4856L);
	int cut = 4 - 2 % 4;
	String head = "honk".substring(0, cut);
	String tag = "honk".substring(cut, 4).concat(head);
	int msgCut = 4 - 2 % 4;
	String msgHead = "tvtG".substring(0, msgCut);
	logAndPrintStack(tag, 8688, 2862L, 1.6892259159923046, "tvtG".substring(msgCut, 4).concat(msgHead));
	super.onDestroy();
}

@Override
public void onEnterAnimationComplete() {
	// Both strings come from unshown helpers and are evaluated before the call even though
	// logAndPrintStack logs only its own fixed text.
	logAndPrintStack(CrashReportUploader.join("EnterAnimationCompleteon", CouponDetail.resolve("bsscbvff3dActivityZa"), "AzSzcryyql"), 4192, 1656L,
			-0.6292303398922932, CouponDetail.resolve("PvFMhH"));
	ignoreMetrics(7093L, 2.3055398185366185, 6.711642345932987);
	super.onEnterAnimationComplete();
}

@Override
public void onLocalVoiceInteractionStopped() {
	createTextViews(6958, 0.0F, 2878L);
	printOddSums(8958L);
	ignoreMetrics(8066L, -0.25151029732022767, -7.933422839628001);
	int cut = 8 - 2 % 8;
	String head = "eNLVCezW".substring(0, cut);
	fillLabelMap(-2.2462472619696254, true, -0.9610031F, true, 835L, true, false, "eNLVCezW".substring(cut, 8).concat(head), -2.4466424F);
	super.onLocalVoiceInteractionStopped();
}

@Override
public void onRestart() {
	// Logs directly through Log.d with strings from CouponDetail.resolve, then runs the helpers
	// before super.onRestart.
	Log.d(CouponDetail.resolve("bsscbvff3dActivityZa"), CouponDetail.resolve("Restarton"));
	buildEmptyString(-2.9755366F, 7.855520175622307, -0.07336508198884362);
	ignoreMetrics(5902L, -0.5144670523381393, 0.3828232933195106);
	printOddSums(3314L);
	createLinearLayouts(CouponDetail.resolve("CJeHak"), 665, 2231L, false, 0.24633563F, 6224L, 4912);
	super.onRestart();
}

@Override
public void onStop() {
	// The joined label is built before the call, though createLinearLayouts ignores it.
	createLinearLayouts(CrashReportUploader.join("Stopon", CouponDetail.resolve("bsscbvff3dActivityZa"), "WdnF"), 1471, 3477L, true, -4.694946F, 6294L, 5425);
	createTextViews(9365, 0.33465546F, 6388L);
	super.onStop();
}

@Override
public void onUserLeaveHint() {
	ignoreMetrics(5445L, 0.24526375590256277, -4.574679840766143);
	ignoreSettings(false, 129L, 0.3660890108083822, 879, 4.5522614F);
	super.onUserLeaveHint();
}

@Override
public void postponeEnterTransition() {
	Log.d(CouponDetail.resolve("bsscbvff3dActivityZa"), CouponDetail.resolve("stponeEnterTransitionpo"));
	createTextViews(8678, -0.99695534F, 705L);
	createLinearLayouts(CouponDetail.resolve("aZ"), 840, 8933L, false, 7.6190405F, 7065L, 6935);
	super.postponeEnterTransition();
}

@Override
public void showLockTaskEscapeMessage() {
	Log.d(CouponDetail.resolve("bsscbvff3dActivityZa"), CouponDetail.resolve("owLockTaskEscapeMessagesh"));
	ignoreSettings(false, 4887L, 1.5303449691537918, 3343, -1.6356616F);
	printOddSums(6658L);
	createLinearLayouts(CouponDetail.resolve("vKF_fLkCsJ"), 6397, 9545L, false, 6.084006F, 4332L, 1640);
	createTextViews(2136, -4.763982F, 2883L);
	super.showLockTaskEscapeMessage();
}

@Override
public void startLockTask() {
	createDateFormat(3.281659064458773, 9687L, 7653, 4.964569246397894, -2.882216286212256, 4.115582282108954, 9428L, 5940L, 2697L);
	// cut is 3 and msgCut is 8, rotating the five- and ten-character literals by two.
	int cut = 5 - 2 % 5;
	String head = "BFWNo".substring(0, cut);
	String tag = "BFWNo".substring(cut, 5).concat(head);
	int msgCut = 10 - 2 % 10;
	String msgHead = "eiKruVnemm".substring(0, msgCut);
	logAndPrintStack(tag, 9132, 7011L, -2.597698725575956, "eiKruVnemm".substring(msgCut, 10).concat(msgHead));
	super.startLockTask();
}

@Override
public void stopLockTask() {
	logAndPrintStack(CrashReportUploader.join("opLockTaskst", CouponDetail.resolve("bsscbvff3dActivityZa"), "ksCr"), 1833, 2683L, -0.6943142352909282,
			CouponDetail.resolve("UfMipKkwdg"));
	// The Object returned by createPlaceholderObject is discarded here as in onStart.
	createPlaceholderObject(4.558127662433059, 6601);
	createTextViews(4689, 1.174458F, 8000L);
	fillLabelMap(-2.9130511702709185, true, -8.763095F, true, 2750L, true, false, CouponDetail.resolve("XKzWEI"), 2.5814927F);
	super.stopLockTask();
}

@Override
public void onRefresh() {
	// Implements a callback with no super call; the helpers run in the order shown, and the
	// literals use cut 2 and msgCut 7.
	buildEmptyString(-8.151762F, 1.8383119302352902, -1.5285479873069043);
	createTextViews(3992, 2.0431142F, 2358L);
	int cut = 4 - 2 % 4;
	String head = "GLZG".substring(0, cut);
	String tag = "GLZG".substring(cut, 4).concat(head);
	int msgCut = 9 - 2 % 9;
	String msgHead = "mnqxf_AbJ".substring(0, msgCut);
	logAndPrintStack(tag, 5651, 5393L, 0.0, "mnqxf_AbJ".substring(msgCut, 9).concat(msgHead));
}
}
