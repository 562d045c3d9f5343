/*
 * An Android Service whose onBind returns null; it reacts to playback, media and volume events by
 * calling a fixed sequence of its own helpers with constant arguments. The helpers create views
 * and wrappers on the service's Context, build local maps and lists, and print generated entries,
 * running odd sums or a 3 by 4 product table to standard output, along with debug log lines. The
 * class has no fields, so nothing carries over from one event to the next. Within a handler, call
 * order only decides the order of printed output. runStackLoop recurses at most once.
 */
package jalsazo.camvideo.live.capture.playback.events;

import text.StringAppender;

import loops.LoopHelper;

import output.PrintHelper;

import maps.MapLoopHelper;

import codec.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.callbacks.StackLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

class PlaybackService extends Service implements MediaEventListener, PlaybackCallback, VolumeListener {

    public PlaybackService(){}
    
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
    
    @Override
    public void onStart() {
        // Table, map and key setup run first, so startWorker's running sums are the last output of
        // onStart.
        initTable(false, 2454, 1485L, -2.4853828f, 898L, 8961L, -0.4287055418842116D);
        
        initMaps(8521, -2.4474404f);
      
        // For a literal of length n > 2, n - 2 % n is n - 2, here 1. The key passed to prepareMap
        // is therefore the literal rotated left by one: the tail from index 1, followed by the
        // first character.
        int span_class = 3 - 2 % 3;
        String prefix_class = "vqv".substring(0, span_class);
        prepareMap(7282L, -0.7168199331215588D, -7.9875603f, -1.1727085603735743D, "vqv".substring(span_class, 3).concat(prefix_class), 4440);
               
        startWorker();
    }
    
    @Override
    public void onError(final boolean fatal, final String message) {
        // The fatal flag and message do not change this path. runMapLoop also prints the list and
        // matrix, then setPlaybackState is called with playing false.
        initScroll(7214, 1456, -1.9185215775179398D, 1.0250907f);
        
        runMapLoop(0.0f, 9435L, 0.020624831368584395D, -0.2804405363406306D, -2.4491704f);
        
        setPlaybackState(7025L, false);
       
        initStack(false, -0.6696237f, 822, 3.3218675f, -0.7816802499675373D);    }
    
    @Override
    public void onPrepared(final double duration, final int track, final boolean autoPlay, final long startTime, final String source, final double rate, final long endTime, final double volume) {
        startWorker();
        
        releaseResources(5644L);
        
        setPlaybackState(7570L, true);
    }
    
    @Override
    public void onCompletion(final boolean looped, final float progress, final int track, final double duration, final String source, final int count, final double position) {
        // Title and label come from StringDecoder.decode. printListAndMatrix then prints ten
        // entries and the product table before releaseResources runs.
        setupViews(8070L, StringDecoder.decode("zTQF"), 5355, StringDecoder.decode("wU"), 8833, 5701L, -0.014162302f);
        
        printListAndMatrix(1.503804f, -1.1190695f);
        
        releaseResources(8092L);
    }
    
    @Override
    public void onSizeChanged(final int width, final int height) {
        initMaps(8976, -0.30033338f);
        
        // span_class is again 1, so the three-letter literal is rotated left by one.
        int span_class = 3 - 2 % 3;
        String prefix_class = "CIM".substring(0, span_class);
        prepareMap(9401L, 2.7907036574681974D, 0.75978434f, -1.2527962943037179D, "CIM".substring(span_class, 3).concat(prefix_class), 207);
  
        initScroll(6255, 8862, 4.391199637920724D, 6.633047f);
    }
    
