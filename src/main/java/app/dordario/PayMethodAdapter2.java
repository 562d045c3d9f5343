/*
 * Binds a list of payment methods into rows, marking the row at selectedIndex with one image and
 * every other row with another. For the selected method, if it has a preset account marked
 * required, the row also shows an input field prefilled from that account. bindItem decides per
 * row whether that input shows. applyTopMargin switches the input container's visibility and the
 * icon's top margin together, so the two stay in step. onViewBound wires a click listener on the
 * root, plus a text watcher and a key listener on the input, which it seeds with "03" when the
 * input is shorter than two characters. selectedIndex starts at 0, so the first method is selected
 * until it is changed.
 */
package app.dordario;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base3.BindingAdapter;
import app.image3.ImageLoader;
import app.ui.binding.PaymentListBindingBase;
import app.ui4.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod;
import jalsazo.camvideo.live.lib_commons.model.pay.PresetAccountModel;

public final class PayMethodAdapter2 extends BindingAdapter {
    public final List<PayMethod> payMethods;
    /**
     * Compared with the bind position, so rows must be rebound after this changes for the
     * selection image and input field to move.
     */
    public int selectedIndex;
    public final Context context;
    public final Function1<Integer, Unit> onMethodSelected;

    public PayMethodAdapter2(Context context, List<PayMethod> payMethods, Function1<Integer, Unit> function1) {
        super(context);
        this.context = context;
        this.payMethods = payMethods;
        this.selectedIndex = 0;
        this.onMethodSelected = function1;
    }

    /**
     * Shows the container with a 10 dp icon top margin, or hides it with a 0 margin. The icon's
     * layout params must be ConstraintLayout params, and missing params throw a
     * NullPointerException before anything is changed.
     */
    public static void applyTopMargin(boolean show, PaymentListBindingBase binding) {
        ImageView imageView = binding.iconImage;
        LinearLayout linearLayout = binding.inputContainer;
        if (show) {
            ViewUtils.setVisible(linearLayout);
            ViewGroup.LayoutParams layoutParamsV = imageView.getLayoutParams();
            if (layoutParamsV == null) {
                throw new NullPointerException("ll cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParamsnu".substring(97, 99) + "ll cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParamsnu".substring(0, 97));
            }
            // Throws ClassCastException if the icon's parent is not a ConstraintLayout.
            ViewGroup.MarginLayoutParams marginParams = (ConstraintLayout.LayoutParams) layoutParamsV;
            marginParams.topMargin = (int) app.kv.ViewUtils.intDpToPx(10);
            // Setting the params back is what makes the view apply the new margin on its next
            // layout pass.
            imageView.setLayoutParams(marginParams);
            return;
        }
        ViewUtils.setGone(linearLayout);
        ViewGroup.LayoutParams layoutParamsV2 = imageView.getLayoutParams();
        if (layoutParamsV2 == null) {
            throw new NullPointerException("ll cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParamsnu".substring(97, 99) + "ll cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParamsnu".substring(0, 97));
        }
        ViewGroup.MarginLayoutParams marginParams2 = (ConstraintLayout.LayoutParams) layoutParamsV2;
        marginParams2.topMargin = 0;
        imageView.setLayoutParams(marginParams2);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l_e;
    }

    @Override
    public final int getItemCount() {
        return this.payMethods.size();
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int i) {
        PaymentListBindingBase binding = (PaymentListBindingBase) bindingViewHolder.getBinding();
        // Rows whose holder has no binding are left untouched.
        if (binding != null) {
            PayMethod payMethod = this.payMethods.get(i);
            // Stores the position on the root so the click listener built in onViewBound, which
            // receives this binding, can tell which row was tapped.
            binding.rootLayout.setTag(i);
            binding.labelText.setText(payMethod.getName());
            String icon = payMethod.getIcon();
            ImageLoader.loadWithOptions(this.context, binding.iconImage, icon);
            if (i == this.selectedIndex) {
                binding.logoImage.setImageResource(R.mipmap.m6c);
            } else {
                binding.logoImage.setImageResource(R.mipmap.m68);
            }
            PresetAccountModel presetAccountModel = payMethod.getPresetAccountModel();
            // All three conditions must hold: a preset account exists, it is required, and this
            // row is the selected one.
            if (presetAccountModel != null && presetAccountModel.isRequired() && this.selectedIndex == i) {
                applyTopMargin(true, binding);
                // An empty preset account falls back to a fixed default text instead of an empty
                // field.
                if (presetAccountModel.getAccount().length() > 0) {
                    binding.amountInput.setText(presetAccountModel.getAccount());
                } else {
                    binding.amountInput.setText("03".substring(2, 2) + "03".substring(0, 2));
                }
                // Puts the cursor after the prefilled text so typing appends to it.
                binding.amountInput.setSelection(binding.amountInput.length());
            } else {
                // A recycled view may still be in the shown state from another row. The reset only
                // runs when the icon's top margin is positive, which applyTopMargin(true) leaves
                // at 10 dp, so rows that are already hidden skip the layout change.
                ViewGroup.LayoutParams viewGroupLp = binding.iconImage.getLayoutParams();
                // The instanceof check means this path never throws on non-margin params, unlike
                // applyTopMargin.
                ViewGroup.MarginLayoutParams marginLayoutParams = viewGroupLp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) viewGroupLp : null;
                if (marginLayoutParams != null && marginLayoutParams.topMargin > 0) {
                    applyTopMargin(false, binding);
                }
            }
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        PaymentListBindingBase f = (PaymentListBindingBase) binding;
        if (f != null) {
            ConstraintLayout rootLayout = f.rootLayout;
            // The listener gets the root view, the binding and this adapter, so it can read the
            // row's position from the tag set in bindItem.
            rootLayout.setOnClickListener(new ClickDebounceListener(rootLayout, f, this));
            EditText amountInput = f.amountInput;
            // Seeds the input only when it holds fewer than two characters. For example, an empty
            // input becomes "03" with the cursor at index 2.
            if (amountInput.length() < 2) {
                amountInput.setText("".concat("03"));
                amountInput.setSelection(amountInput.getText().length());
            }
            // These listeners are registered here, while bindItem only changes text and selection,
            // so binding a row again does not stack extra listeners.
            amountInput.addTextChangedListener(new AccountTextWatcher2(f, this));
            amountInput.setOnKeyListener(new BackspaceKeyListener(f));
        }
    }
}
