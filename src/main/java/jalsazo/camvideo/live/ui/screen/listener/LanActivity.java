/*
 * Runs an Android screen that inflates R.layout.lan in onCreate and answers its lifecycle hooks,
 * plus the callbacks of the four interfaces it implements, by calling a small set of shared helper
 * methods. The helpers create local widgets with this activity as their context. They print a 3x4
 * product table and running odd sums to standard output, and write debug log lines. Those lines
 * get their tags and messages from StringDecoder, from rotated literals, or through the LogWriter
 * and StringAppender helpers. The class has no fields, so calls share no state and the helpers can
 * run in any order. Only onCreate has an order that matters: super.onCreate first, then the
 * layout.
 */
package jalsazo.camvideo.live.ui.screen.listener;

import app.callbacks.StackLoopHelper;

import app.builders.ListBuilderHelper;

import app.flags.StringAppender;

import logging.LogWriter;

import app.media.CrashReportUploader;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import decoding.StringDecoder;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

import printing.CellPrinter;

import timing.StringMatcher;

/**
 * The overrides that Activity does not declare, from onConnect to onConfigChanged, are the
 * callbacks required by the four implemented interfaces. Each one returns nothing and only calls
 * the helpers below.
 */
public class LanActivity extends Activity implements StateMarker, StreamObserver, ConfigListener, FrameRenderer{


    /**
     * Builds nine RadioButtonWrapper objects and one ProgressBarWrapper against this activity,
     * then returns a new Thread built with no Runnable and not started; callers receive it in a
     * local.
     */
    private Thread createThread() {
        Map<String,Long> seriesDurations = new HashMap<>();
        RadioButtonWrapper patternSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper strokeSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper padSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper chordSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper lyricSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper perfSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper guiSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper uiSeriesProgressBar = new RadioButtonWrapper(this);
        RadioButtonWrapper animSeriesProgressBar = new RadioButtonWrapper(this);
        ProgressBarWrapper lightsSeriesProgressBar = new ProgressBarWrapper(this);

        Thread threadt = new Thread();

        return threadt;
    }