    @Override
    public void onSeekComplete(final double position, final long timestamp, final String source, final double target, final float speed) {
        initStack(true, 0.14328027f, 2368, 3.3012633f, -0.6309654551530368D);
        
        runStackLoop(8044L, 7.044777981762547D, 2855, -0.6335926f, false);
        
        // 5 - 2 % 5 is 3, so the key is the last two characters followed by the first three.
        int span_class = 5 - 2 % 5;
        String prefix_class = "diAJJ".substring(0, span_class);
        prepareMap(162L, -2.330710670154514D, 2.3318589f, -3.8084328847196627D, "diAJJ".substring(span_class, 5).concat(prefix_class), 1783);
        
        createJarException(4800L, true);
    }
    
    @Override
    public void onMetadataChanged(final double duration, final long start, final long end, final long length, final boolean live, final double rate, final float volume, final boolean muted, final float balance) {
        initStack(true, -0.96543026f, 416, 0.031218588f, -2.3038894695217067D);
       
        createJarException(2342L, true);
       
        initTable(true, 4256, 6050L, 0.26078284f, 2277L, 1335L, 0.0D);
        
        initScroll(5638, 3932, 1.6031846632716058D, -5.1577263f);
    }
    
    @Override
    public void onProgress(final float progress, final boolean buffering, final long position) {
        setPlaybackState(2912L, true);
        
        printListAndMatrix(1.1024678f, -1.5814621f);
        
        initScroll(4390, 4296, -1.7020735573125831D, -0.32266903f);
        
        // 8 - 2 % 8 is 6, so the key is the last two characters followed by the first six.
        int span_class = 8 - 2 % 8;
        String prefix_class = "wyIuKwQy".substring(0, span_class);
        prepareMap(9393L, 4.459944539824090E-002D, -1.3582175f, 1.776541610984835D, "wyIuKwQy".substring(span_class, 8).concat(prefix_class), 590);
    }
    
    @Override
    public void onBufferUpdate(final float percent, final boolean complete, final String source, final String format, final float start, final float end, final int chunks, final float rate) {
        // Buffer updates of any percent only construct an exception through createJarException.
        // Nothing is thrown, so the update returns normally.
        createJarException(3775L, false);
    }
    
    @Override
    public void onVolumeChanged(final String stream, final float level) {
        initMaps(2118, 0.6763449f);
        
        initScroll(8622, 8070, -4.725841765510507D, -0.29955375f);
    }
    
    @Override
    public void onRepeatModeChanged(final long timestamp, final float speed, final double position, final long duration, final boolean enabled, final double rate, final int mode) {
        initScroll(9927, 1903, -1.7872160122097887D, 0.14186043f);
        
        runMapLoop(0.0f, 3927L, -4.047963880609260D, -0.8846211378902521D, -6.001348f);
    }
    
