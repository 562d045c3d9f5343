/*
 * Binds one TextView to the gem box dialog's reward LiveData: the text is the current round's
 * claim text, and the color depends on whether the box status is 2. setPost stores the dialog and
 * marks it dirty, and LiveData changes arrive through onFieldChange. executeBindings then reads
 * and clears the flags under the object lock before it writes the view. The view model variable is
 * accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.model2.GemBoxInfo;
import app.live.gembox.GemBoxViewModel;
import app.result.LiveDataWrapper;

import jalsazo.camvideo.live.R;

public final class RewardAmountBinding extends RewardInfoBinding {
   public long dirtyFlags = -1L;
   public final TextView amountText;

   public RewardAmountBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
   }

   private RewardAmountBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
      // 1 reserves one observed field slot, which executeBindings uses for the reward LiveData
      // registration.
      super(view, 1, bindingComponent);
      amountText = (TextView) os[0];
      amountText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 flags with bit 8, so the first pass refreshes everything.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GemBoxDialog post = this.post;
      // Bits 1 (LiveData changed), 2 (post set) and 8 (full refresh) all affect the text. For
      // example, a setPost alone leaves flags at 2, and 2 & 0xb is nonzero, so the text and color
      // are rebuilt.
      long statusDirty = dirty & 0xbL;
      String label = null;
      // holds the opened flag until it is resolved to a text color
      int color = 0;
      if (statusDirty != 0L) {
         LiveDataWrapper<GemBoxInfo> boxStatusData;
         if (post != null) {
            boxStatusData = post.rewardLiveData;
         } else {
            boxStatusData = null;
         }

         // Rebinds observed slot 0 to the current dialog's LiveData, or drops it when there is no
         // dialog, so updates from an earlier dialog stop reaching this binding.
         updateLiveDataRegistration(0, boxStatusData);
         GemBoxInfo boxStatus;
         if (boxStatusData != null) {
            boxStatus = boxStatusData.getValue();
         } else {
            boxStatus = null;
         }

         if (boxStatus != null) {
            label = boxStatus.getRound() != null ? boxStatus.getRound().getClaimText() : null;
            color = boxStatus.getStatus() == 2 ? 1 : 0;
         }

         if (statusDirty != 0L) {
            dirty |= color != 0 ? 32L : 16L;
         }

         // With no status the flag stays 0 and the text uses R.color.csv; status 2 gives flag 1
         // and R.color.cnn.
         color = ViewDataBinding.getColorFromResource(amountText, color != 0 ? R.color.cnn : R.color.csv);
      }

      if ((dirty & 0xbL) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, label);
         amountText.setTextColor(color);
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
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 4 is the dialog. Id 34 is cast to the view model type and then dropped, and any other
      // id returns false.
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
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      LiveDataWrapper boxStatusData = (LiveDataWrapper) object;
      // Only a whole-value change (field id 0) on slot 0 marks bit 1; other ids leave the flags
      // untouched.
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setPost(GemBoxDialog post) {
      this.post = post;
      synchronized (this) {
         dirtyFlags |= 2L;
      }

      notifyPropertyChanged(4);
      requestRebind();
   }

   @Override
   public final void setViewModel(GemBoxViewModel comment) {}
}
