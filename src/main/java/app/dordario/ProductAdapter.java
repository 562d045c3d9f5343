/*
 * Shows coin products as selectable cells, each with a badge background, price text, coin amounts
 * and a popular marker. The coin text layout is chosen on every bind from
 * ConfigHolder.getRechargeActUi(). Mode 2 folds extra coins into the title, mode 3 uses the split
 * coin values, and any other value shows display coins with a separate "+extra" count. When a
 * coupon was given at construction, each cell also gets a changed aspect ratio and may show a
 * struck-through discounted price. selectedPosition drives both the divider in each cell and
 * getSelectProduct.
 */
package app.dordario;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base3.BindingAdapter;
import app.config13.ConfigHolder;
import app.format.StringConcat;
import app.ui.binding.BagItemLayoutBase;
import app.ui4.ViewUtils;
import ui.spans.RichTextBuilder;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

public final class ProductAdapter extends BindingAdapter {
    /**
     * Fixed at construction. When null, bindItem skips all coupon styling.
     */
    public final CouponInfo coupon;
    /**
     * Assigned after construction. While it is null, the badge lookup behaves as if there is no
     * first-pay product.
     */
    public CoinProductsData coinProducts;
    public final ArrayList<Product> products;
    public int selectedPosition;
    public static boolean showPrices = false;
    public static boolean firstLoad = true;
    /**
     * Badge drawables in slot order. The last entry doubles as the fallback for slots past the end
     * of the list.
     */
    public final ArrayList<Integer> badgeIcons;

    public ProductAdapter(Context context, CouponInfo couponInfo) {
        super(context);
        this.coupon = couponInfo;
        this.coinProducts = null;
        this.products = new ArrayList<>();
        this.badgeIcons = new ArrayList<>();
        this.badgeIcons.add(jalsazo.camvideo.live.R.mipmap.l1_);
        this.badgeIcons.add(jalsazo.camvideo.live.R.mipmap.l17);
        this.badgeIcons.add(jalsazo.camvideo.live.R.mipmap.l18);
        this.badgeIcons.add(jalsazo.camvideo.live.R.mipmap.l1c);
        this.badgeIcons.add(jalsazo.camvideo.live.R.mipmap.l1d);
        this.badgeIcons.add(jalsazo.camvideo.live.R.mipmap.l1a);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l_w;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int i) {
        BagItemLayoutBase binding = (BagItemLayoutBase) bindingViewHolder.getBinding();
        if (binding != null) {
            Product product = this.products.get(i);
            View rootDivider = binding.rootDivider;
            rootDivider.setTag(Integer.valueOf(i));
            CoinProductsData coinProductsData = this.coinProducts;
            // Without a first-pay product the badge list is read one slot further on
            int i2 = (coinProductsData != null && coinProductsData.getHasFirstPayProduct()) ? i : i + 1;
            // Slots past the list use the fallback badge. For example, with no first-pay product,
            // position 5 reads slot 6 of a six-entry list and so gets the fallback.
            int intValue = this.badgeIcons.size() > i2 ? this.badgeIcons.get(i2).intValue() : jalsazo.camvideo.live.R.mipmap.l1a;
            binding.iconView.setBackgroundResource(intValue);
            binding.labelText.setText(product.formatPriceText());
            int rechargeActUi = ConfigHolder.getRechargeActUi();
            // Example with 100 display coins and 20 extra: mode 2 shows "120" with an empty count,
            // while modes other than 2 and 3 show "100" and "+20".
            if (rechargeActUi != 2) {
                if (rechargeActUi != 3) {
                    binding.titleText.setText(String.valueOf(product.getDisplayCoins()));
                    binding.countText.setText(product.getExtraGiveCoins() > 0 ? "+" + product.getExtraGiveCoins() : "");
                } else {
                    // Mode 3 uses split X, or display coins when X is 0. The count shows split Y
                    // joined with "+" only when Y is positive; otherwise it is empty.
                    int splitCoinsX = product.getSplitCoinsX();
                    int displayCoins = splitCoinsX == 0 ? product.getDisplayCoins() : splitCoinsX;
                    binding.titleText.setText(String.valueOf(displayCoins));
                    int splitCoinsY = product.getSplitCoinsY();
                    binding.countText.setText(splitCoinsY > 0 ? StringConcat.join("+", splitCoinsY) : "");
                }
            } else {
                int displayCoins2 = product.getDisplayCoins();
                binding.titleText.setText(String.valueOf(product.getExtraGiveCoins() + displayCoins2));
                binding.countText.setText("");
            }
            // The popular marker is set on every bind, so a recycled cell never keeps the state of
            // an earlier product.
            app.kv.ViewUtils.setVisibleOrInvisible(binding.nameText, product.isPopular());
            View dividerView = binding.dividerView;
            // The divider's visibility is tied to whether this cell is at selectedPosition, so a
            // selection change needs a rebind to move it.
            app.kv.ViewUtils.setGoneIfHidden(dividerView, this.selectedPosition == i);
            if (this.coupon != null) {
                // The cast assumes the root sits in a ConstraintLayout. The ratio is changed on
                // these params and only applied back at the end of this block.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rootDivider.getLayoutParams();
                layoutParams.dimensionRatio = ":14099".substring(4, 6) + ":14099".substring(0, 4);
                // A discounted price needs both a positive rate and a non-empty coupon id.
                // Otherwise the price line is removed, which also clears it on recycled cells.
                if (product.getCfRate() > 0.0f && product.getCouponId().length() > 0) {
                    ViewUtils.setVisible(binding.priceText);
                    // Builds one segment holding the discounted price, applies strikethrough to
                    // it, and flushes before the output is read.
                    RichTextBuilder.RichTextComposer composerCreate = RichTextBuilder.ComposerFactory.create();
                    composerCreate.startSegment(product.discountFormatPrice(product.getCfRate()));
                    composerCreate.applyStrikethrough();
                    composerCreate.flush();
                    binding.priceText.setText(composerCreate.output);
                } else {
                    ViewUtils.setGone(binding.priceText);
                }
                rootDivider.setLayoutParams(layoutParams);
            }
        }
    }

    /** The product of the selected cell; null while the selection is outside the list. */
    public final Product getSelectProduct() {
        // For example, selectedPosition 3 with three products returns null, as does any negative
        // value.
        if (this.selectedPosition < 0 || this.selectedPosition >= this.products.size()) {
            return null;
        }
        return this.products.get(this.selectedPosition);
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        SelectionClickListener selectionClickListener;
        BagItemLayoutBase c = (BagItemLayoutBase) viewDataBinding;
        if (c != null) {
            // The listener holds this adapter and the binding, so it can use the position tag set
            // on the root in bindItem.
            selectionClickListener = new SelectionClickListener(this, c);
            c.rootDivider.setOnClickListener(selectionClickListener);
        }
    }
}