    /**
     * Works in three stages: it fills and prints a list, then fills a stack and pops it in
     * reverse, and finally writes log lines chosen by comparing two clock readings.
     */
    private void processTextBatch(float b, String c, String d, String e, long f){

        Map<String,String> textMap = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();

        Button patternButton = new Button(this);
        RadioButtonWrapper strokeButton = new RadioButtonWrapper(this);
        RadioButtonWrapper padButton = new RadioButtonWrapper(this);
        RadioButtonWrapper chordButton = new RadioButtonWrapper(this);
        RadioButtonWrapper lyricButton = new RadioButtonWrapper(this);
        RadioButtonWrapper liveButton = new RadioButtonWrapper(this);
        RadioButtonWrapper moreButton = new RadioButtonWrapper(this);
        RadioButtonWrapper extraButton = new RadioButtonWrapper(this);


        ArrayList<String> ringStrings = new ArrayList<String>();
        StringBuilder builder;
        // The update clause runs after the body, so builder has always been assigned by the time
        // addAndNext receives it; the next value of i comes from that helper, so the iteration
        // count depends on what it returns.
        for (int i=0;i<10;i=ListBuilderHelper.addAndNext(builder,i,ringStrings,i,1)){
            builder = new StringBuilder();
            // Remainder binds tighter than subtraction, so this is 6 - (2 % 6) = 4, and the prefix
            // passed along is the first four characters of the same literal.
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt",cut,6,"ringSt".substring(0,cut),builder);
        }
        for(String st : ringStrings ) {
            System.out.println(st);
        }

        Stack<String> ringStack = new Stack<>();
        StringBuilder stackBuilder;
        // Same loop shape as the list above, but StackLoopHelper pushes each result onto
        // ringStack.
        for (int i=0;i<10;i=StackLoopHelper.pushAndNext(stackBuilder,i,ringStack,i,1)){
            stackBuilder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt",cut,6,"ringSt".substring(0,cut),stackBuilder);
        }
        // Popping until empty prints the entries last-pushed first, the opposite of the list order
        // above, and leaves the stack empty.
        while(!ringStack.isEmpty()){
            System.out.println(ringStack.pop());
        }



        // The wall clock is read again in each condition. A later reading normally equals or
        // exceeds this one, so the first branch runs only if the clock is set back between reads;
        // the second runs when both reads fall in the same millisecond.
        long waittime = System.currentTimeMillis();

        if (System.currentTimeMillis()<waittime) {
            // With split = 5 - 2 = 3, message is the literal's last two characters followed by its
            // first three, a left rotation by three; cut = 7 - 2 = 5 for the tag literal.
            int split = 5 - 2 % 5;
            String head = "oAPjt".substring(0,split);
            String message = "oAPjt".substring(split,5).concat(head);
            int cut = 7 - 2 % 7;
            LogWriter.logRotated("arXOzYE",cut,7,"arXOzYE".substring(0,cut),message);
        }
        else if (System.currentTimeMillis()==waittime) {
            int split = 12 - 2 % 12;
            String head = "weAQGWpBvisM".substring(0,split);
            String message = "weAQGWpBvisM".substring(split,12).concat(head);
            int cut = 10 - 2 % 10;
            LogWriter.logRotated("EnHyaEXFto",cut,10,"EnHyaEXFto".substring(0,cut),message);
        }
        else {
            int split = 10 - 2 % 10;
            String head = "gYrHfQzVOm".substring(0,split);
            String message = "gYrHfQzVOm".substring(split,10).concat(head);
            int cut = 8 - 2 % 8;
            LogWriter.logRotated("OGLSgdmP",cut,8,"OGLSgdmP".substring(0,cut),message);
        }

        // Runs after whichever branch ran, so every call ends with two LogWriter.logRotated calls;
        // here split = 5 and cut = 6.
        int split = 7 - 2 % 7;
        String head = "wHjeCJA".substring(0,split);
        String message = "wHjeCJA".substring(split,7).concat(head);
        int cut = 8 - 2 % 8;
        LogWriter.logRotated("YHYvAPyQ",cut,8,"YHYvAPyQ".substring(0,cut),message);

    }



    /**
     * Creates a TableLayout, prints the two product tables of showRelativeLayoutInfo, then writes
     * one debug line whose tag and message both come from StringDecoder.
     */
    private void logTableLayoutState(float g, double h, long i){
        TableLayout tabLayout = new TableLayout(this);

        showRelativeLayoutInfo(StringDecoder.decode("qRHk"),8053, 7.961140959015807,4219, 1.8843182887296979,-0.05099398f);
        Log.d(StringDecoder.decode("veeumseQwcX"), StringDecoder.decode("bhZGLrJZkxKPGA"));

    }




