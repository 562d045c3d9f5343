/*
 * An Android Activity that answers its lifecycle, window and interaction callbacks, and every
 * PlaybackListener callback, by calling a fixed set of helper methods with constant arguments. The
 * Activity overrides then call the superclass version last, except onCreate, which calls
 * super.onCreate first and is the only place a layout, la4, is installed. The helpers construct
 * Android and wrapper views with this activity as their Context, write to Log.d, or print simple
 * arithmetic to System.out. No helper reads its parameters, so argument values never change their
 * output, though argument expressions such as StringDecoder.decode and
 * CrashReportUploader.logDebug still run. The class declares no fields, so nothing is shared
 * between calls.
 */
package jalsazo.camvideo.live.ui.player;

import app.flags.StringAppender;

import app.media.CrashReportUploader;

import LoopHelper.IndexedLoopHelper;

import arrays.ArrayPrinter;

import decoder.StringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;

import jalsazo.camvideo.live.R;

/**
 * Implements all nine PlaybackListener methods below; PlayerTag declares none, so it adds no
 * obligations.
 */
public class PlayerActivity extends Activity implements PlayerTag, PlaybackListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if an onCreate override never reaches
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Prints the running sums of the odd numbers 1 to 9 to System.out; the nine arguments are
        // ignored.
        printOddSum(-0.7427154861362056,3.573598F,7755,-1.4406362F,0.0F,9884L,7086L,81,3590L);
        logEmpty(7476L,2255L,3323,1137L,0.0);
        addTextView(0.8424225757280523,8405,361L);
        printMultiplicationTable(5869L, true, false, 5905L);
        // Layout la4 is set only here, so the helper calls above run before any content view
        // exists and the last addTextView runs after it.
        setContentView(R.layout.la4);
        addTextView(7.0374970947309645,1232,-68L);
    }

    @Override
    public void showLockTaskEscapeMessage() {

        // logPlaceholder has an empty body, so this call only evaluates its arguments, including
        // three StringDecoder.decode calls.
        logPlaceholder(4.402038194530333,StringDecoder.decode("KV"),StringDecoder.decode("iwrYVazA"),StringDecoder.decode("qB"),-2.828252943004536,5.187351039286185,3.2864289879447184);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void closeContextMenu() {

        // The String from CrashReportUploader.logDebug becomes setupGridViews's first argument,
        // which setupGridViews never reads, so only the logDebug call itself has any effect
        // through this argument.
        setupGridViews(CrashReportUploader.logDebug("oseContextMenucl",StringDecoder.decode("iqjc5fActivityEp"),"bTdj"),-2.363287245517191,false,-6.215420640831878,5065L,true,StringDecoder.decode("wZmE"));
        showDebugInfo(4775,StringDecoder.decode("aqFVWP"),-1.0900743F,-0.27694058F,-2.1798897F,StringDecoder.decode("IRcRcg"),4362);
        logPlaceholder(1.0398107757660555,StringDecoder.decode("_NDGU"),StringDecoder.decode("iNMEXPfQt"),StringDecoder.decode("_ZfjGWcL"),-0.3663977791574555,6.289071676971718,1.116574412247262);
        createLayoutAndMaps();
        super.closeContextMenu();
    }

    @Override
    public void startPostponedEnterTransition() {

        addTextView(-0.899167992282157,7492,8110L);
        super.startPostponedEnterTransition();
    }

    @Override
    public void onPause() {

        logEmpty(4390L,7657L,7853,2449L,-8.112275585820404);
        createLayoutAndMaps();
        // The framework throws SuperNotCalledException if onPause never calls super.onPause.
        super.onPause();
    }

    @Override
    public void onStop() {

        logPlaceholder(1.3565357784571899,StringDecoder.decode("bFSqHObEv"),StringDecoder.decode("Ubi"),StringDecoder.decode("bT_plNkjsc"),-1.1723760178562141,0.0,0.44459277790509755);
        // As with onPause, super.onStop must be reached or the framework throws
        // SuperNotCalledException.
        super.onStop();
    }

    @Override
    public void onUserInteraction() {

        // onUserInteraction is invoked for every key, touch or trackball event dispatched to the
        // activity, so this whole sequence repeats per event.
        logStub(0.0,false,CrashReportUploader.logDebug("UserInteractionon",StringDecoder.decode("iqjc5fActivityEp"),"wtXchzvwbk"),-1.539771672292519,4652,-75);
        showDebugInfo(450,StringDecoder.decode("tePoa"),-3.988607F,4.9703116F,-7.1535826F,StringDecoder.decode("UIVfRcMUz"),9045);
        dumpIndexedMap(true,-1.9568458F,false,-0.8148390429703309,-3.9617083F,0.0,1796L,StringDecoder.decode("RiH"),353L);
        createLayoutAndMaps();
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {

        logStub(2.399767966144647,false,CrashReportUploader.logDebug("UserLeaveHinton",StringDecoder.decode("iqjc5fActivityEp"),"Q_Vlf"),-8.645363619090466,3547,6610);
        setupGridViews(StringDecoder.decode("turVA"),-4.3021262564524845,true,-6.526442841253708,5811L,false,StringDecoder.decode("bm"));
        showDebugInfo(5108,StringDecoder.decode("McUUhzi"),-2.216075F,0.43321705F,2.3028672F,StringDecoder.decode("RCE"),7175);
        createLayoutAndMaps();
        super.onUserLeaveHint();
    }

    @Override
    public void onEnterAnimationComplete() {

        // Tag and message are decoded at run time; the same encoded tag literal recurs in the
        // other Log.d calls and in the CrashReportUploader.logDebug calls.
        Log.d(StringDecoder.decode("iqjc5fActivityEp"),StringDecoder.decode("EnterAnimationCompleteon"));
        printOddSum(1.7147731976468041,1.3185694F,5364,-0.9067111F,0.13488436F,8007L,4496L,1798,9673L);
        dumpIndexedMap(false,4.3447556F,false,-0.49925308477948316,1.5814972F,-1.540068172983386,4695L,StringDecoder.decode("qTgFpnrP"),6403L);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {

        Log.d(StringDecoder.decode("iqjc5fActivityEp"),StringDecoder.decode("LocalVoiceInteractionStartedon"));
        printOddSum(0.06506633338785206,2.748745F,2286,7.7194433F,-1.042737F,7374L,2139L,588,7186L);
        showDebugInfo(7160,StringDecoder.decode("MnQUH"),0.1132679F,0.0F,-3.082097F,StringDecoder.decode("RbW"),7519);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {

        Log.d(StringDecoder.decode("iqjc5fActivityEp"),StringDecoder.decode("LocalVoiceInteractionStoppedon"));
        addTextView(-6.448545439007298,9806,7215L);
        showDebugInfo(3948,StringDecoder.decode("wDe"),1.0997996F,3.923497F,-4.6583076F,StringDecoder.decode("lZrmG"),1514);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onAttachedToWindow() {

        setupGridViews(StringDecoder.decode("pHQK"),0.7864600972324807,false,0.0,1300L,true,StringDecoder.decode("MjtBvTPfbL"));
        logEmpty(1033L,827L,7076,6264L,-5.544465136602522);
        showDebugInfo(6698,StringDecoder.decode("egSpWhm"),-1.7425284F,-4.3208003F,-0.7128898F,StringDecoder.decode("z_GKkc"),340);
        logPlaceholder(-4.61539599370148,StringDecoder.decode("zQrs"),StringDecoder.decode("ob_sbtlxzF"),StringDecoder.decode("NmMMpWuHQo"),1.9962101121788383,3.167170938052993,4.34474723990434);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {

        printMultiplicationTable(5666L, true, false, 9721L);
        addTextView(-0.13013696961230758,8332,7868L);
        // 2 % 8 is 2, so split is 6 and first is the literal's last two characters followed by its
        // first six; the same rotation pattern recurs across this class.
        int split = 8 - 2 % 8;
        String head = "ZZdyxIPa".substring(0, split);
        String first = "ZZdyxIPa".substring(split, 8).concat(head);
        // Here split is 9 - 2 = 7, so the last argument is the last two characters of the nine
        // followed by the first seven.
        split = 9 - 2 % 9;
        String tail = "vxogVMRtn".substring(0, split);
        setupGridViews(first,-1.0326660645103094,false,6.144784460645859,8825L,true,"vxogVMRtn".substring(split, 9).concat(tail));
        super.onDetachedFromWindow();
    }

    /**
     * Builds a raw HashMap through IndexedLoopHelper, then prints every entry to System.out; none
     * of the nine parameters is read.
     */
    private void dumpIndexedMap(boolean first,float scale,boolean second,double ratio,float offset,double weight,long start,String label,long end){
        new ArrayList<>();
        new HashMap<>();
        HashMap map = new HashMap<>();
        // each step stores a built key for the current index and returns the next index
        for (int index = 0; index < 10; ) {
            // A fresh builder each pass keeps one key from carrying the text of the previous
            // index.
            StringBuilder builder = new StringBuilder();
            // 3 - 2 % 3 is 1, so StringAppender receives the literal's first character as its
            // prefix argument.
            int split = 3 - 2 % 3;
            StringAppender.append("yKe", split, 3, "yKe".substring(0, split), builder);
            // The for statement has no update of its own, so the loop ends only when the index
            // returned by putAndStep reaches 10.
            index = IndexedLoopHelper.putAndStep(index, map, builder.append(index).toString(), index, 1);
        }
        // HashMap iteration order is unspecified, so entries can print in an order other than the
        // index order they were stored in.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
    /**
     * Empty body: calls evaluate their arguments and return.
     */
    public void logPlaceholder(double value,String first,String second,String third,double start,double middle,double end){
    }
    /**
     * Constructs a TextViewWrapper with this activity as Context, then runs printOddSum, so each
     * call also prints the odd running sums.
     */
    public void addTextView(double value,int count,long time){
        new TextViewWrapper(this);
        printOddSum(-0.13917529040037002,-0.6945261F, 2094,3.2392406F, -5.568601F,4791L,8974L,7574,6416L);
    }
    /**
     * Empty body, like logPlaceholder and logEmpty.
     */
    public void logStub(double value,boolean enabled,String message,double ratio,int first,int second){
    }
    /**
     * Constructs four views with this activity as Context, then logs one fixed debug line whose
     * tag and message are rotations of two literals; the parameters are not used.
     */
    public void showDebugInfo(int id,String title,float x,float y,float z,String message,int count){
        new SeekBar(this);
        new ScrollView(this);
        new FrameLayoutWrapper(this);
        new RelativeLayoutWrapper(this);
        // 12 - 2 % 12 is 10, so the tag is the literal's last two characters followed by its first
        // ten; the message in the next steps is built the same way.
        int split = 12 - 2 % 12;
        String head = "wVUcbSnpBTJt".substring(0, split);
        String tag = "wVUcbSnpBTJt".substring(split, 12).concat(head);
        split = 12 - 2 % 12;
        String tail = "hYwvoddupJuX".substring(0, split);
        Log.d(tag, "hYwvoddupJuX".substring(split, 12).concat(tail));
    }
    /**
     * Ignores its parameters: constructs four wrapper or widget objects, then prints a running
     * total of the odd numbers up to 9.
     */
    public void printOddSum(double value,float x,int count,float y, float z,long start,long end,int limit,long time){
        new CheckBoxWrapper(this);
        new ImageViewWrapper(this);
        new TextViewWrapper(this);
        new RelativeLayoutWrapper(this);
        int i=0;
        for(int x1=1;x1<=10;x1++){
            // Only odd x1 are added, so the printed totals are 1, 4, 9, 16 and 25, one per line.
            if(x1%2!=0){
                i+=x1;
                System.out.println(i);
            }
        }
    }
    /**
     * Constructs two GridViews and one StackView with this activity as Context; all seven
     * parameters are ignored.
     */
    public void setupGridViews(String first,double ratio,boolean enabled,double scale,long time,boolean visible,String second){
        new GridView(this);
        new StackView(this);
        new GridView(this);
    }
    /**
     * Prints a 3 by 4 multiplication table to System.out through ArrayPrinter; the parameters are
     * not read.
     */
    public void printMultiplicationTable(long start,boolean first,boolean second,long end){
        new ListView(this);
        new DecimalFormat();
        new JarException();
        new ImageViewWrapper(this);
        int[][] twoD = new int[3][4];
        int counter = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the 1-based row times the 1-based column, so the rows hold 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12; each value goes to ArrayPrinter with a space separator and
                // System.out.
                twoD[i][j] = (i + 1) * (j + 1);
                ArrayPrinter.print(new StringBuilder(), twoD[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (; counter < 67; counter++) {}
    }
    public void logEmpty(long start,long end,int count,long time,double value) {
    }
    /**
     * Takes no parameters; constructs a LinearLayoutWrapper with this activity as Context along
     * with one ArrayList and three HashMaps.
     */
    public void createLayoutAndMaps(){
        new LinearLayoutWrapper(this);
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Like every PlaybackListener callback here, it ignores its arguments, so the selected index
     * never affects what runs.
     */
    @Override
    public void onIndexSelected(int index) {
        logPlaceholder(-1.9680325596379868,StringDecoder.decode("G_IHI"),StringDecoder.decode("WoD"),StringDecoder.decode("zTOkW"),-0.5369680014920953,0.0,-0.12028242286948365);
        addTextView(0.0,5660,3978L);
    }

    @Override
    public void onRefreshRequested() {
        // 2 % 2 is 0, so split equals the whole length 2, the moved part is empty and rotated
        // equals the literal as written.
        int split = 2 - 2 % 2;
        String head = "vs".substring(0, split);
        String rotated = "vs".substring(split, 2).concat(head);
        // 6 - 2 % 6 is 4, so the message is the last two characters followed by the first four.
        split = 6 - 2 % 6;
        String tail = "quesze".substring(0, split);
        showDebugInfo(5082,rotated,-1.0977387F,0.050617397F,0.59853876F,"quesze".substring(split, 6).concat(tail),1149);
    }

    @Override
    public void onItemUpdated(int index, String name, long time,int length) {
        logPlaceholder(-2.8816850335785795,StringDecoder.decode("tkNtxrY"),StringDecoder.decode("YZlYtNZzL"),StringDecoder.decode("rk"),-5.416051422013587, 1.6695456174232404,-2.6135053847381413);
        printMultiplicationTable(2941L, true, false, 1504L);
        setupGridViews(StringDecoder.decode("l_tcBrEOWZ"),-0.3571898321144944,false, -0.9252670079187203,4830L,true,StringDecoder.decode("IfImVOv"));
        showDebugInfo(3107,StringDecoder.decode("bgVsZJ"),-2.0191796F,0.21778584F,2.949314F, StringDecoder.decode("CATRJ"),8195);
    }

    @Override
    public void onMediaProgress(String title, long position, int index,float time,int duration, String name,float speed) {
        // Runs on each progress report without using its values; printOddSum prints the same five
        // totals every time.
        printOddSum(-0.3157591461205359,-3.948409F,2046,-0.90883774F,8.116211F,6102L,544L,7208,4774L);
    }

    @Override
    public void onPlaybackStarted() {
        addTextView(0.0,6498,8213L);
        logPlaceholder(-3.502881745366832,StringDecoder.decode("VAaqpiAB"),StringDecoder.decode("hYGdp"),StringDecoder.decode("ouUGQGsxN"),3.205875457208918,0.0,0.2350764366846405);
        printOddSum(-6.3913898457227765,1.9394773F,3125,-1.1051352F,1.6181092F,1246L,6865L,7918,3495L);
        printMultiplicationTable(2137L, true, false, 5588L);
    }

    @Override
    public void onSettingsChanged(int first, boolean enabled, int second, float x, float y, double ratio, int third, int fourth,String name) {
        logPlaceholder(-1.167702614582827,StringDecoder.decode("nNayPUAu"),StringDecoder.decode("GKRTfyf"),StringDecoder.decode("QbA_"),4.625433335189325,5.926171094269613,5.783428675513249);
        printMultiplicationTable(3364L, false, true, 7886L);
        addTextView(-1.3474791404641795,1929,1521L);
    }

    @Override
    public void onTrackLoaded(long id, String name, long start, boolean loaded, long end,double ratio,float volume) {
        createLayoutAndMaps();
        printOddSum(1.5241361969658849,1.1553136F,6375,-1.9858806F,3.7809563F,6485L,5943L,4838,3940L);
    }

    @Override
    public void onBufferingEnded() {
        createLayoutAndMaps();
        // 10 - 2 % 10 is 8, so the label passed below is the last two characters followed by the
        // first eight; dumpIndexedMap does not read it.
        int split = 10 - 2 % 10;
        String head = "DgagpIrHQE".substring(0, split);
        dumpIndexedMap(false, 3.3825076F,false,-1.4957625699652004,-4.3437543F,0.0,2460L,"DgagpIrHQE".substring(split, 10).concat(head),4632L);
        logEmpty(8202L, 8462L, 5017, 447L, 5.866770348405501);
        printMultiplicationTable(1131L, false, true, 1805L);
    }

    @Override
    public void onErrorReceived(boolean fatal, int code, boolean retry, float progress, boolean visible, int count, double ratio) {
        // 9 - 2 % 9 is 7, so rotated is the last two characters followed by the first seven.
        int split = 9 - 2 % 9;
        String head = "NXxlMmLBT".substring(0, split);
        String rotated = "NXxlMmLBT".substring(split, 9).concat(head);
        // With length 4, split is 2, so the last argument has its two halves swapped.
        split = 4 - 2 % 4;
        String tail = "esuX".substring(0, split);
        setupGridViews(rotated,0.8929090145509558,false,1.6834736677011817,2107L,true,"esuX".substring(split, 4).concat(tail));
    }
}
