/*
 * Hosts a PayDialogFragment on top of the base activity's hooks. setupViews reads a
 * PaymentParamModel from the launching intent's extras, removes any fragment already registered
 * under the payment tag and adds a new PayDialogFragment built from the model, both in one
 * transaction. onActivityResult passes results on to the fragment found by tag, while
 * releaseResources only logs after the base cleanup.
 */
package jalsazo.camvideo.live.internal.activity.pay;

import dispatch.StringHelper;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import app.config13.Logger2;

import app.base3.BaseActivity;

import app.misc.MediaFactory;

import coupon.CouponDetail;

import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel;

public final class HalfPaymentActivity extends BaseActivity {
    @Override
    public final int getLayoutResId() {
        return jalsazo.camvideo.live.R.layout.n5s;
    }

    @Override
    public final void applyBackground() {
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        String logTag = Logger2.logTag;
        // head is the first five characters, and the tag is the last two followed by them.
        String head = "s-logxh".substring(0, 5);
        String tag = "s-logxh".substring(5, 7).concat(head);
        // The message literal is split after 18 of its 20 characters, then given to
        // StringHelper.logJoined together with the tag.
        StringHelper.logJoined("lf payment destroyha", 18, 20, "lf payment destroyha".substring(0, 18), tag);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String logTag = Logger2.logTag;
        String tag = CouponDetail.decode("s-logxh");
        Logger2.logInfo(tag, MediaFactory.buildKey("t result requestCode=ac", new StringBuilder(), requestCode, "esultCode=,r", resultCode));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(CouponDetail.decode("lf_paymentha"));
        // Only a PayDialogFragment gets the result; when the lookup returns null or another type,
        // the result goes no further than the superclass call.
        if (fragment instanceof PayDialogFragment) {
            PayDialogFragment payFragment = (PayDialogFragment) fragment;
            payFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void setupViews() {
        Bundle extras = this.getIntent().getExtras();
        Serializable serializable = null;
        // Without extras serializable stays null, and the null model goes on to the factory.
        if (extras != null) {
            String keyHead = "y_paramke".substring(0, 7);
            // The key is the literal's last two characters followed by its first seven.
            serializable = extras.getSerializable("y_paramke".substring(7, 9) + keyHead);
        }

        // Casting null succeeds, but a stored value of another type throws ClassCastException.
        PaymentParamModel model = (PaymentParamModel) serializable;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tagHead = "lf_paymentha".substring(0, 10);
        // drop any payment fragment left from before, then add a fresh one
        Fragment existing = fragmentManager.findFragmentByTag("lf_paymentha".substring(10, 12) + tagHead);
        // The remove and the add share one transaction, so once it commits a single fragment holds
        // the payment tag.
        if (existing != null) {
            transaction.remove(existing);
        }

        int defaultIndex = PayDialogFragment.DEFAULT_INDEX;
        PayDialogFragment payFragment = PayDialogFragment.PayDialogFactory.newInstance(model);
        String addTagHead = "lf_paymentha".substring(0, 10);
        transaction.add(payFragment, "lf_paymentha".substring(10, 12) + addTagHead);
        // commitAllowingStateLoss lets the commit proceed even after the activity's state has been
        // saved, at the cost that the change may be missing if that state is later restored.
        transaction.commitAllowingStateLoss();
    }
}