    @Override
    public void onConnect(String name, String reason, double progress ) {
        // Runs verifyOrThrow before building the thread, so a RuntimeException from it would end
        // the callback before createThread is reached.
        verifyOrThrow( -3.030114f,false);
        Thread threadParam = createThread();

    }
    @Override
    public void onReset() {

        Thread threadParam = createThread();
        // On reset: builds a thread, then prints the product table, odd sums and list output of
        // printMatrixAndLog.
        printMatrixAndLog( 4.191757f,3409, 1.8549919423482386, 4652, true);


    }
    @Override
    public void onBufferUpdate(int bufferIndex,boolean isDeleted,boolean matched, int startProgress, long time,String text, int clientType ) {
        Thread threadParam = createThread();

    }
    @Override
    public void onClose() {
        // Order on close: sum thread, matrix and log output, table-layout logging, then one more
        // pair of product tables.
        Thread threadParam = createSumThread(7942,1527, -0.7877886117100199,true);

        printMatrixAndLog(  -4.4149337f, -25, 0.8655271689636708, 1569, false);

        logTableLayoutState(  4.734173f, 3.4096772675964697, 4046);
        // split = 5 - 2 = 3, so the title passed on is the literal's last two characters followed
        // by its first three.
        int split = 5 - 2 % 5;
        String head = "gymVj".substring(0,split);
        showRelativeLayoutInfo(   "gymVj".substring(split,5).concat(head), 7760,-0.5926023242002245,1884, 5.411207783387754,0.45005322f);


    }
    @Override
    public void onProgress(long tag, int progress ) {
        // initMaps runs first, then the sum thread, the clock-based log and a full
        // processTextBatch pass.
        initMaps();
        Thread threadParam = createSumThread(866,8373, 1.560090118480928,false);

        checkTimeAndLog(  2.855072f, 4570);

        processTextBatch( -0.98463625f, StringDecoder.decode("Eb_gAhhT"), StringDecoder.decode("dq"), StringDecoder.decode("xyjBn"), 1195);


    }
    @Override
    public void onDraw( int timer,String prefix, float delta, boolean key, double progress,boolean reverse,boolean stereo, int rObject, int rLightObject ) {

        Thread threadParam = createThread();
        // Each draw callback prints the matrix and runs a full processTextBatch, so every frame
        // produces console and log output.
        printMatrixAndLog( -4.0840073f,1181, 4.205682509428785, 9471, true);
        processTextBatch( -2.600322f, StringDecoder.decode("_LebaLf"), StringDecoder.decode("bGS"), StringDecoder.decode("VKuflzcP_"), 6512);


    }


