/*
 * Binds a LinearLayout root that holds one included text layout and a Lottie view. The public view
 * constructor maps tagged views into a three-slot array. The private constructor casts the slots,
 * links the included binding and tags the root, then invalidateAll marks everything dirty and
 * schedules a rebind. dirtyFlags uses bit 0x1 for a change reported on local field 0 and bit 0x2
 * for a full refresh. executeBindings clears both bits and forwards to the included binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class MusicPlayerLayoutBinding extends MusicPlayerBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    String[] layoutNames = new String[1];
    // Because % binds tighter than -, split is 49 - 2 = 47, so the name below is built from the
    // last two characters followed by the first 47.
    int split = 49 - 2 % 49;
    String head = "tract_include_layout_my_music_player_1578544016ex".substring(0, split);
    layoutNames[0] = "tract_include_layout_my_music_player_1578544016ex".substring(split, 49).concat(head);
    // Includes inside slot 0 fill slot 1 with layout ot3, and the id registered below places the
    // Lottie view in slot 2.
    includes.setIncludes(0,
      layoutNames,
      new int[] { 1 },
      new int[] { R.layout.ot3 });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.hf0, 2);
  }
  public long dirtyFlags;

  public MusicPlayerLayoutBinding(Object bindingComponent, View root,
      LinearLayout layout, LottieAnimationView lottieAnimationView, TextBindingBaseE musicPlayer) {
    super(bindingComponent, root, layout, lottieAnimationView, musicPlayer);
  }

  public MusicPlayerLayoutBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, MusicPlayerLayoutBinding.includes, MusicPlayerLayoutBinding.viewIds));
  }

  private MusicPlayerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    this(bindingComponent, view, (LinearLayout) bindings[0], (LottieAnimationView) bindings[2], (TextBindingBaseE) bindings[1]);
    this.dirtyFlags = -1L;
    this.layout.setTag(null);
    ViewDataBinding includedBinding = this.musicPlayer;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(musicPlayer);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (musicPlayer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Also resets the included binding, so hasPendingBindings stays true until both this binding
    // and the included one have executed.
    musicPlayer.invalidateAll();
    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    musicPlayer.setLifecycleOwner(lifecycleOwner);
  }

}
