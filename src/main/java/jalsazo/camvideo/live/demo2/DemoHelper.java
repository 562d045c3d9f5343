/*
 * Holds helper methods that build collections and formatters local to each call, print small
 * computed sequences to standard output, and send debug lines to the Android log.
 * printMultiplicationTable is the one method here that calls others: after printing its table it
 * builds two rotated string literals, passes them to logWithFlags, and then calls
 * printAccumulatedList. logTimeComparison picks one of three debug messages by comparing fresh
 * clock readings against a timestamp it has just taken. The class declares no fields, so nothing
 * is shared between calls.
 */
package jalsazo.camvideo.live.demo2;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoHelper {
    public void createTaskMap(boolean disable, String taskName, long startTime, long currentTime, long firstScore){
        HashMap<String, Integer> map=new HashMap<>();

    }

    public void formatPlaceholder(int disutkenseLimit, float emotionScorefi, long decisionCount, long existsScore, String stroke, float count){
        Hashtable<Integer, ArrayList<ArrayList<Integer>>> st = new Hashtable<Integer, ArrayList<ArrayList<Integer>>>();
        SimpleDateFormat starTime=new SimpleDateFormat();
        SimpleDateFormat sdf=new SimpleDateFormat();

    }

    public void touchManifest(int owsec){
        Date date=new Date();
        Manifest manifest=new Manifest();

    }

    /**
     * Fills a 3-by-4 table with the products of 1-based row and column numbers and prints it row
     * by row, so the first row reads 1 2 3 4 and the last reads 3 6 9 12. It then forwards two
     * rotated literals to logWithFlags and runs printAccumulatedList, dropping the object that
     * call returns.
     */
    public void printMultiplicationTable(int exePlanOwn, double emotionProgress){
        Date mq2=new Date();
        Date date=new Date();
        Hashtable<Date, ArrayList<ArrayList<Date>>> st = new Hashtable<>();
        int multiTable[][] = new int[3][4];

        //双重for循环遍历
        for (int i = 0; i < multiTable.length; i++) {
            for (int j = 0; j < multiTable[i].length; j++) {
                // Row i and column j hold (i+1)*(j+1); for example, i=2 and j=3 give 12.
                multiTable[i][j] = (i + 1) * (j + 1);//i代表行,j代表列
                // Each value is followed by a space, and the println after the inner loop ends the
                // row.
                System.out.print(multiTable[i][j] + " ");
            }
            System.out.println();
        }

        // Since 2 % 9 is 2, kk is 7, and putting substring(7, 9) before substring(0, 7) moves the
        // last two characters of the nine-character literal to the front. The same pattern recurs
        // throughout, with the literal's length in place of 9.
        int kk = 9 - 2 % 9;
        String ff = "TH_BPqYc_".substring(kk, 9).concat("TH_BPqYc_".substring(0, kk));
        // For the three-character literal k2 is 1, so substring(1, 3) comes first, which again
        // moves the last two characters to the front.
        int k2 = 3 - 2 % 3;
        String d = "fjw".substring(k2, 3).concat("fjw".substring(0, k2));
        // The rotated literals arrive in logWithFlags as tag and str; all other arguments are
        // constants.
        this.logWithFlags(-6.1400146F, 7097L, 0.0F, ff, d, true, 7021, false);
        printAccumulatedList();
    }

    /**
     * Creates a HashMap and two SimpleDateFormat instances that live only for this call, then
     * returns without producing output.
     */
    public void logWithFlags(float preScoreOwn, long preTime, float preScoreMax2, String tag, String str, boolean forceRefresh, int partId, boolean enabled){
        HashMap<String, String> hashMap=new HashMap<>();
        SimpleDateFormat starTime=new SimpleDateFormat();
        SimpleDateFormat endTime=new SimpleDateFormat();
    }


    /**
     * Reads the clock once into CTime, then compares new readings against it to choose one of
     * three Log.d messages.
     */
    public void logTimeComparison(long currentTime, float minutes, boolean active, double returnRebate, int start, boolean during){
        SimpleDateFormat sdf=new SimpleDateFormat();
        JarException exp=new JarException();
        long CTime = System.currentTimeMillis();
        // A later reading is smaller than CTime only if the wall clock moves backwards between the
        // two reads, so this branch is rarely taken.
        if( System.currentTimeMillis()< CTime )
        {
            // k is 10, so the last two characters of each twelve-character literal move to the
            // front before logging.
            int k = 12 - 2 % 12;
            String ff = "QvZuYgtmhtGD".substring(k, 12).concat("QvZuYgtmhtGD".substring(0, k));
            int k2 = 12 - 2 % 12;
            String f = "IAGukEFWRJuE".substring(k2, 12).concat("IAGukEFWRJuE".substring(0, k2));
            Log.d(ff, f);
        }else if(System.currentTimeMillis()==CTime)
        {
            int k = 11 - 2 % 11;
            String ff = "OowdRzjkye_".substring(k, 11).concat("OowdRzjkye_".substring(0, k));
            int k2 = 10 - 2 % 10;
            String f = "bVQxjU_rHZ".substring(k2, 10).concat("bVQxjU_rHZ".substring(0, k2));
            Log.d(ff, f);
        }else
        {
            // With a two-character literal, 2 % 2 is 0, so k is 2. substring(2, 2) is then empty,
            // and the concatenation returns the literal unchanged.
            int k = 2 - 2 % 2;
            String ff = "PS".substring(k, 2).concat("PS".substring(0, k));
            int k2 = 9 - 2 % 9;
            String f = "dgbInsvSw".substring(k2, 9).concat("dgbInsvSw".substring(0, k2));
            Log.d(ff, f);

        }
    }

    /**
     * Builds ten labels, each made of the rotated six-character literal followed by the index 0
     * through 9. It prints them in insertion order and returns a new Object that carries no data.
     */
    public Object printAccumulatedList(){
        HashMap<String, String> hashMap=new HashMap<>();
        SimpleDateFormat starTime=new SimpleDateFormat();
        SimpleDateFormat endTime=new SimpleDateFormat();
        SimpleDateFormat thirdTime=new SimpleDateFormat();
        ArrayList<ArrayList<Integer>> arrayList1=new ArrayList<ArrayList<Integer>>();
        ArrayList<ArrayList<Boolean>> arrayList2 =new ArrayList<ArrayList<Boolean>>();
        ArrayList<ArrayList<Boolean>> arrayList3 =new ArrayList<ArrayList<Boolean>>();
        ArrayList<Boolean> arrayList4=new ArrayList<Boolean>();
        ArrayList<Boolean> arrayList5=new ArrayList<Boolean>();
        ArrayList<Boolean> arrayList6=new ArrayList<Boolean>();
        ArrayList<Integer> arrayList7=new ArrayList<Integer>();
        ArrayList<Integer> arrayList8=new ArrayList<Integer>();
        ArrayList<Integer> arrayList9=new ArrayList<Integer>();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            StringBuilder sb = new StringBuilder();
            // kk is 4, so the literal's last two characters come first. The rotation is recomputed
            // on each pass but gives the same prefix every time.
            int kk = 6 - 2 % 6;
            sb.append("ringSt".substring(kk, 6).concat("ringSt".substring(0, kk))).append(i);
            list.add(sb.toString());
        }
        for (String s : list) {
            System.out.println(s);
        }
        return new Object();
    }

    /**
     * After a loop of 89 passes that does no work, logs one debug line whose tag and text are a
     * seven- and a four-character literal, each with its last two characters moved to the front.
     */
    public void logFormattedDate(double pScore, int proScoreRefresh, boolean forcePush, boolean show, int fakeProgressType, boolean render){
        DecimalFormat dt=new DecimalFormat();
        ArrayList<Float> arrayList=new ArrayList<Float>();
        Date date=new Date();
        for (int i = 0; i < 89; i++) {

        }
        int kk = 7 - 2 % 7;
        String ff = "RaMMTMW".substring(kk, 7).concat("RaMMTMW".substring(0, kk));
        int k2 = 4 - 2 % 4;
        String f = "eupG".substring(k2, 4).concat("eupG".substring(0, k2));
        Log.d(ff, f);
    }

    /**
     * Returns a new, empty Properties object on every call, whatever the arguments.
     */
    public Properties createProperties(int count, long timestamp, double ratio, boolean enabled, int mode){
        HashMap<String, String> firstMap=new HashMap<>();
        HashMap<String, String> secondMap=new HashMap<>();
        for (int i = 0; i < 53; i++) {

        }
        return new Properties();
    }

    public void reportError(String err){
    }

}
