/*
 * Runs a set of self-contained helper routines from the activity's lifecycle, window and lock-task
 * callbacks. The helpers build widgets with the activity as context without keeping them, write
 * tag and message pairs to the debug log, and print small numeric results to standard output. No
 * field holds state, so the helpers share nothing and their order only changes the order of
 * output. Every callback except onCreate runs its helpers and then hands over to the Activity
 * implementation. onCreate calls super first and sets layout ld1 partway through its helper calls.
 */
package jalsazo.camvideo.live.diagnostics2.screens.padding.activities;

import flags.ActivityChecks;

import text.StringMatcher;

import app.media.CrashReportUploader;

import arrays.ArrayPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import coupons.CouponDetail;

import app.callbacks.StackLoopHelper;

import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import jalsazo.camvideo.live.R;

/**
 * The activity keeps no fields; each method works only on locals and its own arguments.
 */
public class FillerActivity extends Activity{

public Object logTimeCheck(){
new CheckBoxWrapper(FillerActivity.this);
// The threshold is a millisecond value that is compared against wall-clock time below.
long threshold=StringMatcher.readTime("HZMQfI",CrashReportUploader.logDebug("DBKzxddYNcpk",CouponDetail.resolve("Fc"),"vEIbQFGKIArCCSe"));
// Each branch reads the clock again, so a tick between this test and the next can move an exact
// match into the final branch.
if (System.currentTimeMillis() < threshold){
Log.d(CouponDetail.resolve("fD"),CouponDetail.resolve("FpdZXfAslt"));}
else if (System.currentTimeMillis() == threshold){
Log.d(CouponDetail.resolve("lScStwIZYS"),CouponDetail.resolve("zYF"));}
else {
Log.d(CouponDetail.resolve("ildkTvgnxuckuEA"),CouponDetail.resolve("OMDNzuoxH"));}
	return new Object();
 }

public void logTimeAndSumOdds(long first, long second, double ratio, float scale, int count, float weight){
new StackView(FillerActivity.this);
long start=System.currentTimeMillis();
// Because now is read straight after start, now < start holds only if the system clock is set back
// between the two reads; the next test compares a third reading.
long now=System.currentTimeMillis();
if (now < start){
String tag = "OZaSTjWYT";
String message = "FGennLpDd";
// The subtraction binds after the modulo: for a text of length n > 2, 2 % n is 2, so the last two
// characters move to the front, e.g. "abcde" becomes "deabc".
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));}
else if (System.currentTimeMillis() == start){
// For a two-character text, 2 % 2 is 0, so substring(2) is empty and the text is logged unchanged.
String tag = "mL";
String message = "iwbHXmZfxhKEa";
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));}
else {
String tag = "kuiJm";
String message = "OVvijAHcGrOUnV";
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));}
int sum = 0;
// Adds the odd numbers 1 to 9 and prints the running total after each one: 1, 4, 9, 16, 25.
for (int i = 1; i <= 10; i++) {
if (i % 2 !=0) {
sum += i;
System.out.println(sum);
                    }
                }
	}

public void printStackItems(float scale, boolean first, boolean second, double ratio, int count, boolean third, float weight, int limit, double offset){
Stack<String> stack = new Stack<>();
StringBuilder builder;
// The counter advances by whatever pushAndAdvance returns, and that call also receives the builder
// and the stack. The builder may be declared without a value because the body always assigns it
// before the update clause runs.
for (int i=0; i<10; i = StackLoopHelper.pushAndAdvance(builder, i, stack, i, 1)) {
                    builder = new StringBuilder();
                    // 2 % 6 is 2, so split is 4 and the prefix passed on is the first four
                    // characters of the six-character text.
                    int split = 6 - 2 % 6;
                    ActivityChecks.appendRotated("ringSt", split, 6, "ringSt".substring(0, split), builder);
                }
// Popping prints entries in reverse push order and leaves the stack empty.
while (!stack.isEmpty()) {
                    System.out.println(stack.pop());
                }
for (int idle = 0; idle<62; idle++){}
	}

public void logEditWrappers(int count, double ratio, boolean flag, int limit){
new SeekBar(FillerActivity.this);
new EditTextWrapper(FillerActivity.this);
new EditTextWrapper(FillerActivity.this);
new EditTextWrapper(FillerActivity.this);
new EditTextWrapper(FillerActivity.this);
new EditTextWrapper(FillerActivity.this);
new EditTextWrapper(FillerActivity.this);
String tag = "VYjovWMnNm";
// The ten-character tag is rotated by two places, while the two-character message comes out
// unchanged, as 2 % 2 is 0.
String message = "Cf";
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));	}

