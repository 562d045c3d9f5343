/*
 * Holds diagnostic routines that print small arithmetic sequences to standard output and write
 * debug lines through Android's Log, with every tag and message produced by StringDecoder.decode.
 * The class has no fields, so calls share no state and can run in any order. Two routines delegate
 * to siblings with fixed literals. runSumThresholdDemo calls printBreakSum, and runOddSumReport
 * calls printOddRunningSums before adding one log line of its own. The printed values come only
 * from local loops: either the odd running sums 1, 4, 9, 16, 25, or the single total 6 from a sum
 * that stops at 5.
 */
package jalsazo.camvideo.live.diagnostics;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {

    public void allocateScratch(
            int rawWW,
            int safeWW,
            long safeZoomEn,
            double safeZoomDis,
            double rawZoomDis,
            long switchZoomScale,
            String androidMatrixHand,
            double zoomSafeMin
    )
    {
        Manifest E=new Manifest();
        List<String> madd=new ArrayList<String>();
    }

    
    /**
     * Prints the running total of the odd numbers 1 through 9, one line per odd step: 1, 4, 9, 16,
     * 25. Each printed value is the square of how many odd numbers have been added so far.
     */
    public void printOddRunningSums
    (long lastSwV, double oA_android_le_ON_ax, float id_e_of_d_d_aC, float c_bo_i_int_uw,
     long f_c_xw, int bs
    )
    {
        Manifest R=new Manifest();
        Manifest bo=new Manifest();
        DecimalFormat a_fR = new DecimalFormat();
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 keeps 1, 3, 5, 7 and 9, and even values of i skip both the add and the
            // print. That gives five printed lines, not ten.
            if (i % 2 != 0) {
               count += i;
               System.out.println(count);
            }
        }
    }


    /**
     * Logs one decoded line, then adds 1, 2, 3, ... until the total first reaches 5, and prints
     * that total once.
     */
    public void printBreakSum
    (
    int Lock_fr_ets,
    int Is_ar_Horizontal , double frame,
    String Is_or_Features ,int prepareNew,
     double FA_Null_supportThreadPool_BI,
    
    String shouldReDispatch,
    String notRunDispatchLoop,
    float rect_give_i_B
    )
    {
        HashMap leftMd_Head_in_IS_il = new HashMap();
        SimpleDateFormat m = new SimpleDateFormat();




        DecimalFormat tp = new DecimalFormat();
        HashMap to_mag_match = new HashMap();
        // The log call comes before the summation, so the log line always precedes the printed
        // total.
        Log.d(StringDecoder.decode("viwbgxZLR"), StringDecoder.decode("AmvwaCueGJE_"));
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            count += i;
            // Trace: i=1 gives 1, i=2 gives 3, and i=3 gives 6, which meets the threshold and
            // breaks. The loop never reaches i=10.
            if(count >=  5){break;}
        }
        // Printed after the loop, so exactly one value appears even though three totals are
        // formed.
        System.out.println(count);
    }



    
    /**
     * Output is whatever printBreakSum produces for the fixed arguments below: one log line and
     * the printed 6.
     */
    public void runSumThresholdDemo
    (
    int A_m_e_la,
     int B,
     double size,
    boolean visible_ot,
     int LB_I_paint_un,
     int F_Tr,
     int roma,
     int picture) {
        
        List cancle_bu_po = new ArrayList();
        DecimalFormat hD_md = new DecimalFormat();


        // The three decoded strings are evaluated left to right, before printBreakSum is entered.
        printBreakSum(8033,3907,3.734293768866916,StringDecoder.decode("BHBO"),6449,5.569521404019504,StringDecoder.decode("qKxjIjyMH"),StringDecoder.decode("bmP"),4.0750165f);
    }

    
    /**
     * Prints the five odd running sums through printOddRunningSums, then writes one decoded log
     * line, so the printed lines always come before the log entry.
     */
    public void runOddSumReport
    (boolean fo_at,
     boolean setup_wi_bo_se,
     long Medi_un,
     String mVOS_bV,
     float tint_width_co,
     boolean Longitude_hi
    ) {
        HashMap focusWareRs_long_di_de = new HashMap();
        JarException OM= new JarException();
        JarException SS = new JarException();
        SimpleDateFormat fineDe_gc_wo = new SimpleDateFormat();
        SimpleDateFormat MU = new SimpleDateFormat();
        SimpleDateFormat FA_de = new SimpleDateFormat();
        SimpleDateFormat x2_a_Cu = new SimpleDateFormat();
        SimpleDateFormat YeR = new SimpleDateFormat();
        SimpleDateFormat jW= new SimpleDateFormat();
        SimpleDateFormat rgba = new SimpleDateFormat();
        SimpleDateFormat bortherCo= new SimpleDateFormat();
        SimpleDateFormat minVersion = new SimpleDateFormat();
        DecimalFormat fU_of = new DecimalFormat();
        // The sequence 1, 4, 9, 16, 25 comes from the callee's own loop, not from these literals.
        printOddRunningSums(775L,-0.48155060536588834,-3.8423398f,5.5617704f,463L,5916);  
        Log.d(StringDecoder.decode("EokmQrsyktSJc"), StringDecoder.decode("HwW"));
        
        
    }

    
    /**
     * Prints the same odd running sums as printOddRunningSums and returns a zero-length String
     * whatever isVK is.
     */
    public String emptyOddSumReport(boolean isVK) {
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
               count += i;
               System.out.println(count);
            }
        }
        // new String() allocates a distinct empty instance, so callers must test it with isEmpty
        // or equals rather than ==.
        return new String();
    }

    
    /**
     * Fills a 3 by 4 table in which cell [row][col] holds (row+1)*(col+1), and prints it row by
     * row as 1 2 3 4, 2 4 6 8, 3 6 9 12. Each number is followed by a space.
     */
    public void printMultiplicationTable
    (float f_st_re_ra_oa,
     int i,
     float y,
     long is_na_pa) {

        HashMap creat_o_ac = new HashMap();
        HashMap ishasVideoOutput_Va = new HashMap();
        HashMap B = new HashMap();
        HashMap pRi_a_U_se_any_is = new HashMap();
        HashMap rd_conf_state_te = new HashMap();
        HashMap osc_m= new HashMap();
        HashMap R_withFileSize_Path_a = new HashMap();
        HashMap comple_w_of = new HashMap();
        HashMap wrap_no = new HashMap();
        Manifest registD = new Manifest();
        
        int[][]matrix=new int[3][4];
        for (int num = 0; num < 3; num++) {  
            // the pre-increment advances the column index
            for (int i1 = 0; i1 < 4; ){
                // Java evaluates the left index i1 before the right side increments it, so the
                // value lands in the old column. For example, num=1 and i1=2 stores 2*3=6 at
                // [1][2] and leaves i1 at 3.
                matrix[num][i1]=(num+1)*(++i1);
                // i1 has already advanced here, so i1-1 reads back the cell just written.
                System.out.print(matrix[num][i1-1] + " ");
            }
            // Ends each row after its four values.
            System.out.println("");
        } 
    }

    
    /**
     * Writes a single debug line whose tag and message both come from StringDecoder.decode.
     */
    public void logFormatterCheck(String loca_THumn_do, int ID,
    float ww_do
    ) {
    List c_mt_co = new ArrayList();
    DecimalFormat FR_e_a=new DecimalFormat();
     
    DecimalFormat minu = new DecimalFormat();
    DecimalFormat executeDynamicT = new DecimalFormat();
     
    DecimalFormat pairAt_S_bi = new DecimalFormat();
    DecimalFormat l = new DecimalFormat();
    DecimalFormat design_inte_em = new DecimalFormat();
    DecimalFormat cl = new DecimalFormat();
    DecimalFormat o_laye = new DecimalFormat();
    DecimalFormat gn_dIn = new DecimalFormat();

    String Tempo_ascii_fe_ba= StringDecoder.decode("z_aagPAWU");
    Log.d(StringDecoder.decode("XjfGSyuwwR"), Tempo_ascii_fe_ba); 
    }

    
    /**
     * Reads the wall clock once and compares fresh readings against it to pick one of three log
     * lines. It then prints 6 using the same stop-at-5 summation as printBreakSum.
     */
    public void logClockComparison
    (
     int pointH) {
        long nextty_B_oa = System.currentTimeMillis() ;
        // currentTimeMillis is wall-clock time. A later reading is normally equal (same
        // millisecond) or greater, and falls below the saved value only if the system clock is set
        // back.
        if ( System.currentTimeMillis() < nextty_B_oa) {
            Log.d(StringDecoder.decode("ADxaKBswBtzs"), StringDecoder.decode("KmptXqmAWNYzO"));
        }else if (System.currentTimeMillis() == nextty_B_oa) {
            Log.d(StringDecoder.decode("HQvSJterABB_bpD"), StringDecoder.decode("ctVKac"));  
        }else {  
           Log.d(StringDecoder.decode("GiYXFaQyWAf"), StringDecoder.decode("aOPC"));           
        }  
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            count += i;
            if(count >=  5){break;}
        }
        // Same trace as printBreakSum: the totals are 1, 3 and 6, stopping at 6.
        System.out.println(count);
    }

    
    /**
     * Logs one decoded line first, then prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void logOddSumSequence(long rect_oa,
    int sourceReH,
     int frame,
     boolean lo,
     int prepare_to,
     float sca_co_me,
     boolean bM) {

        HashMap FD_le_bi_One = new HashMap();
        Manifest IS = new Manifest();
        SimpleDateFormat forI_none_ra = new SimpleDateFormat();

        Log.d(StringDecoder.decode("FHNAk_jryufMX"), StringDecoder.decode("aHWTp"));
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
               count += i;
               System.out.println(count);
            }
        }
    }

    
    public void reserveFormatter(float cheL,
     boolean create, float BS_column_page, double scale_down_the) {
        
        DecimalFormat Do_to_ra_at_me = new DecimalFormat(); 
    }

    
    public void reserveDateFormat
    (float device_DE_com,
     int I_be_X, String set_fr_BA,
     double es_a_Of_be, String displayEndFra_wa_es,
     int CO_go_ERA,
     boolean Y_bu_ca
    ) {
        
        DecimalFormat Petition_ge_de_wi = new   DecimalFormat();
    }

    
    /**
     * Prints 6, the first running total of 1+2+3+... that reaches 5.
     */
    public void printSumThreshold
    (float picDecode_ry_ence_bo,
     int he_po,
     String shouldSkipTransaction,
     boolean Recording_go_me,
     float has_po_Be,
     boolean rewrite
    ) {
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            count += i;
            if(count >=  5){break;}
        }

        System.out.println(count);
    }
}
