/*
 * Binds a reward row that includes one RewardInfoBinding and shows its LinearLayout only when the
 * dialog's claim result is 2. It forwards the dialog and the view model into the included binding,
 * observes the claim result LiveData in slot 0 and the included binding in slot 1, and runs the
 * included binding at the end of its own executeBindings. The setters and change callbacks set
 * flags under the object lock, and executeBindings consumes them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog6.GemBoxDialog;
import app.livedata.LiveScoreData;
import app.live.gembox.GemBoxViewModel;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class RewardGemItemBinding extends RewardInfoLayoutBinding {
    /**
     * Two bound views: the root at index 0 and the included layout at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;

    static {
        String[] ss = new String[1];
        // the include tag is built from the literal's last two characters followed by the rest
        String prefix = "tract_include_fragment_dialog_room_reward_gem_box_475536807ex".substring(0, 59);
        ss[0] = "tract_include_fragment_dialog_room_reward_gem_box_475536807ex".substring(59, 61).concat(prefix);
        // Attaches layout R.layout.nzr to the root (index 0) as bound index 1, which the private
        // constructor casts to RewardInfoBinding.
        INCLUDES.setIncludes(0, ss, new int[]{1}, new int[]{R.layout.nzr});
    }

    public RewardGemItemBinding(Object bindingComponent, View root, RewardInfoBinding bottomSpace, LinearLayout poi) {
      // Only passes the parts to the parent; the view-based constructor adds the flag setup,
      // tagging and first invalidation.
      super(bindingComponent, root, bottomSpace, poi);
   }

    public RewardGemItemBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, RewardGemItemBinding.INCLUDES, null));
    }

    private RewardGemItemBinding(DataBindingComponent component, View view, Object[] boundViews) {
        this(component, view, (RewardInfoBinding) boundViews[1], (LinearLayout) boundViews[0]);
        // The field has no initializer, so it is set here after the delegated constructor returns;
        // invalidateAll below then narrows it to 16.
        this.dirtyFlags = -1L;
        ViewDataBinding includedBinding = this.bottomSpace;
        if (includedBinding != null) {
          setContainedBinding(includedBinding);
        }
        this.poi.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

   public final boolean onPResultChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GemBoxDialog post = this.post;
      GemBoxViewModel rewardInfo = this.rewardInfo;
      // 0x15 is a claim result change (1), post set (4) and a full refresh (16); a view model
      // change alone does not re-check visibility.
      long stageDirty = 0x15L & dirty;
      boolean visible = false;
      if (stageDirty != 0L) {
         Integer fallback = null;
         LiveScoreData stageData;
         if (post != null) {
            stageData = post.claimResult;
         } else {
            stageData = null;
         }

         this.updateLiveDataRegistration(0, stageData);
         // A missing dialog or value unboxes to 0, so the row stays hidden; only a claim result of
         // exactly 2 shows it.
         if (ViewDataBinding.safeUnbox(stageData != null ? stageData.getValue() : fallback) == 2) {
            visible = true;
         }
      }

      long commentDirty = 0x18L & dirty;
      // 0x14 means a post set or a full refresh, which passes the dialog down; 0x18 means a view
      // model set or a full refresh, which passes the view model down.
      if ((dirty & 0x14L) != 0L) {
         this.bottomSpace.setPost(post);
      }

      if (commentDirty != 0L) {
         this.bottomSpace.setViewModel(rewardInfo);
      }

      if (stageDirty != 0L) {
         app.ui.binding.ImageBindingAdapter.setVisible(this.poi, visible);
      }

      // Runs the included binding now, so it applies the values just passed to it in this same
      // pass.
      executeBindingsOn(this.bottomSpace);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts as pending here.
      return this.bottomSpace.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      // Invalidates the included binding too, so a full refresh reaches it.
      this.bottomSpace.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 1 is the included binding and marks bit 2; slot 0 is the claim result LiveData and
      // goes to onPResultChanged.
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }
         RewardInfoBinding binding = (RewardInfoBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }

      LiveScoreData stageData = (LiveScoreData) object;
      return this.onPResultChanged(fieldId);
   }

   @Override
   public final void setViewModel(GemBoxViewModel rewardInfo) {
      this.rewardInfo = rewardInfo;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(34);
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.bottomSpace.setLifecycleOwner(owner);
   }

   @Override
   public final void setPost(GemBoxDialog post) {
      this.post = post;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (4 == variableId) {
         this.setPost((GemBoxDialog) variable);
      } else {
         if (34 != variableId) {
            return false;
         }
         this.setViewModel((GemBoxViewModel) variable);
      }

      return true;
   }
}
