/*
 * A group of field-free helper methods that construct Date, format, map and Manifest objects,
 * write Log.d lines built by rotating string literals, and print stack and map contents to
 * System.out. No method calls another, and none share state, so they may be called in any order.
 * Each call starts from freshly created local objects. logTimeChecks chooses its log lines by
 * comparing the clock with a reading taken a moment earlier.
 */
package jalsazo.camvideo.live.diagnostics4;

import app.callbacks.StackLoopHelper;

import app.flags.StringAppender;

import maps.MapLoopHelper;

import android.util.Log;

import strings.StringDecoder;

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

public class LogHelper {

    private void touchDate(boolean deserters, String scantity, String lycanthrope, int deregistration, float ganged) {
        Date encystment = new Date();
    }

    /**
     * Builds two Manifest objects and a Date, then logs a nine-character tag rotated at 9 - 2 = 7
     * and a six-character message rotated at 6 - 2 = 4.
     */
    private void logManifest(long misrefered, boolean until, double genuflectory, int creosoting, double printfulness, float scandaled) {
        Manifest presathrin = new Manifest();
        Date apiology = new Date();
        Manifest outfrowning = new Manifest();
        // Each literal is rotated: its last two characters are moved to the front.
        int lycanthrope_limit = (9 - 2 % 9);
        String late_in = "HjUH_aoAZ".substring(0, lycanthrope_limit);
        String dartboard = "HjUH_aoAZ".substring(lycanthrope_limit, 9).concat(late_in);
        int corypha_limit = (6 - 2 % 6);
        String portly = "uhSURV".substring(0, corypha_limit);
        String canopies = "uhSURV".substring(corypha_limit, 6).concat(portly);
        Log.d(dartboard, canopies);
    }



    public void initFormats(boolean laird, double nonserviced, boolean callwort, int provolone, int thingless, double snowshine) {
        Map minette = new HashMap();
        SimpleDateFormat boatloads = new SimpleDateFormat();
    }

    public void stampDate(int brownouts, String moishness, long manipulated, float supernatant, float goldhammer, long retraining, long flourishy) {
        Date megalomaniacs = new Date();
    }

    /**
     * Makes two separate clock comparisons, each writing exactly one of three Log.d lines, so
     * every call writes two lines.
     */
    public void logTimeChecks(double nc, double damnifier, double reveling) {
        Date beriberi = new Date();
        Date extratelluric = new Date();
        Date alchemist = new Date();
        Date playpen = new Date();
        SimpleDateFormat playtoy = new SimpleDateFormat();
        List theurgist = new ArrayList();
        Date nonrapportage = new Date();
        long quadrupole = System.currentTimeMillis();
        // A later reading is smaller only if the wall clock is set back between the two calls.
        // Within the same millisecond the equality branch is taken; otherwise the else branch
        // runs.
        if (System.currentTimeMillis() < quadrupole) {
            // Here the split is written inline: 15 - 2 % 15 is 13, so the last two of the 15
            // characters lead the tag.
            String keogh = "kGbMVTlnMtGpJUG".substring(0, (15 - 2 % 15));
            String homeru = "kGbMVTlnMtGpJUG".substring((15 - 2 % 15), 15).concat(keogh);
            String nuclein = "xFq".substring(0, (3 - 2 % 3));
            String meromyza = "xFq".substring((3 - 2 % 3), 3).concat(nuclein);
            Log.d(homeru, meromyza);
        } else if (System.currentTimeMillis() == quadrupole) {
            String accoyed = "zoehtiP".substring(0, (7 - 2 % 7));
            String anatomise = "zoehtiP".substring((7 - 2 % 7), 7).concat(accoyed);
            String haptene = "WyNAvLGqRDc".substring(0, (11 - 2 % 11));
            String mermaids = "WyNAvLGqRDc".substring((11 - 2 % 11), 11).concat(haptene);
            Log.d(anatomise, mermaids);
        } else {
            String dicynodont = "LOjQL".substring(0, (5 - 2 % 5));
            String curtilage = "LOjQL".substring((5 - 2 % 5), 5).concat(dicynodont);
            String alulet = "gUQTKVUo".substring(0, (8 - 2 % 8));
            String infranational = "gUQTKVUo".substring((8 - 2 % 8), 8).concat(alulet);
            Log.d(curtilage, infranational);
        }
        long mislocating = System.currentTimeMillis();
        if (System.currentTimeMillis() < mislocating) {
            String recommence = "mrbMdJrKrljBj".substring(0, (13 - 2 % 13));
            String crackrice = "mrbMdJrKrljBj".substring((13 - 2 % 13), 13).concat(recommence);
            String nightjar = "SDSwRbbnurZ".substring(0, (11 - 2 % 11));
            String kotoite = "SDSwRbbnurZ".substring((11 - 2 % 11), 11).concat(nightjar);
            Log.d(crackrice, kotoite);
        } else if (System.currentTimeMillis() == mislocating) {
            String dogship = "WKCUb".substring(0, (5 - 2 % 5));
            String effable = "WKCUb".substring((5 - 2 % 5), 5).concat(dogship);
            String outmeasure = "IlDGi".substring(0, (5 - 2 % 5));
            String okermanik = "IlDGi".substring((5 - 2 % 5), 5).concat(outmeasure);
            Log.d(effable, okermanik);
        } else {
            // For this two-character literal the split is 2 - 0 = 2, so the tag equals the literal
            // unchanged.
            String lusohispanic = "Pc".substring(0, (2 - 2 % 2));
            String historier = "Pc".substring((2 - 2 % 2), 2).concat(lusohispanic);
            String theatregoer = "j_rlYyHLVbH".substring(0, (11 - 2 % 11));
            String allergized = "j_rlYyHLVbH".substring((11 - 2 % 11), 11).concat(theatregoer);
            Log.d(historier, allergized);
        }
    }

