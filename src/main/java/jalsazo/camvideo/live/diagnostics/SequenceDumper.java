/*
 * Groups diagnostic routines that print a fixed multiplication table and index-suffixed strings to
 * standard output, write decoded debug lines through Android's Log, and return new Date objects.
 * The string routines share one rearrangement: the last two characters of a literal move to the
 * front and an index from 0 to 9 is appended. They differ only in the container, either a HashMap
 * printed as key=value entries or a Stack printed in reverse. The class has no fields, and
 * logRecursiveEntry is the only method that calls a method of this class, namely itself.
 */
package jalsazo.camvideo.live.diagnostics;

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

public class SequenceDumper {
    /**
     * Builds and prints ten key=value entries for keys 0 to 9, each value being a rearranged
     * three-character literal followed by its key.
     */
    private void printBuilderMap(){ 
        HashMap m = new HashMap(); 
        // rotate the text left by two characters, then append the index
        for(int i=0; i<10;i++ ){
            int length = 3;
            // The cut point is 3 - 2 = 1, so characters 1 and 2 are placed before character 0, and
            // then the key is appended.
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = "yKe";
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
             m.put(i, sb.toString());
        }
        // HashMap gives no ordering guarantee, so the printed key order is not part of the
        // contract.
        Iterator entries = m.entrySet().iterator(); 

        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next(); 
            System.out.println(thisEntry); 
        }
   } 

    public void noOpFormat(long out_FI_Na,float checkCO,boolean ERA, String creat_is) { 
        DecimalFormat DK = new DecimalFormat();
        HashMap msg = new HashMap();
       
    }

    
    /**
     * Writes one debug line with a decoded tag and a decoded message.
     */
    public void logTimestampEvent(int H_o_Fi_Go, int baked_he, long original_GEoA, long RUp_he,int H_c_Re_na, long S_Ea,String h_ur ) { 
        SimpleDateFormat i = new SimpleDateFormat(); 
        JarException e_o=new JarException();


        String temp_aVa_is = StringDecoder.decode("nQxYHRywVS");
        Log.d(StringDecoder.decode("ddfRbMNgV"), temp_aVa_is);
    }


    
    public void logHashtableEvent(String D_wi_femali_ah, double TraUp_li_inc, String r_wi_sa, long samePLAN_a, float genId_ds_h, long AL , boolean xeiH_rt_hear){ 
        

        Hashtable ableTA_inp_de =new Hashtable();
        JarException JOIN_or=new JarException();


        String temp_inp_LiaO_on = StringDecoder.decode("GhNKmuILZeAPZe");
        Log.d(StringDecoder.decode("yU"), temp_inp_LiaO_on);
    }

    
    public void noOpConfigure(int defa_re_H_to_in, String customBuil_uc_st_we, float oT_Heart_uc, int matchPK_ac_or_as, float banner_cha_co_f,boolean rS,float userVC_ce_a, String pr_lo_ol) { 

    }

    public void noOpNotify(String pro_bar,float ac_ac) { 
    } 



    /**
     * Returns a new Date set to the moment of the call, independent of the arguments.
     */
    public Date createTimestampWithFormatters(float scale, long stamp, double ratio, boolean enabled, double offset, long duration, float weight){ 
        DecimalFormat first_fmt=new DecimalFormat();
        DecimalFormat second_fmt=new DecimalFormat();
        return(new Date());
    }

    /**
     * Returns a new Date for the current instant. Each call allocates a separate instance, so
     * mutating one does not affect another.
     */
    public Date createTimestamp(){ 
        JarException XM = new JarException();
        DecimalFormat M_getter_icon=new DecimalFormat();
        return(new Date());
    }

    
    /**
     * Calls itself once with 4765; that nested call does not recurse again.
     */
    public void logRecursiveEntry(int bl_be_px_view) { 
       
        List v_uc = new ArrayList();
       
        Log.d(StringDecoder.decode("hFHeBBNqrUgT"), StringDecoder.decode("HaOsbWaqdTKobt"));


        // Trace: logRecursiveEntry(1) logs, then calls logRecursiveEntry(4765), which logs and
        // stops, giving two log lines. Passing 4765 directly gives one.
        if (bl_be_px_view != 4765) {
            logRecursiveEntry(4765);
        }
    }

    
    /**
     * Prints the 3 by 4 product table, then ten rearranged strings in reverse index order from a
     * stack, then the same table again.
     */
    public void printMatricesAndStack
    (String dO_er_ToStartY_etc,
     double ToO_ge_tMK
    ) {
        
        SimpleDateFormat S_ta = new SimpleDateFormat(); 
        
        
        int[][]matrix=new int[3][4];
        for (int num = 0; num < 3; num++) {  
            // the pre-increment advances the column index
            for (int i1 = 0; i1 < 4; ){
                // The left index is read before ++i1, so cell [num][i1] gets (num+1)*(i1+1). The
                // rows print as 1 2 3 4, 2 4 6 8, 3 6 9 12.
                matrix[num][i1]=(num+1)*(++i1);
                System.out.print(matrix[num][i1-1] + " ");
            }
            System.out.println("");
        }

        Stack stack = new Stack();
        String src = "ringSt";
        int srcLength = 6;

        // rotate the text left by two characters, then append the index
        for(int i=0;i<10;i++){
            int length = srcLength;
            // 2 % 6 = 2 places the cut at index 4, moving the final two characters ahead of the
            // first four.
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = src;
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
            stack.push(sb.toString());
        }
        // Popping reverses push order, so the string ending in 9 prints first and the one ending
        // in 0 prints last.
        while (!stack.empty()) 
        {
          String obj = (String) stack.pop();
          System.out.println(obj);
        }


        int[][]matrixs=new int[3][4];
        for (int num = 0; num < 3; num++) {  
            for (int i1 = 0; i1 < 4; ){
                // Uses the same evaluation order as the first table, so this second block repeats
                // the first exactly.
                matrixs[num][i1]=(num+1)*(++i1);
                System.out.print(matrixs[num][i1-1] + " ");
            }
            System.out.println("");
        }
        
        for(int i=0;i<13;i++){boolean mKo=false;}
    }


    /**
     * Prints the 3 by 4 product table, then writes one decoded log line.
     */
    public void printMatrixWithLog(String out_de_for_an_do_ou,
     boolean co_w_as_as,
     float R_ey_pa,
     double aS_hasAll
    ) {
        List AP_pla_ce_re_Gy = new ArrayList();
        HashMap pri=new HashMap();
        DecimalFormat PL=new DecimalFormat();
        int[][]y_matrix=new int[3][4];
        for (int num = 0; num < 3; num++) {  
            // the pre-increment advances the column index
            for (int i1 = 0; i1 < 4; ){
                y_matrix[num][i1]=(num+1)*(++i1);
                System.out.print(y_matrix[num][i1-1] + " ");
            }
            System.out.println("");
        }
       
        Log.d(StringDecoder.decode("GjKsQwvv"), StringDecoder.decode("iICRCe_hGFi"));
        for(int i=0; i<24; i++){boolean ge;}
    }

    
    /**
     * Writes one debug line whose tag and message both come from StringDecoder.decode.
     */
    public void logFormatEvent(float r_maGoGot,float appen_bi_of_la){
        SimpleDateFormat o_dIn_co=new SimpleDateFormat();

        HashMap AT_X_en=new HashMap();

        SimpleDateFormat e1 = new SimpleDateFormat();

        String tempCodes = StringDecoder.decode("eFXA");
       Log.d(StringDecoder.decode("iEQZrVtAZQy"), tempCodes);
    }


    
    /**
     * Pushes ten rearranged strings for indices 0 to 9 and prints them as they are popped, from
     * index 9 down to index 0.
     */
    public void printStackEntries(int org_un_gi,float call_to_on){
        SimpleDateFormat fa=new SimpleDateFormat();
        HashMap OnM=new HashMap();
		Stack stack = new Stack();
        String src = "ringSt";
        int srcLength = 6;

        // rotate the text left by two characters, then append the index
        for(int i=0;i<10;i++){
            int length = srcLength;
            int modLength = 2 % length;
            StringBuilder sb = new StringBuilder();
            String ringBuffer = src;
            String seq = ringBuffer.substring(0, length-modLength);
            String stringLoop = ringBuffer.substring(length-modLength, length);
            sb.append(stringLoop);
            sb.append(seq);
            sb.append(i);
            stack.push(sb.toString());
        }
        // The loop drains the stack, so it is empty when the method returns.
        while (!stack.empty()) {
          String obj = (String) stack.pop();
          System.out.println(obj);
        }
    }
}
