/*
 * Collects diagnostic routines that print fixed sequences to standard output and log decoded
 * strings through Android's Log. Some also build an exception inside a try block whose catch
 * rethrows any exception wrapped in a RuntimeException. Several methods share one string step: the
 * last two characters of a literal move to the front and a loop index from 0 to 9 is appended. The
 * results go into a HashMap, Stack or ArrayList and are then printed. The class has no fields, so
 * nothing carries between calls, and runExceptionLogProbe simply forwards fixed arguments to
 * logAndWrapException.
 */
package jalsazo.camvideo.live.diagnostics;

import textutil.StringAppender;

import decoding.StringDecoder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExceptionProbe
{
    public void allocateFormatters(boolean form_han_re_as_as,
    String shouldShowConfi_L_PARSE_WI,
     long PL_at_a,
    float a_public_if_while_men
    ) 
    {

         SimpleDateFormat qser=new SimpleDateFormat();
        JarException EM_c=new JarException();

    }
    /**
     * Prints the 3 by 4 product table (row+1)*(col+1), then rearranges a 12-character literal
     * inside a try block. Any exception from that block leaves as an unchecked RuntimeException.
     */
    public void printMatrixThenFail
    (int shouldIgnore_bi,
     int es,boolean c,
     long x,
     long OE_FIl_re_cS,
     long out_CE_cO,
     boolean shouldScale,
     double ha_de_feat
    ) 
    {
        Date mD = new Date();
      
        Hashtable yZ_mu = new Hashtable();
        
        int[][]in_re_de_matrix=new int[3][4];
        for (int num = 0; num < 3; num++) {  
            // the pre-increment advances the column index
            for (int i = 0; i < 4; ){
                // The left index reads i before ++i runs, so column i receives (num+1)*(i+1). For
                // num=2 and i=3 that is 3*4=12 in the last cell.
                in_re_de_matrix[num][i]=(num+1)*(++i);
                // i has already moved past the written column, hence i-1.
                System.out.print(in_re_de_matrix[num][i-1] + " ");
            }
            System.out.println("");
        }
        try{
            String cPicPa_i_off_le_S_se="zYkVxBXDSMAB";
            // % binds tighter than -, so p = 12 - (2 % 12) = 10.
            int p=12-2%12;
            // Cutting a 12-character string at 10 puts characters 10 and 11 first, followed by
            // characters 0 to 9. The bounds hold only because the literal is exactly 12 long. A
            // shorter one would make substring throw StringIndexOutOfBoundsException, which the
            // catch then wraps.
            cPicPa_i_off_le_S_se=cPicPa_i_off_le_S_se.substring(p, 12)+ cPicPa_i_off_le_S_se.substring(0, p);
            // the exception is created but not thrown
            new Exception(cPicPa_i_off_le_S_se);
        }catch(Exception mg){
            // Rewrapping as RuntimeException keeps the original as its cause and needs no throws
            // clause on the method.
            throw new RuntimeException(mg);
        }
    }


    /**
     * Maps keys 0 to 9 to a rearranged three-character literal with the key appended, then prints
     * every entry.
     */
    public void printMapEntries( boolean valid,
     double Ro_si_figure_con,
     boolean takeSnapshot

    )
    {
        HashMap matchCo_in_bi = new HashMap(); 

        // rotate the text left by two characters, then append the index
        for(int i=0; i<10;i++ ){
            int length = 3;
            // 2 % 3 is 2, so the cut point length-modLength is 1. seq takes character 0, and
            // stringLoop takes characters 1 and 2, which are placed first.
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = "yKe";
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
           // Each i is a distinct autoboxed key, so nothing is overwritten and the map ends with
           // ten entries.
           matchCo_in_bi.put(i, sb.toString());
        }
        // HashMap's contract gives no iteration order, so the printed order of entries should not
        // be relied on.
        Iterator entries = matchCo_in_bi.entrySet().iterator(); 

        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next(); 
            // A HashMap entry's toString prints key=value.
            System.out.println(thisEntry); 
        } 
    }


    /**
     * Pushes ten strings built from a six-character literal with indices 0 to 9, then pops and
     * prints them. They appear in reverse, index 9 first and index 0 last.
     */
    public void printStackContents
    (int AT_wi_di_sc,
     long CO_bo_statu_st,
     boolean vid_a_frame,
     int s


    ) 
    {
        
        DecimalFormat B_w_triangle_on = new DecimalFormat();
        JarException SW_A=new JarException();

        Stack ch = new Stack();
        String src = "ringSt";
        int srcLength = 6;

        // rotate the text left by two characters, then append the index
        for(int i=0;i<10;i++){
            int length = srcLength;
            // 2 % 6 is 2, so the cut falls at index 4: characters 4 and 5 go in front of
            // characters 0 to 3.
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = src;
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
            ch.push(sb.toString());
        }
        // Stack is last-in first-out, which is what reverses the order. The loop runs until the
        // stack is empty.
        while (!ch.empty()) 
        {
          String obj = (String) ch.pop();
          System.out.println(obj);
        }
    }
    
    /**
     * Prints ten rearranged strings from an ArrayList in insertion order, then the 3 by 4 product
     * table, then writes one decoded log line.
     */
    public void printListAndMatrix
    (double click_by_can_cl,
     int par_dd
  ) 
  {
       JarException JF_Hi_arg = new JarException();
        
        List lR_to = new ArrayList(); 

        // rotate the text left by two characters, then append the index
        for(int i=0; i<10;i++ ){
            int length = 6;
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = "ringSt";
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
            lR_to.add(sb.toString());
        }
        // List iteration follows insertion order, so index 0 prints first, unlike in the
        // stack-based methods.
        Iterator Iterator = lR_to.iterator(); 

        while (Iterator.hasNext()) {
            System.out.println(Iterator.next()); 
        }
        
         
        DecimalFormat RA=new DecimalFormat();
        DecimalFormat Sc=new DecimalFormat();
      
        DecimalFormat SEn_wi=new DecimalFormat();
        DecimalFormat basic_an_viewAn_bt=new DecimalFormat();
       
        DecimalFormat pr_S=new DecimalFormat();
        DecimalFormat decomp_ra_distri_sp=new DecimalFormat();
        DecimalFormat hy_A_lo_E_A=new DecimalFormat();
        DecimalFormat line_is=new DecimalFormat();
        DecimalFormat extra_fmt=new DecimalFormat();
        
        int[][]matrix=new int[3][4];
        for (int num = 0; num < 3; num++) {  
            // the pre-increment advances the column index
            for (int i = 0; i < 4; ){
                // The same index-before-increment evaluation applies, so row num holds (num+1)*1
                // through (num+1)*4.
                matrix[num][i]=(num+1)*(++i);
                System.out.print(matrix[num][i-1] + " ");
            }
            System.out.println("");
        } 
      
       String informations_essential=StringDecoder.decode("EpyjdOnAc");
        // Logged last, after both printed blocks.
        Log.d(StringDecoder.decode("jjnmnm"), informations_essential);

  }       
      
    /**
     * Writes one decoded log line, then builds an exception with a decoded message inside a try
     * block, then writes a second decoded log line. An exception escaping the try is rethrown as
     * RuntimeException and skips the second line.
     */
    public void logAndWrapException
    (boolean aType,
    float b,
    String ke_as_as,
     float a_Fix_ba_ge,
     int pv_for_a_construct_sy_ff,
     int av_ap,
     String supprot_plus_subModel_ma_de, boolean GLS_bo_can,
     long l_English_dis_ye_at 

    ) 
    {
        
        HashMap translate_a = new HashMap();

        DecimalFormat local_le=new DecimalFormat(); 

        
       String TEMP_as_OP_eS=StringDecoder.decode("WWisThOO");
       Log.d(StringDecoder.decode("VOnzFDdyRdyrZJ"),TEMP_as_OP_eS);
        try{
        // The message is decoded inside the try, so any Exception from StringDecoder.decode here
        // is caught and rethrown wrapped.
        String cPicPa_i_off_le_S_se=StringDecoder.decode("_kXcbe");
       
        // the exception is created but not thrown
        new Exception(cPicPa_i_off_le_S_se);
        }catch(Exception mg){
        throw new RuntimeException(mg);
        }
        
        // Reached only when the try block completes normally.
        String lever_dd_ti=StringDecoder.decode("keF");
        Log.d(StringDecoder.decode("IhlBerWuMojSQJp"),lever_dd_ti);
         

        
    }

    /**
     * Rearranges a 12-character literal inside a try block, then prints ten rearranged strings
     * from a list in insertion order.
     */
    public void probeExceptionThenList
    (long f_to,
    double lu,
    float m,
    long ar_bi_those,
     float email_abut_of,
     String ma_for_u
    ) 
    {



	     try{
    	    String cPicPa_i_off_le_S_se="nkfcAR_tGSQy";
    	    // p = 12 - 2 = 10, the same cut as in printMatrixThenFail, and valid only for a
    	    // 12-character literal.
    	    int p=12-2%12;
    	    cPicPa_i_off_le_S_se=cPicPa_i_off_le_S_se.substring(p, 12)+ cPicPa_i_off_le_S_se.substring(0, p);
    	    // the exception is created but not thrown
    	    new Exception(cPicPa_i_off_le_S_se);
    	     }catch(Exception mg){
    	    // If this path throws, the list step below never runs.
    	    throw new RuntimeException(mg);
    	     }
	
	    List onTap = new ArrayList(); 

        // rotate the text left by two characters, then append the index
        for(int i=0; i<10;i++ ){
            int length = 6;
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = "ringSt";
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
            onTap.add(sb.toString());
        }
        Iterator Iterator2 = onTap.iterator(); 
        
        while (Iterator2.hasNext()) {
            System.out.println(Iterator2.next()); 
        } 

    }

    /**
     * Prints 1, 4, 9, 16, 25, the running sums of the odd numbers up to 9, then logs one decoded
     * line.
     */
    public void printOddSumsWithLog(long oo_sh_U_u,
     int signInVC, boolean MA,long T_formation_uC, float licence_ld, long posing_up)
    {
        
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
               count += i;
               System.out.println(count);
            }
        }

        String tempCodes = StringDecoder.decode("AFHHjMMCOe");
       Log.d(StringDecoder.decode("VrddnoJSko"), tempCodes);
    }


    /**
     * Builds and prints the same ten key=value entries as printMapEntries, from keys 0 to 9 and
     * the three-character literal.
     */
    public void printSequenceMap(String filePath,
    int pv_take_LastR_prRep_EVENT_Mo,
     boolean configture_ta_Picture_sa_ra_keys,
    String ac_ar_ga_ef,
     long n_Monitor_ey_acc_pr_got,
     float sWo_bi_In,
     float pro_EN_ev_cl_pl_In_ha_ik,
     double loca
    ) 
    {   

        
        Date AT_domain_to_ta_ba_wh = new Date();
        List predeCali_li_re = new ArrayList();
        
        List peCli_me = new ArrayList(); 
        List spare_li = new ArrayList();


        HashMap avoid_de_ma_hu_va = new HashMap();
        // rotate the text left by two characters, then append the index
        for(int i=0; i<10;i++ ){
            int length = 3;
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = "yKe";
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
            avoid_de_ma_hu_va.put(i, sb.toString());
        }
        Iterator entries = avoid_de_ma_hu_va.entrySet().iterator(); 

        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next(); 
            System.out.println(thisEntry); 
        } 

    }


    /**
     * Forwards fixed literals to logAndWrapException, so its output is that method's log lines. A
     * RuntimeException from the callee propagates out of this method unchanged.
     */
    public void runExceptionLogProbe
    (float side_co_te,
     int co_ma
    ) 
    {
        SimpleDateFormat M_o=new SimpleDateFormat();
        logAndWrapException(false, -2.8181143f, StringDecoder.decode("Qoz"),
        0.0f, 6988,2842, StringDecoder.decode("KUhc"), true, 9567L);
    }

    /**
     * Compares the current time with a long obtained from StringAppender.parseLongValue and logs
     * one of three decoded lines. The line chosen depends on whether now is before, equal to or
     * after that value.
     */
    public void logClockDrift
    (double oA_android_le_ON_ax
    ) 
    {
        SimpleDateFormat ae=new SimpleDateFormat();
        Date xT =new Date();
        Date medi_in_ev =new Date();
        Date to_SPAN = new Date();
        Date lnn_bo_co = new Date();
        Date d_ONE = new Date();
        Date SessAc_L_we_ga = new Date();
        Date hasUndefindNodePLAN_jo_at=new Date();
        Date wo_I_U_Ii =new Date();
        Date basic_ar_and_of_do_LOOP = new Date();
        // The branches below compare this value directly with currentTimeMillis, so it is read as
        // milliseconds since the epoch.
        long W_ARM_to = StringAppender.parseLongValue("gRTAK",StringDecoder.decode("tdQwSG"));
        if ( System.currentTimeMillis() < W_ARM_to) {
            Log.d(StringDecoder.decode("dXwqiukf"), StringDecoder.decode("Jmp"));                    
        }else if (System.currentTimeMillis() == W_ARM_to) {
            Log.d(StringDecoder.decode("gKpeTYG_"), StringDecoder.decode("VmKafD_XjxNfaWQ"));           
        }else {  
            Log.d(StringDecoder.decode("PJwnLcA"), StringDecoder.decode("GrxhyWQG"));           
        }  
    }
    /**
     * Moves the last two characters of an eight-character literal to the front inside a try block.
     * Any exception raised there leaves as a RuntimeException.
     */
    public void throwWrappedException() 
    {
           SimpleDateFormat Si_aY_w_de = new SimpleDateFormat();
           
            try{
            String cPicPa_i_off_le_S_se="IwoWbqbD";
            // p = 8 - (2 % 8) = 6, so characters 6 and 7 move ahead of characters 0 to 5. The
            // bounds hold because the literal is exactly 8 long.
            int p=8-2%8;
            cPicPa_i_off_le_S_se=cPicPa_i_off_le_S_se.substring(p, 8)+ cPicPa_i_off_le_S_se.substring(0, p);
            // the exception is created but not thrown
            new Exception(cPicPa_i_off_le_S_se);
            }catch(Exception mg){
             throw new RuntimeException(mg);
            }
           
    }

    public void allocateManifestScratch(String append_in_ti_do,
     boolean string_make_sure_ai,
    boolean is_bi, 
     float strr_spec_sa_jo_bT_re,
     long s_ge_U_time,
     double scale_of_an,
     int source_type_de_be,
     long side_value_ce,
     int particular_po_he_left_go
    ) 
    {
        Manifest M1= new Manifest();      

    }


}