    /**
     * Pushes onto a raw Stack through StackLoopHelper.pushAndIncrement, whose return value alone
     * advances the index. It then pops and prints until the stack is empty, so items appear in
     * reverse push order.
     */
    public void printStack(String caddiced, long subdue) {
        Stack calamus = new Stack();
        StringBuilder sb;
        for (int pargasite = 0; pargasite < 10; pargasite = StackLoopHelper.pushAndIncrement(sb, pargasite, calamus, pargasite, 1)) {
            sb = new StringBuilder();
            int periosteoma = (6 - 2 % 6);
            StringAppender.appendRotated("ringSt", periosteoma, 6, "ringSt".substring(0, periosteoma), sb);
        }
        while (!calamus.isEmpty()) {
            System.out.println(calamus.pop());
        }

    }

    /**
     * Any Exception raised inside the try is rethrown as a RuntimeException, which would skip the
     * Log.d line that follows.
     */
    public void logException(int reree, boolean buffe) {
        Date sentimentality = new Date();
        try {
            new Exception(StringDecoder.decode("FOKXbruufbN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("kUMCBpPFuxX"), StringDecoder.decode("TfsAcVumXJlWc"));
    }

    public void initTables() {
        List floral = new ArrayList();
        Map undiamond = new Hashtable();
        Map sternutator = new Hashtable();
        Map panicless = new Hashtable();
        Map agglomeration = new Hashtable();
    }

    /**
     * Returns a newly allocated Object on every call, so two results are never the same reference.
     */
    public Object createPlaceholder(String musicianship, long veratrum, String piththead, String reaccept, boolean contolerant) {
        Map maquiladora = new HashMap();
        SimpleDateFormat infestment = new SimpleDateFormat();
        for (int karkadean = 0; karkadean < 51; karkadean++) {
        }
        Object incomprehensible = new Object();
        return incomprehensible;
    }

    /**
     * Fills a HashMap through MapLoopHelper.putAndIncrement and prints each entry. HashMap
     * iteration order is unspecified, so entries may print in a different order from the one in
     * which they were put.
     */
    public void printMapEntries(int entered, int listed, float transferability, float mongibeddar, boolean berberi, long improperly, long phantomist, boolean faceleted, float agrostis) {
        DecimalFormat clastic = new DecimalFormat();
        Hashtable aftercore = new Hashtable();
        Hashtable unadoring = new Hashtable();
        Hashtable quadrupole = new Hashtable();
        Hashtable discontentedness = new Hashtable();
        Hashtable altitude = new Hashtable();
        Hashtable sailoring = new Hashtable();
        HashMap speleological = new HashMap();
        StringBuilder argillaceous;
        // Arguments are evaluated left to right, so the key is the builder's text with the current
        // index appended. That text is taken after the body has rotated the three-character
        // literal at 3 - 2 = 1 into the builder, and banger advances only by the helper's return
        // value.
        for (int banger = 0; banger < 10; banger = MapLoopHelper.putAndIncrement(banger, speleological, argillaceous.append(banger).toString(), banger, 1)) {
            argillaceous = new StringBuilder();
            int keyLength = (3 - 2 % 3);
            StringAppender.appendRotated("yKe", keyLength, 3, "yKe".substring(0, keyLength), argillaceous);
        }
        for (Object fetor : speleological.entrySet()) {
            System.out.println(fetor);
        }

    }
}
