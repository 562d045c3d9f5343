package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

/**
 * Binding of the moment media preview page (layout n98): the media pager with its page indicator,
 * the author's nickname and the moment text, the back button, the video call button and the report
 * icon. It binds no variables.
 */
public final class ConsolePrinter extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tv_indicator, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.svga_video_call, 6);
        sViewsWithIds.put(R.id.iv_report, 7);
    }

    public final View layoutRoot;
    public final ViewPager2 viewPager;
    public final TextView tvIndicator;
    public final TextView tvNickname;
    public final TextView tvContent;
    public final ImageView btnBack;
    public final SVGAImageView svgaVideoCall;
    public final ImageView ivReport;

    public long dirtyFlags = -1;

    public ConsolePrinter(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ConsolePrinter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (View) bindings[0];
        this.viewPager = (ViewPager2) bindings[1];
        this.tvIndicator = (TextView) bindings[2];
        this.tvNickname = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[4];
        this.btnBack = (ImageView) bindings[5];
        this.svgaVideoCall = (SVGAImageView) bindings[6];
        this.ivReport = (ImageView) bindings[7];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
