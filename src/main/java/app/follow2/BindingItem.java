/*
 * Item binder for RewardInfo rows that inflates layout l7z. On bind, it sets both this binder and
 * the row's RewardInfo as data-binding variables, so the layout's expressions can reach this
 * binder's fields as well as the row.
 */
package app.follow2;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import kotlin.jvm.functions.Function1;

import reward.RewardInfo;

import jalsazo.camvideo.live.R;

import kotlin.Unit;

/**
 * 绑定数据
 */
public final class BindingItem extends ItemBinder<RewardInfo> {
    public final int placeholderIcon = R.mipmap.lpk;

    public Function1<? super RewardInfo, Unit> listener;

    public BindingItem() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7z;
    }

    @Override
    public final void bind(RewardInfo rewardInfo, ViewDataBinding viewDataBinding) {
        // The ids 1 and 10 must match the variable ids generated for this layout. For an id the
        // layout does not declare, setVariable returns false and the value is not set.
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(10, rewardInfo);
    }
}
