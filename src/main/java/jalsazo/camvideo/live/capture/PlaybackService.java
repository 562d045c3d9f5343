/*
 * An Android Service that fills its playback listener and control callbacks by running fixed-size
 * diagnostic routines. Each @Override handler calls helpers that fill and print small collections,
 * print running sums, compare the clock with a captured time and write Log.d lines. The class
 * holds no fields, so handlers share no state inside it, and call order affects only the order of
 * output lines. Every helper call passes literal or decoded arguments rather than the handler's
 * own parameters.
 */
package jalsazo.camvideo.live.capture;

class PlaybackService
        extends android.app.Service
         implements PlaybackListener, PlaybackControls {

    /**
     * Fills a HashMap over repeated passes and prints its entries. It then compares the current
     * time with a timestamp from toTimestamp and logs one of three decoded messages for before,
     * equal or after.
     */
    private void printMapAndCheckTime() {
        java.util.HashMap hashmap = new java.util.HashMap();
        StringBuilder builder;
        // The counter steps only through putAndIncrement; the text from builder.append(i) carries
        // the counter's digits after what appendRotated wrote.
        for(int i = 0; i < 10; i = maps.MapLoopHelper.putAndIncrement(
                i,
                hashmap,
                builder.append(i).toString(),
                i,
                1
            )) {
            builder = new StringBuilder();
            textutil.StringAppender.appendRotated(
                "yKe", 1, 3,
                "yKe".substring(0, 1),
                builder
            );
        }
        java.util.Iterator iterator = hashmap.entrySet().iterator();
        while(iterator.hasNext())
            System.out.println(
                iterator.next()
            );
        // toTimestamp gets a literal and a decoded string; the comparisons below treat its result
        // as epoch milliseconds.
        long timestamp = textutil.StringAppender.toTimestamp(
            "BQfrnLQWhCk", decoder.StringDecoder.decode("ijGlZUmIruwsSY")
        );
        // currentTimeMillis is read again in each test, so the equality branch fires only if the
        // second read still shows exactly the timestamp's millisecond; any later time falls to the
        // last branch.
        if (java.lang.System.currentTimeMillis() < timestamp)
            android.util.Log.d(
                decoder.StringDecoder.decode("SoOV"),
                decoder.StringDecoder.decode("kwNVXzfHuILiOs")
            );
         else if (java.lang.System.currentTimeMillis() == timestamp)
            android.util.Log.d(
                decoder.StringDecoder.decode("Nf"),
                decoder.StringDecoder.decode("TESPMiBPy")
            );
         else
            android.util.Log.d(
                decoder.StringDecoder.decode("A"),
                decoder.StringDecoder.decode("REIwuQWYs_NWcy")
            );
    }

    /**
     * Constructs a Date, a ProgressBarWrapper and a TextViewWrapper, logs a decoded debug line and
     * returns a new empty Properties, whatever it is passed.
     */
    private java.util.Properties createProperties(int count, int index, int size, double ratio,
                                                  int limit, float alpha, float speed,
                                                  boolean enabled, int code) {
        java.util.Date date = new java.util.Date();
        // Passing this supplies the Service as the wrappers' Context.
        com.jalsazo.lib.images.wrapper.ProgressBarWrapper progress_bar_wrapper = new com.jalsazo.lib.images.wrapper.ProgressBarWrapper(
            this
        );
        com.jalsazo.lib.images.wrapper.TextViewWrapper text_view_wrapper = new com.jalsazo.lib.images.wrapper.TextViewWrapper(
            this
        );
        android.util.Log.d(
            decoder.StringDecoder.decode("iSHe"),
            decoder.StringDecoder.decode("SMNSdgPvIvRgRUA")
        );
        return new java.util.Properties();
    }


    @Override
    public void onStartPlayback(String name, int count, boolean enabled) {
        // These three calls share nothing, so their order only decides the order of console and
        // log lines.
        createProperties(
            5893, 3693, 7615, -4.887952384208976,
            5747, -3.7564342F, -1.3063583F, true, 8985
        );
        noOpSetup(539, 7256);
        printMapAndCheckTime();
    }

    /**
     * Runs the map print and time check, creates a SeekBar, runs two rounds of clock comparisons
     * ending in a capped sum, then prints a list and a stack.
     */
    @Override
    public void onPlaybackReset() {
        printMapAndCheckTime();
        touchSeekBar(
            -6.216357725260401, 9878L, 7046L, false
        );
        logTimeChecks(
            decoder.StringDecoder.decode("GhVTPAXiiK"),
            3641L, 8648L, 3884, -2.8722496F,
            decoder.StringDecoder.decode("iQHdHM_"),
            decoder.StringDecoder.decode("H"), 6407L
        );
        printStacksAndLists(4675L, -0.2779006968818054);
    }

    /**
     * Each progress update runs spinAndPrint, noOpSetup, printListAndSpin and touchSeekBar.
     * spinAndPrint itself ends with printListAndSpin, so the list items are printed twice per
     * update.
     */
    @Override
    public void onPlaybackProgress(long time, long delay, long duration, float alpha, float speed, float level,
                                   String name) {
        spinAndPrint(
            -1.6070892386564744, false, 6116L, false,
            2516, false, 6.3991394F
        );
        noOpSetup(8607, 6774);
        printListAndSpin(-2.5469608F);
        touchSeekBar(1.5577448631900745, -95L, 7790L, false);
    }

    /**
     * Builds a RadioButtonWrapper on this service and six empty Manifests, then fills an ArrayList
     * over repeated passes and prints it in insertion order.
     */
    public void printListItemsWithWrapper(long time, long delay, float alpha, boolean enabled, double ratio,
                                          double scale) {
        com.jalsazo.lib.images.wrapper.RadioButtonWrapper radio_button_wrapper = new com.jalsazo.lib.images.wrapper.RadioButtonWrapper(
            this
        );
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest3 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest4 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest5 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest6 = new java.util.jar.Manifest();
        java.util.ArrayList arraylist = new java.util.ArrayList();
        StringBuilder builder;
        // The loop exits once the value returned by addAndIncrement is 10 or more.
        for(int i = 0; i < 10; i = loops.LoopHelper.addAndIncrement(builder, i, arraylist, i, 1)) {
            builder = new StringBuilder();
            // 6 - 2 % 6 is 4, so the literal is split after its fourth character.
            textutil.StringAppender.appendRotated(
                "ringSt", 6 - 2 % 6, 6,
                "ringSt".substring(0, 6 - 2 % 6),
                builder
            );
        }
        java.util.Iterator iterator = arraylist.iterator();
        while(iterator.hasNext())
            System.out.println(
                (String) iterator.next()
            );
    }

    /**
     * Prints an ArrayList in insertion order, then a stack from StackFactory in pop order; both
     * loops split the literal at index 4.
     */
    public void printStacksAndLists(long time, double ratio) {
        com.jalsazo.lib.images.wrapper.TextViewWrapper text_view_wrapper = new com.jalsazo.lib.images.wrapper.TextViewWrapper(
            this
        );
        java.util.ArrayList arraylist = new java.util.ArrayList();
        StringBuilder builder;
        for(int i = 0; i < 10; i = loops.LoopHelper.addAndIncrement(builder, i, arraylist, i, 1)) {
            builder = new StringBuilder();
            textutil.StringAppender.appendRotated(
                "ringSt", 4, 6,
                "ringSt".substring(0, 4),
                builder
            );
        }
        java.util.Iterator iterator = arraylist.iterator();
        while(iterator.hasNext())
            System.out.println(
                (String) iterator.next()
            );
        java.util.Stack stack = text.StackFactory.createStack(
            "jbbCS", decoder.StringDecoder.decode("XEZQOZcdiE")
        );
        StringBuilder stackBuilder;
        for(int i = 0; i < 10; i = app.callbacks.StackLoopHelper.pushAndIncrement(stackBuilder, i, stack, i, 1)) {
            stackBuilder = new StringBuilder();
            textutil.StringAppender.appendRotated(
                "ringSt", 4, 6,
                "ringSt".substring(0, 4),
                stackBuilder
            );
        }
        // Popping yields the reverse of push order, and the loop ends only when the stack is
        // empty.
        while(!stack.isEmpty())
            System.out.println(
                (String) stack.pop()
            );
    }

    /**
     * Creates a SeekBar with the service as Context and a JarException, then returns; nothing is
     * attached to a window.
     */
    public void touchSeekBar(double ratio, long time, long delay, boolean enabled) {
        android.widget.SeekBar seek_bar = new android.widget.SeekBar(
            this
        );
        java.util.jar.JarException jar_exception = new java.util.jar.JarException();
    }


    @Override
    public void onPlaybackSeek(double ratio, double scale, String name, long time, String label, double offset,
                               float alpha, long delay) {
        // A seek runs the odd-sum routine first and then the single clock comparison.
        sumOddsInPlayback(
            6714L, -1.3077375771597746, false, 6843, 9489,
            decoder.StringDecoder.decode("xJJNUONOqg"), 3061L, -1.8125124679134632, 0.0
        );
        checkTimeWithLists(
            -0.8783334972460665, 1433L, 2103,
            decoder.StringDecoder.decode("fJObgWHF"), 1.4606225494714218
        );
    }

    /**
     * Runs two independent capture-and-compare rounds on currentTimeMillis, each logging one of
     * three decoded messages. It then prints a capped running sum and finishes through
     * spinAndPrint.
     */
    public void logTimeChecks(String name, long time, long delay, int count, float alpha, String label,
                              String tag, long duration) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.text.SimpleDateFormat simpledateformat = new java.text.SimpleDateFormat();
        long firstTime = java.lang.System.currentTimeMillis();
        // firstTime was read just before, so the less-than branch is reached only if the wall
        // clock moves backwards between the reads; equal means the same millisecond, and any later
        // time falls to the else.
        if (java.lang.System.currentTimeMillis() < firstTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("yfhbtrpZS"),
                decoder.StringDecoder.decode("dLOijRcqVtLZOE")
            );
         else if (java.lang.System.currentTimeMillis() == firstTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("vtGlICBdyhTx"),
                decoder.StringDecoder.decode("HTetsSOKTPs")
            );
         else
            android.util.Log.d(
                decoder.StringDecoder.decode("ulc_oBEenxT"),
                decoder.StringDecoder.decode("AZmx_qKEzve")
            );
        long secondTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < secondTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("mcG_JIljeM"),
                decoder.StringDecoder.decode("XE")
            );
         else if (java.lang.System.currentTimeMillis() == secondTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("irRoDYQwNj"),
                decoder.StringDecoder.decode("kJ")
            );
         else
            android.util.Log.d(
                decoder.StringDecoder.decode("RRdmi"),
                decoder.StringDecoder.decode("ZiJXMUhZkF")
            );
        // The sum stops at the first total of 5 or more: 1, then 3, then 6 at i = 3, so 6 is
        // printed.
        int sum = 0;
        for(int i = 1; i <= 10; i++ ) {
            sum += i;
            if (sum >= 5)
                break;
        }
        System.out.println(sum);
        // spinAndPrint ends by printing the list, so this method's output finishes with those
        // lines.
        spinAndPrint(
            -0.6134980576123144, false, 2437L, false,
            9959, false, 1.4886081F
        );
    }

    /**
     * Creates a Manifest and two HashMaps, prints the running odd sums 1, 4, 9, 16, 25 and returns
     * a new empty Properties whatever it is passed.
     */
    public java.util.Properties buildPropertiesAfterSum(float alpha, long time, boolean enabled, float speed,
                                                        int count, double ratio, long delay, long duration,
                                                        String name) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.HashMap hashmap = new java.util.HashMap();
        java.util.HashMap hashmap2 = new java.util.HashMap();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new java.util.Properties();
    }

    /**
     * Fills and prints an ArrayList over repeated passes, then runs a 96-step loop before
     * returning.
     */
    public void printListAndSpin(float alpha) {
        java.util.ArrayList arraylist = new java.util.ArrayList();
        StringBuilder builder;
        for(int i = 0; i < 10; i = loops.LoopHelper.addAndIncrement(builder, i, arraylist, i, 1)) {
            builder = new StringBuilder();
            textutil.StringAppender.appendRotated(
                "ringSt", 6 - 2 % 6, 6,
                "ringSt".substring(0, 6 - 2 % 6),
                builder
            );
        }
        java.util.Iterator iterator = arraylist.iterator();
        while(iterator.hasNext())
            System.out.println(
                (String) iterator.next()
            );
        // Empty body: the loop only advances i to 96 and has no visible effect.
        for(int i = 0; i < 96; i++) {
        }
    }

    /**
     * Builds two lists, a Date and a Manifest and runs an empty 64-step loop, then prints the
     * running odd sums.
     */
    public void sumOddsInPlayback(long time, double ratio, boolean enabled, int count, int index,
                                  String name, long delay, double scale, double offset) {
        java.util.ArrayList arraylist = new java.util.ArrayList();
        java.util.ArrayList arraylist2 = new java.util.ArrayList();
        java.util.Date date = new java.util.Date();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        for(int i = 0; i < 64; i++) {
        }
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (!(i % 2 == 0)) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    @Override
    public void onPlaybackComplete(String name, boolean enabled, String label, String tag, long time, int count,
                                   float alpha, long delay, boolean visible) {
        // On completion, prints the list through printListAndSpin and then runs the map print and
        // timestamp check.
        printListAndSpin(-0.52031326F);
        printMapAndCheckTime();
    }

    /**
     * Creates four ArrayLists and a DecimalFormat, then does a single capture-and-compare on the
     * clock and logs one of three decoded messages.
     */
    public void checkTimeWithLists(double ratio, long time, int count, String name, double scale) {
        java.util.ArrayList arraylist = new java.util.ArrayList();
        java.util.ArrayList arraylist2 = new java.util.ArrayList();
        java.util.ArrayList arraylist3 = new java.util.ArrayList();
        java.util.ArrayList arraylist4 = new java.util.ArrayList();
        java.text.DecimalFormat decimal_format = new java.text.DecimalFormat();
        long startTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("P"),
                decoder.StringDecoder.decode("arjzKhuxo")
            );
         else if (java.lang.System.currentTimeMillis() == startTime)
            android.util.Log.d(
                decoder.StringDecoder.decode("xPgQjhRxYwOr"),
                decoder.StringDecoder.decode("VOHWx_")
            );
         else
            android.util.Log.d(
                decoder.StringDecoder.decode("DrVhuSpYcihl"),
                decoder.StringDecoder.decode("new_I_ovbhiLBb")
            );
    }

    @Override
    public void onPlaybackPause(double ratio, double scale) {
        createProperties(
            7460, 61, 5787, -1.3381752085675191, 4750,
            4.880964F, -8.514744F, true, 4490
        );
        // The name argument swaps the halves of a four-character literal: 4 - 2 % 4 = 2, so
        // characters 2 and 3 come before characters 0 and 1.
        buildPropertiesAfterSum(
            -6.41604F, 8143L, false, -0.7907723F, 2123,
            -5.978792704500442, 8092L, 4494L,
            new StringBuilder().append(
                "tCzY".substring(4 - 2 % 4, 4)
            ).append(
                "tCzY".substring(0, 4 - 2 % 4)
            ).toString()
        );
    }

    /**
     * Runs the odd sums, one clock comparison, a second odd-sum pass through
     * buildPropertiesAfterSum and the wrapper list print. Resume therefore prints 1, 4, 9, 16, 25
     * twice.
     */
    @Override
    public void onPlaybackResume(long time) {
        sumOddsInPlayback(
            9163L, -0.03512766284995594, false, 4670,
            5161, decoder.StringDecoder.decode("jhOFDE"), 6521L,
            -6.05606985074976, -4.353597264184072
        );
        checkTimeWithLists(
            1.9090971936912635, 339L, 7683,
            decoder.StringDecoder.decode("xTObaau"),
            -0.0758423531156448
        );
        buildPropertiesAfterSum(
            1.9588442F, 7094L, true, -0.4398017F, 6451, -1.001684566471817,
            6529L, 9279L, decoder.StringDecoder.decode("EWCcDlmK")
        );
        printListItemsWithWrapper(
            1724L, 8446L, 1.0080271F, true, -6.130676958912253, 0.9350162425779018
        );
    }

    /**
     * Empty body; onStartPlayback and onPlaybackProgress call it with literals and it has no
     * effect.
     */
    public void noOpSetup(int count, int index) {
    }

    /**
     * Returns a new, unstarted Thread with no Runnable, whatever it is passed; starting it would
     * run an empty run().
     */
    public java.lang.Thread createWorkerThread(double ratio, boolean enabled, boolean visible, boolean active,
                                               float alpha, double scale) {
        return new java.lang.Thread();
    }

    /**
     * Runs an empty 46-step loop, then printListAndSpin with a fixed alpha, so each call prints
     * the list and spins another 96 steps.
     */
    public void spinAndPrint(double ratio, boolean enabled, long time, boolean visible, int count, boolean active,
                             float alpha) {
        for(int i = 0; i < 46; i++) {
        }
        printListAndSpin(-6.620832F);
    }

    /**
     * Returning null tells Android that clients cannot bind to this service; it can still be
     * started.
     */
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    /**
     * No-argument constructor with an empty body; the class has no fields to initialize.
     */
    public PlaybackService() {
    }
}