    public Thread startWorker() {
        Date created = new Date();
  
        SimpleDateFormat format = new SimpleDateFormat();
        
        Date now = new Date();
         
        for (int i = 0; i < 80; i++) {
            
        }
        
        int sum = 0;
     
        // Prints the running odd sums 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
           
                sum += i;
                System.out.println(sum);
            }
        }
        // The returned Thread has no Runnable and is not started. Starting it runs an empty run
        // method.
        return new Thread();
    }
    
    private void runStackLoop(final long delay, final double ratio, final int count, final float scale, final boolean enabled) {
        List<String> items = new ArrayList<>();
        RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
        JarException ex = new JarException();
        Log.d(StringDecoder.decode("EJSRBrf"), StringDecoder.decode("kmatHdmWYFwhtu"));
        // When enabled is false, the method first runs once more with enabled true, and that call
        // cannot recurse again. Such a call therefore logs twice and prints twenty entries.
        if (!enabled) {
            runStackLoop(2760L, 0.0D, 7067, -1.9735476f, true);
        }
        
        Stack<String> stack = new Stack<>();
        StringBuilder builder;
        // the helper pushes the built entry and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement(builder, i, stack, i, 1)) {
            builder = new StringBuilder();
            StringAppender.appendRotated("ringSt", 4, 6, "ringSt".substring(0, 4), builder);
        }
        
        // Popping empties the stack and prints the entries in reverse push order, last pushed
        // first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());  
        }
    }
    public void initStack(boolean visible, float alpha, int count, float scale, double ratio) {
        
        HashMap<String, String> config = new HashMap<>();
        
        StackView fav1Stack = new StackView(this);

    }
    private void prepareMap(final long id, final double ratio, final float scale, final double weight, final String key, final int size) {
       
        HashMap<String, String> params = new HashMap<>();
        
    }
    public void runMapLoop(final float alpha, final long delay, final double ratio, final double weight, final float scale) {
        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder builder;
        // the helper puts the built entry and returns the next index
        for (int i = 0; i < 10; i = MapLoopHelper.putAndIncrement(i, map, builder.append(i).toString(), i, 1)) {
            // The update clause appends i to the builder filled here before putting it, so each
            // key ends with its pass index.
            builder = new StringBuilder();
            int split = 3 - 2 % 3;
            StringAppender.appendRotated("yKe", split, 3, "yKe".substring(0, split), builder);
        }
     
        // HashMap iteration order is unspecified, so the printed entries need not follow insertion
        // order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        
        printListAndMatrix(0.51223326f, -1.4928687f);
        
        try{
            // split is 11 - 2 = 9, so message is the literal rotated left by nine characters. The
            // return inside try ends the method, and any exception raised there is rethrown
            // wrapped in a RuntimeException.
            int split = 11 - 2 % 11;
            String prefix = "XeYaqHyKuSo".substring(0, split);
            String message = "XeYaqHyKuSo".substring(split, 11).concat(prefix);
            Exception error = new Exception(message);
            return;
        }catch(Exception e){
     
            throw new RuntimeException(e);
        }
    }
    public void initScroll(int position, int offset, double kilobits, float years) {
 
        HashMap<String, String> config = new HashMap<>();
  
        ScrollView scrollView = new ScrollView(this);
    
        SimpleDateFormat sdf = new SimpleDateFormat();  
 
    }
    public void releaseResources(long id) {
       
    }
    public void initTable(boolean visible, int rows, long delay, float scale, long start, long end, double ratio) {
   
        TableLayout table = new TableLayout(this);

        ListView listView = new ListView(this);

        HashMap<String, String> config = new HashMap<>();
        
        RadioButtonWrapper firstTabRadio = new RadioButtonWrapper(this);
        
    }
    public void createJarException(long id, boolean fatal) {
        // The exception is only constructed, never thrown or returned, so callers continue
        // normally.
        JarException ex = new JarException();
  
    }


    public void initMaps(int capacity, float loadFactor) {
     
        // Creates five empty HashMaps with default sizing.
        HashMap<String, String> config = new HashMap<>();

        HashMap<String, String> cache = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> extras = new HashMap<>();

    }
    public void setPlaybackState(long position, boolean playing) {
       
    }
    public void printListAndMatrix(float x, float y) {
       
        ListView listView = new ListView(this);

        GridView gridView = new GridView(this);

        ArrayList<String> items = new ArrayList<>();
        StringBuilder builder;
        // the helper stores the built entry and returns the next index
        for (int i = 0; i < 10; i = LoopHelper.addAndIncrement(builder, i, items, i, 1)) {
            builder = new StringBuilder();
            // As in printList, split works out to 4.
            int split = 6 - 2 % 6;
            StringAppender.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
        }
        
        for (String item : items) {
            System.out.println(item);
        }
     
        int[][] matrix = new int[3][4];
    
        for (int i = 0; i < 3; i++) {
         
            for (int j = 0; j < 4; j++) {
                // Fills the same product table as printMatrix in the logging service. Its rows
                // print 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
            
                PrintHelper.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
           
            System.out.println();
        }
    }
    public void setupViews(long id, String title, int width, String label, int height, long delay, float scale) {
        // Constructs four SeekBars, a DecimalFormat and a text view wrapper on this Context
        // without keeping references to any of them.
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new DecimalFormat();
        new TextViewWrapper(this);
    }
}
