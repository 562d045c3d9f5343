/*
 * Coroutine body, with no suspension point, that builds and may show the live-help dialog. It
 * inflates the layout into a centered LtrDialog and colors part of the message. It wires the start
 * action to StartClickListener and the close image to CloseClickListener. It shows the dialog and
 * logs a show event only when DeviceUtils.isRestricted is false.
 */
package app.call;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsazo.lib.images.InflaterHelper;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.kv.DeviceUtils;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.R;

// 直播中帮助（弹窗）
public final class LiveHelpPopup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    /**
     * The activity passed to StartClickListener, which may differ from the one used to inflate and
     * host the dialog.
     */
    public final Activity launchActivity;

    public LiveHelpPopup(final Activity activity, final Activity launchActivity, final Continuation<? super LiveHelpPopup> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.launchActivity = launchActivity;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveHelpPopup(this.activity, this.launchActivity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LiveHelpPopup) (Object) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is only one state, so the body runs straight through on its single invocation.
        ResultKt.throwOnFailure(o);
        final View inflate = InflaterHelper.inflateWithAssets(this.activity).inflate(R.layout.n_i, (ViewGroup)null);
        final LtrDialog dialog = DialogHelper.showCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0F, 508);
        final TextView textView = inflate.findViewById(R.id.ipt);
        final TextView textView2 = inflate.findViewById(R.id.img);
        final ImageView imageView = inflate.findViewById(R.id.h4a);
        String text = StringDecoder.decode("en live streaming help\n you earn 10$ Daily!Op");
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int color = Color.parseColor(StringDecoder.decode("f515c#f"));

        // The span runs from length-10 up to, but not including, length-1; for a 46-character text
        // it colors indexes 36 to 44 and leaves the last character unstyled. Flag 18 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), spannableStringBuilder.length() - 10, spannableStringBuilder.length() - 1, 18);
        textView2.setText(spannableStringBuilder);
        // The same TextView is passed as both the button and the tag view, so the click disables
        // it and marks its tag true.
        textView.setOnClickListener(new StartClickListener(textView, textView, launchActivity, dialog));
        imageView.setOnClickListener(new CloseClickListener(imageView, dialog));
        // DismissHandler receives the start TextView, whose tag StartClickListener sets to true
        // before dismissing.
        dialog.setOnDismissListener(new DismissHandler(textView, 0));
        // When the device is restricted, the dialog is still built and wired but is neither shown
        // nor logged.
        if (!DeviceUtils.isRestricted(activity)) {
            String action = StringDecoder.decode("owsh");
            String string = "vocate_live_pop_upad".substring(0, 18);
            String substring = "vocate_live_pop_upad".substring(18, 20);
            String string2 = substring.concat(string);
            EventLogger eventLogger = new EventLogger(string2);
            String string3 = "ent_actionev".substring(0, 10);
            String substring2 = "ent_actionev".substring(10, 12);
            eventLogger.putParam(substring2.concat(string3), action);
            EventLogger.sendDefault(eventLogger, false, 3);
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
