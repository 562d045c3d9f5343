/*
 * An Android Service that does not allow binding and implements MediaCallbacks. Each overridden
 * callback ignores its own parameters and runs a fixed sequence of this class's helpers with
 * constant arguments. The class has no fields, so the calls share no state and can come in any
 * order. The helpers allocate local objects and build strings from literals. They write results to
 * standard output or to the debug log.
 */
package jalsazo.camvideo.live.internal.engine.player.AV.service;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

class LiveMediaService extends Service implements MediaCallbacks {

    public LiveMediaService() {}

    /**
     * Returning null tells Android that clients cannot bind to this service.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void processRequest(float level, String name, boolean textMode, float ratio, boolean enabled){
        // Every callee here ignores its arguments, so only the order of side effects matters: the
        // string list prints before checkConfig runs its decode calls.
        initFormats(true, 5132L, -3.6229202156167517, -5.092127f, false, 4.6715384f, 4036);
        buildAndPrintList(2.5995507f, 2827L, 3811L);
        checkConfig(1.223045548254324, -1.1898646f, 4546L);
        // rotates the literal around the split index
        int split = 2 - 2 % 2;
        String head = "rp".substring(0, split);
        // initHelpers reads none of its arguments, including the rotated string.
        initHelpers(-0.03471899105409593, true, 399, -1.3552663f, 5630, -1.8780463f, 1203, "rp".substring(split, 2).concat(head));
        }

    public void initHelpers(double val1, boolean flag, int num1, float floatVal, int num2, float floatVal2, int num3, String str) {
        // Both objects are allocated and then dropped; the method has no other effect.
        JarException j = new JarException();
        Date d = new Date();
        }

    /**
     * The body is empty, so calls from resetState and refreshDisplay do nothing.
     */
    public void setLevel(int level){
    }

    /**
     * The body is empty; the arguments from resetState are dropped.
     */
    public void updateMetrics(double amount, int value, int offset, long timeoutMs, float sensitivity, float gain){
        
    }

    public void buildAndPrintList(float factor, long start, long end){
        ArrayList<String> resultList = new ArrayList<>();
        // No initial value is needed here: the loop body assigns it on every pass before the
        // update expression reads it.
        StringBuilder currentString;

        // the helper adds the built string to the list and returns the next index
        for (int i = 0; i < 10; i = LoopHelper.addAndNext(currentString, i, resultList, i, 1)) {
            currentString = new StringBuilder();
            // 2 % 6 is 2, so split is 4 on every pass, and the helper receives the first four
            // characters as the head.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), currentString);
        }

        // ArrayList keeps insertion order, so the ten strings print one per line in the order the
        // loop added them.
        for (String item : resultList) {
            System.out.println(item);
        }
        }