public void logProgressWrapper(String first, String second, long stamp, double ratio, boolean flag, double offset){
new ProgressBarWrapper(FillerActivity.this);
// The tag is built by logDebug from a resolved text; the message is resolved on its own.
Log.d(CrashReportUploader.logDebug("C_xiHP",CouponDetail.resolve("AhIlSDNW"),"sjOY"),CouponDetail.resolve("naysmJ_YhxOFBMz"));
	}

public void applyParams(double ratio, float scale, long stamp, boolean first, int count, boolean second){
}

public void applyFlag(boolean enabled){
}

public void createManifestLog(String first, String second, double ratio, boolean flag, double offset, boolean enabled, String label, int count, boolean last){
new Manifest();
}

public Properties runMatrixDemo(float scale, boolean flag, double ratio, int count, long stamp){
new TableLayout(FillerActivity.this);
new JarException();
new EditTextWrapper(FillerActivity.this);
new ImageViewWrapper(FillerActivity.this);
new RelativeLayoutWrapper(FillerActivity.this);
// Within this method, the local R hides the generated resource class R, so R.layout cannot be used
// below this line.
int R = 3;
int C = 4;
int[][] matrix = new int[R][C];
for (int i = 0; i < R; i++) {
                    for (int j = 0; j < C; j++) {
                        // Each cell is the product of its 1-based row and column numbers. The
                        // result is a 3 by 4 times table whose second row is 2 4 6 8 and whose
                        // last cell is 12.
                        matrix[i][j] = (i + 1) * (j + 1);
                        ArrayPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
                    }
                    // Ends each printed row of four cells.
                    System.out.println();
                }
String tag = "yZcZLMS";
String message = "KNWkNGgDRe";
// each text is logged with its last two characters moved to the front
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));
	// The caller receives a new empty Properties instance.
	return new Properties();
	}

private String createRadioWrappers(int count, float scale, double first, double second, boolean flag, String label, long stamp){
new RadioButtonWrapper(FillerActivity.this);
new RadioButtonWrapper(FillerActivity.this);
new RadioButtonWrapper(FillerActivity.this);
new RadioButtonWrapper(FillerActivity.this);
new RadioButtonWrapper(FillerActivity.this);
	// Returns a new empty string, which onCreate and the other callers ignore.
	return new String();
}

@Override
public void onCreate(Bundle savedInstanceState){
// Activity requires this super call, and it runs before any helper so base setup is in place when
// widgets are built with this context.
super.onCreate(savedInstanceState);
 createManifestLog(CouponDetail.resolve("hDCMUPYGgE"),CouponDetail.resolve("RSAuuWk"),1.5077320548031996,true,3.949428262271688,true,CouponDetail.resolve("CKyigFnQ"),871,false);
applyFlag(true);
runMatrixDemo(4.1474266f,false,2.2226159140291197,7433,7843L);
 logTimeCheck();
// Widgets made before this call are never added to a view, so the layout set here is the only
// content shown.
setContentView(R.layout.ld1);
 createRadioWrappers(8361,0.55320716f,-1.0099722727182936,-2.7122870456198847,true,CouponDetail.resolve("WmeIevSnDN"),8521L);
// The six arguments do not affect what is logged or printed.
logTimeAndSumOdds(9902L,5207L,0.9352560897755929,0.86196685f,997,1.7770808f);
applyFlag(true);
createManifestLog(CouponDetail.resolve("PBYIB"),CouponDetail.resolve("CadMmngUN"),0.8090583118176466,true,-1.2229950986359457,true,CouponDetail.resolve("ZOBtqCRCye"),1282,true);
}

@Override
public void showLockTaskEscapeMessage(){
// The helper output comes before the base class shows the escape message.
printStackItems(-7.20496f,false,true,-0.3812132770086085,2704,false,7.710902f,3268,-6.126383293388538);
// The base class shows its own message after the helper output.
super.showLockTaskEscapeMessage();
}

@Override
public void onLocalVoiceInteractionStarted(){
createManifestLog(CouponDetail.resolve("IUN"),CouponDetail.resolve("xrvj"),0.4557792015905038,false,-1.9352392256283848,false,CouponDetail.resolve("kqBSV"),889,true);
applyFlag(true);
applyParams(-5.302718804368747,-3.447166f,9514L,false,8810,false);
super.onLocalVoiceInteractionStarted();
}

