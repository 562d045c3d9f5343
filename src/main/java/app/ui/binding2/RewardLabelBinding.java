/*
 * Shows or hides one label based on two LiveData values of the gem box dialog: the label is
 * visible only when the claim result is 1 and the current box status reports a round. The claim
 * result is observed in slot 0 and the status in slot 1. The status is read and registered only in
 * passes where the claim result is 1. setPost stores the dialog in rewardInfo, and the view model
 * variable is accepted but not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.model2.GemBoxInfo;
import app.livedata.LiveScoreData;
import app.live.gembox.GemBoxViewModel;
import app.result.LiveDataWrapper;

import jalsazo.camvideo.live.R;

public final class RewardLabelBinding extends PlayerInfoBaseBinding {
   public long dirtyFlags = -1L;
   public final TextView label;

   public RewardLabelBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
   }

   private RewardLabelBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
      // 2 reserves the two observed slots that executeBindings uses.
      super(view, 2, bindingComponent);
      this.label = (TextView) os[0];
      this.label.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GemBoxDialog post = this.rewardInfo;
      // 0x17 is a claim result change (1), a status change (2), post set (4) and a full refresh
      // (16).
      long stageDirty = dirty & 0x17L;
      GemBoxInfo boxStatus = null;
      boolean visible = false;
      int stageOne;
      if (stageDirty != 0L) {
         LiveScoreData stageData;
         if (post != null) {
            stageData = post.claimResult;
         } else {
            stageData = null;
         }

         updateLiveDataRegistration(0, stageData);
         // A missing dialog or value unboxes to 0, which counts as not stage 1.
         if (ViewDataBinding.safeUnbox(stageData != null ? stageData.getValue() : null) == 1) {
            stageOne = 1;
         } else {
            stageOne = 0;
         }

         if (stageDirty != 0L) {
            // Bit 0x40 marks stage 1 and 0x20 any other stage; only 0x40 leads to reading the
            // status below.
            if (stageOne != 0) {
               dirty |= 0x40L;
            } else {
               dirty |= 0x20L;
            }
         }
      } else {
         stageOne = 0;
      }

      boolean messageVisible;
      // Example: claim result 1 sets 0x40, so slot 1 is registered and isHasRound decides. Claim
      // result 2 skips this block, and messageVisible stays false.
      if ((dirty & 0x40L) != 0L) {
         LiveDataWrapper<GemBoxInfo> boxStatusData;
         if (post != null) {
            boxStatusData = post.rewardLiveData;
         } else {
            boxStatusData = null;
         }

         updateLiveDataRegistration(1, boxStatusData);
         if (boxStatusData != null) {
            boxStatus = boxStatusData.getValue();
         }

         if (boxStatus != null) {
            messageVisible = boxStatus.isHasRound();
         } else {
            messageVisible = false;
         }
      } else {
         messageVisible = false;
      }

      long visibilityDirty = dirty & 0x17L;
      // The label is visible only at stage 1 with a status whose round flag is true; otherwise it
      // is hidden.
      if (visibilityDirty != 0L && stageOne != 0) {
         visible = messageVisible;
      }

      if (visibilityDirty != 0L) {
         app.ui.binding.ImageBindingAdapter.setVisible(this.label, visible);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 is the full-refresh bit and is inside the 0x17 mask, so the first pass sets the
         // visibility.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 4 goes to setPost. Id 34 is only cast to the view model type, so a wrong type throws
      // ClassCastException, but nothing is stored.
      if (4 == variableId) {
         setPost((GemBoxDialog) variable);
      } else {
         if (34 != variableId) {
            return false;
         }
         GemBoxViewModel comment = (GemBoxViewModel) variable;
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 1 (the status LiveData) marks bit 2, slot 0 (the claim result) goes to
      // onStageChanged, and other slots return false.
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }
         LiveDataWrapper boxStatusData = (LiveDataWrapper) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }

      LiveScoreData stageData = (LiveScoreData) object;
      return onStageChanged(fieldId);
   }

   @Override
   public final void setPost(GemBoxDialog post) {
      this.rewardInfo = post;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      notifyPropertyChanged(4);
      requestRebind();
   }

   @Override
   public final void setViewModel(GemBoxViewModel comment) {}

   public final boolean onStageChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }
}