    /**
     * Prints a 3x4 table where cell (i, j) holds (i+1)*(j+1), so the rows read 1 2 3 4, 2 4 6 8
     * and 3 6 9 12. It then prints running sums of the odd numbers up to 10, writes one rotated
     * debug line and prints a list built by ListBuilderHelper.
     */
    public void printMatrixAndLog(float g, int p, double y, long c, boolean b){

        List<String> numberStrings = new ArrayList<String>();

        int[][] matrix = new int[3][4];

        for(int i=0; i < 3; i++) {
            for(int j=0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        int n = 10;
        int k = 0;

        // Adds only the odd i (1, 3, 5, 7, 9), so the printed running totals are 1, 4, 9, 16 and
        // 25.
        for (int i=1;i<=n;i++){
            if (i%2!=0)
            {
                k+=i;
                System.out.println(k);
            }
        }

        // tagSplit = 9 - 2 = 7, so the tag is the literal's last two characters followed by its
        // first seven; messageSplit = 10 - 2 = 8 works the same way on the message literal.
        int tagSplit = 9 - 2 % 9;
        String tagHead = "k_wzBLAXX".substring(0,tagSplit);
        String tag = "k_wzBLAXX".substring(tagSplit,9).concat(tagHead);
        int messageSplit = 10 - 2 % 10;
        String messageHead = "APU_qYTTgm".substring(0,messageSplit);
        Log.d(tag, "APU_qYTTgm".substring(messageSplit,10).concat(messageHead));

        ArrayList<String> ringStrings = new ArrayList<String>();
        StringBuilder builder;
        for (int i=0;i<10;i=ListBuilderHelper.addAndNext(builder,i,ringStrings,i,1)){
            builder = new StringBuilder();
            int cut = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt",cut,6,"ringSt".substring(0,cut),builder);
        }
        for(String st : ringStrings ) {
            System.out.println(st);
        }

    }



    @Override
    public void finishAfterTransition() {


        // The helper calls all run before super.finishAfterTransition, so their output comes
        // before the framework begins finishing the activity.
        Log.d(StringDecoder.decode("sddxf4eActivityTm"),StringDecoder.decode("nishAfterTransitionfi"));


        logTableLayoutState(  -1.8823204f, 1.6211301467456636, 9082);


        showRelativeLayoutInfo(   StringDecoder.decode("kdxoFP_cfK"), 2675,-1.526417929169163,2766, 1.0914592303175588,-0.8091767f);

        initGridPreview( 6497,-0.7093803460811374,-0.25931633f, 3976);
        checkTimeAndLog( -1.42447f, 4483);

        super.finishAfterTransition();
    }



    @Override
    public void onMetadata( double duration,float xPos, double yPos, long windowX,double windowY, int sceneWidth, String sceneHeight) {

        // Metadata callbacks only print the grid table via initGridPreview.
        initGridPreview( 4286,0.22312349244861152, -0.19702995f, 2356);

    }

    /**
     * Each try block builds a message by rotating a 10-character literal (split = 10 - 2 = 8) and
     * creates an Exception from it. Anything thrown while doing so is rewrapped as an unchecked
     * RuntimeException, so the callers, which declare no checked exceptions, pass it up unchanged.
     */
    public void verifyOrThrow(float c,boolean g){
        String exceptionString;
        try{
            int split = 10 - 2 % 10;
            String head = "BUyMS_UJES".substring(0,split);
            exceptionString = "BUyMS_UJES".substring(split,10).concat(head);
            Exception exception=new Exception(exceptionString);
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        try{
            int split = 10 - 2 % 10;
            String head = "eoSUOwyohE".substring(0,split);
            exceptionString = "eoSUOwyohE".substring(split,10).concat(head);
            Exception exception=new Exception(exceptionString);
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRouteChanged(boolean type, int n,String upnName, String mediaUrl) {

        // A route change only builds a thread through createThread.
        Thread threadParam = createThread();

    }



    /**
     * Creates eight ListViews and an empty java.util.jar.Manifest, prints the same 3x4 product
     * table as printMatrixAndLog, then builds an exception message from a 12-character literal
     * rotated at split = 10.
     */
    public void initGridPreview(long n, double time, float rate, int size){

        ListView listView = new ListView(this);
        ListView listViewComment = new ListView(this);
        ListView chatListView = new ListView(this);
        ListView listViewReply = new ListView(this);
        ListView chatListViewReply = new ListView(this);
        ListView listViewLine = new ListView(this);
        ListView ringVideoGrid = new ListView(this);
        ListView ringVideoLine = new ListView(this);
        List<String> numberStrings = new ArrayList<String>();
        Manifest ringMainManifest = new Manifest();




        //Row Wise Traverse
        int[][] matrix = new int[3][4];

        for(int i=0; i < 3; i++) {
            for(int j=0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        try{
            int split = 12 - 2 % 12;
            String head = "sHFpbtbJPceM".substring(0,split);
            String exceptionString = "sHFpbtbJPceM".substring(split,12).concat(head);
            Exception exception=new Exception(exceptionString);
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


        for (int f=0;f<55;f++){
        }

    }

    /**
     * Chooses one of three debug lines by comparing the current time with a value from
     * StringMatcher.resolveTime.
     */
    public void checkTimeAndLog(float b,int n){

        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        Map<String,String> strings = new Hashtable<>();
        ProgressBarWrapper ringCheckProgressBar = new ProgressBarWrapper(this);


        long n1 =StringMatcher.resolveTime("BSBu",StringDecoder.decode("XQbDn"));


        // Each condition reads the clock separately, so the time can move on between the two
        // tests; if it passes n1 in between, neither of the first two matches and the else branch
        // logs.
        if (System.currentTimeMillis()<n1)
            Log.d(StringDecoder.decode("Lndum_UMXCCRS"),StringDecoder.decode("rCKv"));
        else if (System.currentTimeMillis()==n1)
            Log.d(StringDecoder.decode("yODBqAFVv"),StringDecoder.decode("IXMLriA"));
        else
            Log.d(StringDecoder.decode("jCdGfBk_jmBliy"),StringDecoder.decode("skUNWJlZwQjq"));
        try{
            String exceptionString = StringDecoder.decode("Uqc");
            Exception exception=new Exception(exceptionString);
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }



    /**
     * Builds two StackViews and a Button, prints the running odd sums 1, 4, 9, 16 and 25, then
     * returns a new Thread that has not been started.
     */
    public Thread createSumThread(int n,long id,double f, boolean b){

        StackView stackView = new StackView(this);
        StackView dataStackView = new StackView( this);
        Button ringUploadButton = new Button( this);

        int n1 = 10;
        int k = 0;

        for (int i=1;i<=n1;i++){
            if (i%2!=0)
            {
                k+=i;
                System.out.println(k);
            }
        }



        Thread threadt = new Thread ();

        return threadt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {




        // Android requires super.onCreate to be called, or it throws SuperNotCalledException, so
        // it comes before anything else. The helpers that follow need only this activity as a
        // Context, so they can run before the layout exists.
        super.onCreate(savedInstanceState);
        processTextBatch(  -0.77809006f, StringDecoder.decode("VuOmWhqvW"), StringDecoder.decode("lllOVF"), StringDecoder.decode("elQkg"), 7696);
        showRelativeLayoutInfo(   StringDecoder.decode("BXIttmc"), 3845,-1.4237450543050525,2329, 1.7989853425069284,2.6451607f);
        logTableLayoutState(  0.94017464f, 5.443587092098872, 1156);
        initMaps();


        // Inflates R.layout.lan; the helpers called after it still build their own widgets rather
        // than looking up views in this layout.
        setContentView(R.layout.lan);

        processTextBatch(  4.6226325f, StringDecoder.decode("rPcG"), StringDecoder.decode("fA"), StringDecoder.decode("HHFrma"), 7023);
        logTableLayoutState(  -1.5543866f, -1.2402558910674713, 5915);
        initGridPreview(3646, -0.013058304044390567,-0.8760488f, 7140);
        printMatrixAndLog( 1.2487783f,9817, -0.7980246324254424, 9736, true);

    }

    @Override
    public void onEnterAnimationComplete() {

        // The first string argument is built by CrashReportUploader.combine from two literals and
        // a decoded string, and the helpers run before super.onEnterAnimationComplete.
        processTextBatch( 2.2113204f, CrashReportUploader.combine("EnterAnimationCompleteon",StringDecoder.decode("sddxf4eActivityTm"),"BLbzXf"), StringDecoder.decode("tOJM_rtt"), StringDecoder.decode("FuIr_"), 735);
        showRelativeLayoutInfo(   StringDecoder.decode("_jlbZVGE"), 7774,-5.750209103118619,6559, -0.7882271022237229,-8.764298f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // tagSplit = 17 - 2 = 15, so the tag is the literal's last two characters followed by its
        // first fifteen; messageSplit = 30 - 2 = 28 rotates the 30-character message literal the
        // same way.
        int tagSplit = 17 - 2 % 17;
        String tagHead = "sddxf4eActivityTm".substring(0,tagSplit);
        String tag = "sddxf4eActivityTm".substring(tagSplit,17).concat(tagHead);
        int messageSplit = 30 - 2 % 30;
        String messageHead = "LocalVoiceInteractionStoppedon".substring(0,messageSplit);
        Log.d(tag,"LocalVoiceInteractionStoppedon".substring(messageSplit,30).concat(messageHead));

        // verifyOrThrow runs before the super call, so an exception from it would skip
        // super.onLocalVoiceInteractionStopped.
        verifyOrThrow(  3.533288f, false);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {

        logTableLayoutState(  -0.57331073f, -6.331435907663865, 41);
        // split = 3 again, giving the literal's last two characters followed by its first three as
        // the title.
        int split = 5 - 2 % 5;
        String head = "QyWGa".substring(0,split);
        showRelativeLayoutInfo(   "QyWGa".substring(split,5).concat(head), 3627,-2.1957083637865575,1730, -0.9005579477742657,5.1726294f);

        // The helpers run first, so their output appears before the framework's own pause
        // handling.
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // Logs with decoded strings, builds a thread, then prints the matrix output and a pair of
        // product tables before super.onPostResume.
        Log.d(StringDecoder.decode("sddxf4eActivityTm"),StringDecoder.decode("PostResumeon"));


        Thread threadParam = createThread();
        printMatrixAndLog(  1.2183766f, 1972, 1.0678742054319192, 4380, true);


        showRelativeLayoutInfo(   StringDecoder.decode("BOEA"), 5471,-0.6314241889130573,168, 1.8955437761588736,0.0f);



        super.onPostResume();
    }

    @Override
    public void onResume() {

        // Only table-layout logging runs before the framework resumes the activity.
        logTableLayoutState(  0.97514373f, 1.4442961272175034, 3710);
        super.onResume();
    }

    @Override
    public void onStart() {
        // Text-batch and clock-based logging both run before super.onStart.
        processTextBatch(  -1.2553442f, StringDecoder.decode("UDRp"), StringDecoder.decode("VRrT"), StringDecoder.decode("azpQixfmB"), 3675);

        checkTimeAndLog(  -5.1139207f, 4525);

        super.onStart();
    }



    /**
     * Prints the 3x4 product table twice. Between the two printings it builds an exception message
     * from a nine-character literal rotated at split = 9 - 2 = 7, and rethrows any failure as a
     * RuntimeException.
     */
    public void showRelativeLayoutInfo(String title, long bottom, double right, int tag, double height, float width){

        SimpleDateFormat relativeLayoutSDF = new SimpleDateFormat();
        Map<String,Date> layoutMap = new Hashtable<>();
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);

        //Row Wise Traverse
        int[][] matrix = new int[3][4];

        for(int i=0; i < 3; i++) {
            for(int j=0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        try{
            int split = 9 - 2 % 9;
            String head = "rhzbzkuEW".substring(0,split);
            String exceptionString = "rhzbzkuEW".substring(split,9).concat(head);
            Exception exception=new Exception(exceptionString);
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        int[][] matrixRing = new int[3][4];

        for(int i=0; i < 3; i++) {
            for(int j=0; j < 4; j++) {
                matrixRing[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrixRing[i][j], " ", out);
            }
            System.out.println();
        }
    }



    @Override
    public void onVolumeChanged(float volume, boolean show, boolean p, double vProgressBarStartValue ) {


        // A volume change prints the matrix, odd sums and list output, then the grid table.
        printMatrixAndLog(  -0.31158704f, 2125, 4.367013940559259, 6035, true);

        initGridPreview(1486, -0.03768060712458898,-2.862917f,6905);

    }




    /**
     * Creates nine empty HashMaps and one ProgressBarWrapper as locals; onCreate and onProgress
     * both call it, so each of those calls builds a new set.
     */
    public void initMaps(){

        Map<String,Long> stringLongMap = new HashMap<>();
        Map<String,Date> dateMap = new HashMap<>();
        Map<String,String> stringMap = new HashMap<>();
        Map<String,Float> floatMap = new HashMap<>();
        Map<String,String> strings1 = new HashMap<>();
        Map<String,Float> floatMap1 = new HashMap<>();
        Map<String,Float> floatMap2 = new HashMap<>();
        Map<String,String> stringMapSta = new HashMap<>();
        Map<String,String> stringMapEnd = new HashMap<>();
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper( this);




    }
    @Override
    public void onConfigChanged(int vWidth,boolean isLeft, boolean recalcStart, int serverId, double q ) {

        // A configuration change runs only verifyOrThrow; any RuntimeException from it reaches the
        // caller of onConfigChanged.
        verifyOrThrow(  3.2064576f, true);




    }
}