@Override
public void finishAfterTransition(){
logEditWrappers(5263,-0.8341995512655888,false,4656);
super.finishAfterTransition();
}

@Override
public void stopLockTask(){
// Both log texts come from CouponDetail.resolve rather than from inline rotation.
Log.d(CouponDetail.resolve("emdg2cActivityBp"),CouponDetail.resolve("opLockTaskst"));
 logEditWrappers(4984,-1.8091457856956217,true,17);
logTimeCheck();
applyFlag(false);
createManifestLog(CouponDetail.resolve("sSyv"),CouponDetail.resolve("VoNMtmYZZ"),-1.4077131140623143,true,0.35022436565806114,false,CouponDetail.resolve("Spod"),9386,false);
// The base lock-task stop is called last, after all the helpers.
super.stopLockTask();
}

@Override
public void onUserInteraction(){
// Sixteen characters long, so 2 % 16 is 2 and the last two characters lead the logged tag.
String tag = "emdg2cActivityBp";
String message = "UserInteractionon";
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));
// Called on user interactions, so each one prints the stack contents again.
printStackItems(5.2263026f,true,false,-1.3415999823328209,221,true,-2.0397904f,3442,1.3622598291826438);
super.onUserInteraction();
}

@Override
public void startLockTask(){
String tag = "emdg2cActivityBp";
String message = "artLockTaskst";
// This is the same rotation as above: both texts are longer than two characters, so each has its
// last two characters moved to the front.
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));
logTimeAndSumOdds(190L,1832L,-3.1159967349266644,-3.9132514f,2662,-1.8612251f);
applyParams(-2.6462141567172424,-6.220332f,-21L,true,7125,true);
super.startLockTask();
}

@Override
public void onResume(){
 // The time-check and odd-sum helpers run each time the activity resumes, before the base class
 // resumes.
 logTimeCheck();
logTimeAndSumOdds(8934L,3288L,2.0601860549082085,-0.64247024f,4087,-4.5342693f);
createRadioWrappers(4760,-0.20620841f,3.7085023096689884,-6.634698855337008,true,CouponDetail.resolve("HCGFQ"),9229L);
 logProgressWrapper(CouponDetail.resolve("fX_XRHhvX"),CouponDetail.resolve("pAHKzpNW"),3299L,-4.349050438692779,true,4.507105265738915);
super.onResume();
}

@Override
public void onRestart(){
// The restart log uses resolved texts, and the matrix printout follows it.
Log.d(CouponDetail.resolve("emdg2cActivityBp"),CouponDetail.resolve("Restarton"));
 runMatrixDemo(-2.945016f,false,0.9603176478460074,3916,9405L);
createRadioWrappers(7444,3.204359f,-0.5688408335414961,2.3939047152495725,false,CouponDetail.resolve("YbuveTbBpH"),6597L);
logTimeCheck();
super.onRestart();
}

@Override
public void onUserLeaveHint(){
// Only this helper runs before the base hint handling.
createManifestLog(CouponDetail.resolve("OukYEEi"),CouponDetail.resolve("GPkTgHwwBf"),-0.5840161466877258,true,-0.15166048052468328,false,CouponDetail.resolve("bua"),2400,true);
super.onUserLeaveHint();
}

@Override
public void onEnterAnimationComplete(){
String label = "lh_LxnBmSA";
// The label argument is rotated inline in the same way, its last two characters moving to the
// front.
createRadioWrappers(4077,0.5945601f,6.753611951603956,-0.6530050746157199,false,label.substring(label.length() - 2 % label.length())+ label.substring(0, label.length() - 2 % label.length()),9098L);
printStackItems(1.4907823f,false,true,-2.8734718238152674,7653,false,-0.30639523f,9591,-2.628994377265362);
logTimeAndSumOdds(627L,2745L,6.196251550314115,-0.6206013f,8284,0.17731684f);
 logTimeCheck();
super.onEnterAnimationComplete();
}

@Override
public void onAttachedToWindow(){
String tag = "emdg2cActivityBp";
String message = "AttachedToWindowon";
// The eighteen-character message gets the same two-character rotation.
Log.d(tag.substring(tag.length() - 2 % tag.length())+ tag.substring(0, tag.length() - 2 % tag.length()),message.substring(message.length() - 2 % message.length())+ message.substring(0, message.length() - 2 % message.length()));
 applyFlag(false);
// Each attach to a window prints the times table again.
runMatrixDemo(1.1856763f,true,-4.260080472447214,9404,1663L);
 logTimeCheck();
super.onAttachedToWindow();
	}

}