    public void printGrid(){
        TextViewWrapper tvw = new TextViewWrapper(this);
        
        int size = 3;
        // Three rows of four columns. Each cell holds the product of its 1-based row and column;
        // for example, i = 1, o = 2 gives 2 * 3 = 6, and the last cell is 3 * 4 = 12.
        int[][] myIntArray = new int[size][size + 1];
        for (int i = 0; i < size; i++) {
            for (int o = 0; o < size + 1; o++) {
                myIntArray[i][o] = (i + 1 ) * (o + 1);
                PrintHelper.printJoined(new StringBuilder(), myIntArray[i][o], " ", System.out);
            }
            // Ends each row, so the output is three lines of four values.
            System.out.println();
        }
        // The loop has an empty body and only counts h up to 39.
        for (int h = 0; h < 39; h++) {}
        try {
            // 2 % 7 is 2, so split is 5, and the message is the last two characters of the literal
            // followed by the first five.
            int split = 7 - 2 % 7;
            String head = "vIaBnVS".substring(0, split);
            String message = "vIaBnVS".substring(split, 7).concat(head);
            Exception unused = new Exception(message);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        }

    public void checkConfig(double value, float factor, long delay){
        CheckBoxWrapper cbw = new CheckBoxWrapper(this);

        Map<String, List<Integer>> phoneBooks = new HashMap<>();
        List<String> toDoList = new ArrayList<>();
        
        try {
            // If StringDecoder.decode throws, the exception is wrapped in a RuntimeException that
            // reaches the caller and ends that callback's sequence at this point.
            Exception first = new Exception(StringDecoder.decode("WbuHrklTUPgVNa"));
        } catch (Exception e) {
        throw new RuntimeException(e);
        }
        try {
            Exception second = new Exception(StringDecoder.decode("LazzhX_elxhNkYW"));
            // The return inside the try ends the method after the second exception is built;
            // neither exception is thrown.
            return;
        } catch (Exception e) {
        throw new RuntimeException(e);
        }
        }

    public void setupViews(float x, float y, String label, float scale, boolean visible, int count, double ratio){
        // Each widget uses the service as its Context and is never attached to a window; no
        // parameter, including the label from applySettings, affects them.
        ListView lv = new ListView(this);
        
        EditTextWrapper etw1 = new EditTextWrapper(this);
        EditTextWrapper etw2 = new EditTextWrapper(this);
        EditTextWrapper etw3 = new EditTextWrapper(this);
        EditTextWrapper etw4 = new EditTextWrapper(this);
        EditTextWrapper etw5 = new EditTextWrapper(this);
        EditTextWrapper etw6 = new EditTextWrapper(this);
        EditTextWrapper etw7 = new EditTextWrapper(this);
        
        FrameLayoutWrapper flw = new FrameLayoutWrapper(this);

        DecimalFormat df2 = new DecimalFormat();
        }

    public void logStatus(){
        TableLayout tl = new TableLayout(this);

        SimpleDateFormat sdf = new SimpleDateFormat();

        RadioButtonWrapper rbw = new RadioButtonWrapper(this);
        
        // Writes one debug entry; both the tag and the message come from StringDecoder.decode.
        Log.d(StringDecoder.decode("ImWPDG"), StringDecoder.decode("hckoJsDr"));
        }

    public void drainStack(){
        LinearLayoutWrapper llw = new LinearLayoutWrapper(this);

        Map<String, List<String>> toDoList = new Hashtable<>();
        Stack<String> resultStack = new Stack<>();
        // As in buildAndPrintList, the loop body assigns this before the update reads it.
        StringBuilder currentString;

        // the helper pushes the built string and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext(currentString, i, resultStack, i, 1)) {
            currentString = new StringBuilder();
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), currentString);
        }

        // Stack pops in reverse push order, so the last string built prints first, and the stack
        // is empty when the loop ends.
        while (!resultStack.isEmpty()) {
            System.out.println(resultStack.pop());
        }
        }

    @Override public void resetState(double amount, float factor, long start, long end, float scale, boolean enabled, long duration, int count){
        // Prints the string list and then the grid; setLevel and updateMetrics have empty bodies.
        buildAndPrintList(1.9075913f, 7229L, 927L);
        printGrid();
        setLevel(374);
        updateMetrics(-1.6965878807714925, 8642, 6549, 9679L, -2.2869806f, 2.2587197f);
        }

    public void prepareLists(String first, boolean big, String second, String third, double ratio){
        // Six empty lists are allocated and dropped, and no parameter is read.
        List<Integer> numbers = new ArrayList<>();
        List<Integer> values = new ArrayList<Integer>();
        List<Integer> numbers2 = new ArrayList<Integer>();
        List<String> wordsList = new ArrayList<>();
        List<String> stringList = new ArrayList<String>();
        List<String> stringList2 = new ArrayList<String>();
        }

    @Override public void applySettings(boolean textMode, float level, long start, int count, long end, float scale, int mode, boolean enabled){
        buildAndPrintList(0.0f, 5317L, 3533L);
        // rotates the literal around the split index
        int split = 10 - 2 % 10;
        String head = "lIpaqweln_".substring(0, split);
        setupViews(-2.4961843f, 6.9623165f, "lIpaqweln_".substring(split, 10).concat(head), -3.460415f, false, 5474, -5.2452173001726665);
        // The grid prints after the string list printed above.
        printGrid();
        }

    public void logTrace(){
        Log.d(StringDecoder.decode("C"), StringDecoder.decode("DfecJH"));
        }

    public void logOddSums(boolean numberFlag, double value){
        ImageViewWrapper ivw = new ImageViewWrapper(this);

        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        int i;
        int sum = 0;
        // The loop has an empty body and leaves i at 58; the next loop resets i to 1.
        for (i = 0; i < 58; i++);
        Log.d(StringDecoder.decode("buoGj"), StringDecoder.decode("WTDkzoaAHQh"));
        // Adds each odd i from 1 to 9 and prints the running total after each addition: 1, 4, 9,
        // 16, 25.
        for (i = 1; i <= 10; i++) if (i % 2 != 0 ) { sum = sum + i; System.out.println(sum); }
        }

    @Override public void startSession(double amount, float factor, boolean enabled, double offset, int count, double ratio, float scale, long duration){
        // If checkConfig throws, the final list is never printed.
        logTrace();
        prepareLists(StringDecoder.decode("RlHAYyZT"), true, StringDecoder.decode("KljCi"), StringDecoder.decode("zpAl_XlbIW"), 3.072549954964953);
        checkConfig(-1.3213438616821978, 0.5189638f, 4478L);
        buildAndPrintList(-0.69314575f, 2329L, 9232L);
        }

    @Override public void refreshDisplay(int number, double amount, float factor, double offset, double ratio){
        // checkConfig runs first, so a failure there skips the log entry.
        checkConfig(-3.7277739871572955, -3.6570487f, 4679L);
        logStatus();
        setLevel(5680);
        }

    @Override public void handleEvent(int code, String name, long start, boolean enabled, double value, long end, String label, boolean flag){
        checkConfig(1.0465185883029822, 1.3865412f, 2529L);
        }

    public void initFormats(boolean diffuser, long tag, double value, float factor, boolean enabled, float scale, int count){
        // These objects are allocated and dropped, and no parameter is read.
        TextViewWrapper tvw = new TextViewWrapper(this);
        DecimalFormat df = new DecimalFormat();
        Manifest jar = new Manifest();
        }

}
