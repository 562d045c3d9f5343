/*
 * An Android service that answers stream, session and metrics callbacks by running a fixed mix of
 * helpers: these build views on the service's context, write debug log lines, and print small
 * numeric tables and string lists to standard output. Each callback passes literal values to its
 * helpers instead of its own arguments, so the same inputs are used on every call. Several helpers
 * chain: configureFields leads to currentDate, setupLayouts leads to sumOdds, and printRing leads
 * to setupImages. No fields are declared, so calls share no state.
 */
package jalsazo.camvideo.live.diagnostics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import app.builders.ListBuilderHelper;

import codec.StringDecoder;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import console.ConsolePrinter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

import app.callbacks.StackLoopHelper;

import text.StringAppender;

class DiagnosticsService extends Service implements SessionCallbacks, MetricsCallbacks, StreamEventListener {
  public DiagnosticsService() {}

  /**
   * Returning null means binding clients receive no IBinder from this service.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void emitSample(double beta, int stop, boolean metric, float eta, boolean jitter, String gamma, long anchor) {
  }
  /**
   * Builds ten fragments into a list and prints them in insertion order, unlike the stack in
   * setupLayouts, which prints them in reverse.
   */
  public void printList(float eta, float mu, long anchor) {
    new StackView(this);
    ArrayList<String> words = new ArrayList<String>();
    StringBuilder builder;
    // the helper adds the built fragment and returns the next index
    for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, words, i, 1)) {
      builder = new StringBuilder();
      // split is 6 - 2 = 4, so the prefix passed on is "ring" and the tail left is "St".
      int split = 6 - 2 % 6;
      StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
    }
    Iterator<String> iterator = words.iterator();
    while (iterator.hasNext()) {
      String s = iterator.next();
      System.out.println(s);
    }
  }

  public void configureFields(float eta, double beta, boolean metric, long anchor, float eta0, int gamma) {
    // split is 2 - 0 = 2 because 2 % 2 is 0, so head is "fg" and the tail substring(2, 2) is
    // empty. The label passed to currentDate is therefore "fg", unchanged.
    int split = 2 - 2 % 2;
    String head = "fg".substring(0, split);
    currentDate(false, "fg".substring(split, 2).concat(head), true, -0.9259829F, 0.5998208F, 8.510223F, -4.679252F, -3.662243552629521);
  }
  /**
   * Builds three views on this service's context and returns the current time. None of the shown
   * callers keeps the returned Date.
   */
  public Date currentDate(boolean metric, String gamma, boolean jitter, float eta, float eta0, float sigma, float theta, double beta) {
    new TableLayout(this);
    new TextViewWrapper(this);
    new SeekBar(this);
    return new Date();
  }
  /**
   * split is 9 - 2 = 7, so the label passed to printMatrix is the last two characters followed by
   * the first seven. The same n - 2 % n pattern used throughout this class moves the final two
   * characters to the front for any literal longer than two characters; for a two-character
   * literal, 2 % 2 is 0 and nothing moves.
   */
  @Override
  public void onStreamInfo(int gamma, String beta, boolean metric, boolean jitter, int stop, String epsilon, long anchor, double beta0) {
    printList(-0.6544061F, 3.406475F, 9667L);
    configureFields(-0.53271055F, 1.929199736674824, true, 6634L, 1.6091211F, 5770);
    int split = 9 - 2 % 9;
    String head = "qmWIPAdsZ".substring(0, split);
    printMatrix(1852L, true, false, 2104L, "qmWIPAdsZ".substring(split, 9).concat(head), 4.622579F, 1.0155848F, true);
  }
  public void setupEditors(boolean metric, int stop, long anchor, double beta, long anchor0) {
    new EditTextWrapper(this);
    new RelativeLayoutWrapper(this);
    new JarException();
  }
  /**
   * Calls run in the order sumOdds, setupLayouts, setupButton. setupLayouts calls sumOdds again,
   * so the odd-number totals print twice per metrics callback.
   */
  @Override
  public void onMetrics(double beta, float eta, float eta0) {
    sumOdds(StringDecoder.decode("Ijks"), 0.7765197F, 1890L, -0.31028407524682233);
    setupLayouts(3.7295457891393884, false, -3.9433928F, 9804, 3304, StringDecoder.decode("_UKaeIB"));
    setupButton(5997L, false, 9748, 0.5927652084070091, 0.5295993F, StringDecoder.decode("XAQigl"), 4.336339464189437);
  }
  /**
   * Builds one linear layout wrapper and three image view wrappers against this service's context.
   */
  public void setupImages(long gamma, String beta, double beta0, float eta, long anchor, long anchor0, int gamma0) {
    new LinearLayoutWrapper(this);
    new ImageViewWrapper(this);
    new ImageViewWrapper(this);
    new ImageViewWrapper(this);
  }

  public void noop() {
  }
  /**
   * Calls run in the order setupImages, configureFields (which reaches currentDate), emitSample,
   * initViews.
   */
  @Override
  public void onStreamFlags(boolean metric, double beta, boolean metric0, long anchor, int stop, long anchor0, float eta, int stop0) {
    setupImages(6260L, StringDecoder.decode("okiXvXuEvt"), -2.962580304551705, -0.3369795F, 4699L, 2137L, 2949);
    configureFields(4.537765F, -1.5782384864734889, true, 9534L, 0.0F, 7761);
    emitSample(-3.3529290514616865, 9564, true, 2.1927218F, true, StringDecoder.decode("igrzgPuO"), 2993L);
    initViews();
  }
  /**
   * Calls run in the order emitSample, sumOdds, currentDate, configureFields, so currentDate runs
   * twice here: once directly and once through configureFields.
   */
  @Override
  public void onTimings(double beta, long anchor, int stop, long anchor0, long anchor1) {
    emitSample(0.40875467110026253, 2139, true, 1.60284F, true, StringDecoder.decode("yaAORPVI"), 4121L);
    sumOdds(StringDecoder.decode("Rp"), 3.5648696F, 921L, 4.598813692542834);
    currentDate(true, StringDecoder.decode("z_RdXpvvLR"), true, 0.0F, -0.2501322F, 5.6928525F, -1.379966F, 1.6304015939007472);
    configureFields(-1.4122453F, 0.0, true, 2965L, 5.2140365F, 8423);
  }
  /**
   * Fills and prints the ten-fragment list the same way printList does, then calls setupImages
   * with a rotated label. split here is 5 - 2 = 3.
   */
  private void printRing(boolean metric) {
    ArrayList<String> words = new ArrayList<String>();
    StringBuilder builder;
    for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, words, i, 1)) {
      builder = new StringBuilder();
      int split = 6 - 2 % 6;
      StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
    }
    Iterator<String> iterator = words.iterator();
    while (iterator.hasNext()) {
      String word = iterator.next();
      System.out.println(word);
    }
    int split = 5 - 2 % 5;
    String head = "hECTY".substring(0, split);
    setupImages(908L, "hECTY".substring(split, 5).concat(head), -5.407343534833351, 0.3144021F, 5198L, 709L, 7218);
  }
  /**
   * split is 10 - 2 = 8, so setupLayouts receives the final two characters moved to the front of
   * the ten-character literal.
   */
  @Override
  public void onClosed() {
    int split = 10 - 2 % 10;
    String head = "oNNtoEKUAf".substring(0, split);
    setupLayouts(-5.521132950541644, false, -0.8933818F, 8914, 9337, "oNNtoEKUAf".substring(split, 10).concat(head));
  }
  @Override
  public void onTagged(String beta, double beta0, boolean metric, long anchor, float eta) {
    setupLayouts(0.6661791401153727, false, -1.6744337F, 1720, 4454, StringDecoder.decode("lAxSILF"));
    setupButton(56L, true, 5041, -1.2590694509385316, 0.0F, StringDecoder.decode("R_Ndnpr"), 0.47251455797643116);
  }
  /**
   * split is 8 - 2 = 6, and currentDate receives the rotated label.
   */
  @Override
  public void onLabel(String beta) {
    int split = 8 - 2 % 8;
    String head = "BAadSkTa".substring(0, split);
    currentDate(false, "BAadSkTa".substring(split, 8).concat(head), false, -0.71388817F, -0.16616249F, -1.6177502F, -2.4632215F, 0.26466791135205403);
  }
  /**
   * This five-argument overload is separate from the nine-argument onSessionUpdate further down,
   * and the two run different helper sequences.
   */
  @Override
  public void onSessionUpdate(double beta, boolean metric, double beta0, String gamma, String gamma0) {
    initViews();
    setupImages(5132L, StringDecoder.decode("HW"), -3.7607147171984616, 5.891982F, 6814L, 1226L, 3553);
    printList(-0.6257434F, -1.5553092F, 1666L);
    printMatrix(2023L, true, false, 3806L, StringDecoder.decode("NP"), 4.328672F, -5.241919F, false);
  }
  /**
   * Builds a progress bar wrapper on this service's context and a default DecimalFormat.
   */
  public void initViews() {
    new DecimalFormat();
    new ProgressBarWrapper(this);
  }
  @Override
  public void onTextRange(double beta, String gamma, long anchor, long anchor0, String epsilon, int stop, int stop0, double beta0) {
    printMatrix(4537L, true, true, 3772L, StringDecoder.decode("HvxTyGZj"), 1.9375792F, -0.13934708F, false);
    noop();
    setupImages(2132L, StringDecoder.decode("Lu"), 4.397654975041258, -0.5941454F, 4119L, 1463L, 8459);
  }
  /**
   * Logs one of three pairs, using the same clock comparison as the probe class, and then prints a
   * small table.
   */
  public void printMatrix(long gamma, boolean metric, boolean metric0, long anchor, String gamma0, float eta, float eta0, boolean metric1) {
    new TextViewWrapper(this);
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("UJL_hZbAhad"), StringDecoder.decode("qtOYYs"));
    } else if (System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("_CqV"), StringDecoder.decode("GPBfIeUpXoa"));
    } else {
      Log.d(StringDecoder.decode("rwKJDcQvDoQ"), StringDecoder.decode("QFli_CQFQfG"));
    }
    // Each cell is (row + 1) * (column + 1), giving a 3-by-4 multiplication table: the first row
    // is 1 2 3 4 and the last row is 3 6 9 12. The cells of a row are written by ConsolePrinter
    // with a space argument, and println ends each row.
    int[][] grid = new int[3][4];
    for(int i = 0; i <3; i++) {
      for(int j = 0; j <4; j++) {
        grid[i][j] = (i + 1) *  (j + 1);
        ConsolePrinter.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
      }
      System.out.println();
    }
  }
  /**
   * Prints the running total after each odd number up to 10: 1, 4, 9, 16, 25.
   */
  public void sumOdds(String beta, float eta, long anchor, double beta0) {
    int total = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2!= 0) {
        total = total + i;
        System.out.println(total);
      }
    }

  }
  public void setupLayouts(double beta, boolean metric, float eta, int stop, int stop0, String epsilon) {
    new TableLayout(this);
    new TableLayout(this);
    new TableLayout(this);
    new LinearLayoutWrapper(this);
    new SeekBar(this);
    // split is 10 - 2 = 8, so sumOdds receives a rotated label, although sumOdds prints the same
    // totals regardless.
    int split = 10 - 2 % 10;
    String head = "SLdaypOWcX".substring(0, split);
    sumOdds("SLdaypOWcX".substring(split, 10).concat(head), -3.9748635F, 1344L, -4.2794381465976175);
    // Adds 1, 2, 3 and stops as soon as the total reaches at least 5, so the printed value is 1 +
    // 2 + 3 = 6.
    int total= 0;
    for (int i=1;i<=10;i++) {
      total =total+ i;
      if (total>=5) {
        break;
      }
    }
    System.out.println(total);
    // The list is printed in insertion order, while the stack below prints the same kind of
    // fragments in reverse.
    ArrayList<String> words = new ArrayList<String>();
    StringBuilder builder;
    for (int i = 0; i < 10; i = ListBuilderHelper.addAndAdvance(builder, i, words, i, 1)) {
      builder = new StringBuilder();
      int cut = 6 - 2 % 6;
      StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), builder);
    }
    for (String s : words) {
      System.out.println(s);
    }
    Stack<String> stack = new Stack<String>();
    StringBuilder stackBuilder;
    for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance(stackBuilder, i, stack, i, 1)) {
      stackBuilder = new StringBuilder();
      int cut = 6 - 2 % 6;
      StringAppender.appendRotated("ringSt", cut, 6, "ringSt".substring(0, cut), stackBuilder);
    }
    while (!stack.isEmpty()) {
      System.out.println(stack.pop());
    }
  }
  /**
   * split is 4 - 2 = 2, so emitSample receives the last two characters followed by the first two.
   */
  @Override
  public void onMeasurements(float eta, double beta, double beta0, double beta1, double beta2, int stop, long anchor) {
    int split = 4 - 2 % 4;
    String head = "ExgL".substring(0, split);
    emitSample(0.16647755480976767, 8833, true, 2.243452F, false, "ExgL".substring(split, 4).concat(head), 1531L);
  }
  /**
   * Builds a Button on this service's context and logs one fixed decoded pair on every call.
   */
  public void setupButton(long anchor, boolean metric, int stop, double beta, float eta, String gamma, double beta0) {
    new DecimalFormat();
    new JarException();
    new Button(this);
    new DecimalFormat();
    Log.d(StringDecoder.decode("PMfhMKA"), StringDecoder.decode("XHPo"));
  }
  /**
   * Runs only printList, with fixed arguments.
   */
  @Override
  public void onValues(double beta, double beta0, boolean metric, String gamma, boolean metric0, boolean metric1) {
    printList(0.16171056F, -0.57969713F, 1683L);
  }
  /**
   * split is 7 - 2 = 5. The rotated label goes to emitSample, and then configureFields runs.
   */
  @Override
  public void onMessage(String message) {
    int split = 7 - 2 % 7;
    String head = "B_iVKPz".substring(0, split);
    emitSample(0.8028925771041209, 3199, true, 0.31051803F, false, "B_iVKPz".substring(split, 7).concat(head), 6618L);
    configureFields(1.928759F, -5.565502431591235, false, 8974L, 7.24461F, 7210);
  }
  /**
   * split is 7 - 2 = 5 for printMatrix's label. The calls then run in the order initViews,
   * printList, configureFields.
   */
  @Override
  public void onStreamTimes(double beta, int stop, long anchor, double beta0, long anchor0, long anchor1, String gamma, String gamma0) {
    int split = 7 - 2 % 7;
    String head = "VCtOOWA".substring(0, split);
    printMatrix(9154L, false, true, 1619L, "VCtOOWA".substring(split, 7).concat(head), -0.7250437F, 4.6080413F, false);
    initViews();
    printList(-0.23649645F, 4.8629055F, 1633L);
    configureFields(-2.5106802F, 1.208158722720274, false, 9136L, -4.170446F, 6880);
  }
  /**
   * printRing runs first and reaches setupImages, then configureFields and setupLayouts follow.
   * The label for setupLayouts uses split 4 - 2 = 2.
   */
  @Override
  public void onSessionToggle(long anchor, float eta, boolean metric, long anchor0, double beta) {
    printRing(false);
    configureFields(-2.907027F, 0.0, true, 3715L, 2.8135293F, 4039);
    int split = 4 - 2 % 4;
    String head = "VCyz".substring(0, split);
    setupLayouts(-3.4453408033058115, true, -0.6750889F, 4340, 1757, "VCyz".substring(split, 4).concat(head));
  }
  /**
   * Nine-argument overload: the calls run in the order configureFields, setupImages, printList,
   * emitSample.
   */
  @Override
  public void onSessionUpdate(long anchor, String beta, int stop, long anchor0, int stop0, float eta, long anchor1, double beta0, double beta1) {
    configureFields(-4.348617F, 1.178032651784057, false, 2586L, -3.472293F, 4599);
    setupImages(8373L, StringDecoder.decode("beUvFIJm"), -0.2989522508581093, 0.6507924F, 313L, 7870L, 8710);
    printList(0.0F, 5.3673368F, 7623L);
    emitSample(-6.732872527876245, 6266, false, 2.3648276F, true, StringDecoder.decode("kuHNag"), 246L);
  }
}
