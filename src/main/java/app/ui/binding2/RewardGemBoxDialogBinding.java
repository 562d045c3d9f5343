/*
 * Binds the gem box reward dialog layout. It holds five included bindings, hands them the dialog
 * and the view model, and sets the titles, reward text, visibility and divider background from
 * three LiveData values. setPost, setViewModel and the LiveData callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, derives the stage and opened state, writes the views, and then runs the included bindings
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to
 * the five included bindings.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog6.GemBoxDialog;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import app.live.model2.GemBoxInfo;
import app.livedata.LiveScoreData;
import app.livedata.LiveTextData;
import app.live.gembox.GemBoxViewModel;
import app.result.LiveDataWrapper;

import jalsazo.camvideo.live.R;

public final class RewardGemBoxDialogBinding extends BaseContentBinding {
   /**
    * 13 is the number of bound views that mapBindings collects, including the five included
    * bindings at indexes 8 to 12.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
   public long dirtyFlags = -1L;
   public final TextView docTitle;
   public final TextView documentTitle;
   public final ImageView iconImage;
   public final TextView rewardText;

   // included layouts: parent view index, child view indexes, layout ids, tags
   static {
      String[] ss = {StringResolver.StringDecoder.decode("tract_include_fragment_dialog_room_reward_gem_box_653587868ex")};
      // The child indexes 8 to 12 given here must match the casts in the private constructor,
      // which expects a specific binding type at each index.
      INCLUDES.setIncludes(0, ss, new int[]{8}, new int[]{R.layout.nzw});
      String[] ss1 = {StringResolver.StringDecoder.decode("tract_include_fragment_dialog_room_reward_gem_box_691413505ex"),
            StringResolver.StringDecoder.decode("tract_include_fragment_dialog_room_reward_gem_box_94187999ex"),
            StringResolver.StringDecoder.decode("tract_include_fragment_dialog_room_reward_gem_box_1886705031ex")};
      INCLUDES.setIncludes(2, ss1, new int[]{9, 10, 11}, new int[]{R.layout.nzx, R.layout.nzu, R.layout.nzq});
      String[] ss2 = {StringResolver.StringDecoder.decode("tract_include_fragment_dialog_room_reward_gem_box_1884118190ex")};
      INCLUDES.setIncludes(5, ss2, new int[]{12}, new int[]{R.layout.nzt});
   }

   public RewardGemBoxDialogBinding(View view, DataBindingComponent bindingComponent) {
      // The mapped array is passed on so the private constructor can cast each index to its view
      // or included binding.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, null));
   }

   private RewardGemBoxDialogBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
      // Indexes 8 to 12 are included bindings; the other indexes are plain views, passed by type
      // to the parent.
      super(bindingComponent, view, (RewardInfoBaseBinding) os[12], (RewardBaseBinding) os[8], (PlayerInfoBaseBinding) os[9],
            (ProgressBaseBinding) os[10], (LinearLayout) os[5], (View) os[1], (RewardInfoLayoutBinding) os[11],
            (ConstraintLayout) os[0]);
      ViewDataBinding header = this.header;
      if (header != null) {
         // Registering each included binding as contained routes its rebind requests through this
         // binding.
         setContainedBinding(header);
      }

      ViewDataBinding footer = this.footer;
      if (footer != null) {
         setContainedBinding(footer);
      }

      ViewDataBinding body = this.body;
      if (body != null) {
         setContainedBinding(body);
      }

      ViewDataBinding side = this.side;
      if (side != null) {
         setContainedBinding(side);
      }

      ((LinearLayout) os[2]).setTag(null);
      docTitle = (TextView) os[3];
      docTitle.setTag(null);
      documentTitle = (TextView) os[4];
      documentTitle.setTag(null);
      iconImage = (ImageView) os[6];
      iconImage.setTag(null);
      rewardText = (TextView) os[7];
      rewardText.setTag(null);
      container.setTag(null);
      divider.setTag(null);
      ViewDataBinding bar = this.bar;
      if (bar != null) {
         setContainedBinding(bar);
      }

      constraintRoot.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets flag 0x400 so the first pass binds every view and cascades into the included
      // bindings.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = dirtyFlags;
         dirtyFlags = 0L;
      }

      GemBoxDialog post = this.mPost;
      GemBoxViewModel comment = this.mComment;
      // 0x503 covers a stage change (1), a box status change (2), post set (0x100) and a full
      // refresh (0x400); a view model change alone (0x200) skips this block.
      long statusDirty = dirty & 0x503L;
      boolean stageOne;
      int stageTwo;
      GemBoxInfo boxStatus;
      Drawable drawable;
      boolean opened;
      if (statusDirty != 0L) {
         LiveDataWrapper<GemBoxInfo> boxStatusData;
         LiveScoreData stageData;
         if (post != null) {
            stageData = post.claimResult;
            boxStatusData = post.rewardLiveData;
         } else {
            boxStatusData = null;
            stageData = null;
         }

         // Slots 0 and 1 are re-registered on every pass through here, so replacing the dialog
         // moves both observers to the new LiveData objects.
         updateLiveDataRegistration(0, stageData);
         updateLiveDataRegistration(1, boxStatusData);
         Integer stage = stageData != null ? stageData.getValue() : null;
         if (boxStatusData != null) {
            boxStatus = boxStatusData.getValue();
         } else {
            boxStatus = null;
         }

         // safeUnbox turns a missing stage into 0, so a null claim result counts as neither stage
         // 1 nor stage 2.
         int stageValue = ViewDataBinding.safeUnbox(stage);
         if (boxStatus != null) {
            opened = boxStatus.getStatus() == 2;
         } else {
            opened = false;
         }

         if (statusDirty != 0L) {
            dirty |= opened ? 4096L : 2048L;
         }

         if ((dirty & 0x502L) != 0L) {
            dirty |= opened ? 16384L : 8192L;
         }

         if (stageValue == 1) {
            stageOne = true;
         } else {
            stageOne = false;
         }

         if (stageValue == 2) {
            stageTwo = 1;
         } else {
            stageTwo = 0;
         }

         if ((dirty & 0x503L) != 0L) {
            // Stage 1 adds bit 0x100000 and any other stage adds 0x8000; these bits decide below
            // whether the round flag or the reward name is read. Example: stage 1 ORs in 0x110000,
            // and stage 2 ORs in 0x88000.
            dirty |= stageOne ? 1114112L : 557056L;
         }

         if ((dirty & 0x503L) != 0L) {
            dirty |= stageTwo != 0 ? 262144L : 131072L;
         }

         // Status 2 selects R.drawable.deo for the divider; any other or missing status selects
         // R.drawable.dep.
         drawable = (dirty & 0x502L) != 0L
               ? opened ? androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.deo)
                     : androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.dep)
               : null;
      } else {
         // Without a status, stage or post change, the derived values default to false or null and
         // are never applied, because every write that uses them is guarded by a mask inside
         // 0x503.
         stageOne = false;
         stageTwo = 0;
         boxStatus = null;
         drawable = null;
         opened = false;
      }

      // 0x620 is a message change (0x20), view model set (0x200) and a full refresh (0x400).
      long messageDirty = dirty & 0x620L;
      String message;
      if (messageDirty != 0L) {
         LiveTextData messageData;
         if (comment != null) {
            messageData = comment.message;
         } else {
            messageData = null;
         }

         // Slot 5 observes the view model's message LiveData; both title views later show this
         // same text.
         updateLiveDataRegistration(5, messageData);
         if (messageData != null) {
            message = messageData.getValue();
         } else {
            message = null;
         }
      } else {
         message = null;
      }

      long visibilityDirty = 0x503L & dirty;
      boolean showAltMessage;
      boolean showRewardLayout;
      if (visibilityDirty != 0L) {
         // documentTitle shows only when the box is opened (status 2) and the stage is 1. The
         // reward container shows when the stage is 2 or the box is opened. Example: stage 0 with
         // status 2 hides documentTitle but shows the container.
         showAltMessage = opened ? stageOne : false;
         showRewardLayout = stageTwo != 0 ? true : opened;
      } else {
         showAltMessage = false;
         showRewardLayout = false;
      }

      // Reads the round flag only when stage 1 set bit 0x100000 in this pass. The ternary applies
      // to the whole && expression, so a null status yields false.
      boolean showMessage = (dirty & 0x100000L) != 0L && boxStatus != null ? boxStatus.isHasRound() : false;
      String rewardName;
      // Bit 0x8000 means the stage is not 1, so the reward text comes from the round's default
      // game name; it is null if the status or the round is missing.
      if ((dirty & 0x8000L) != 0L) {
         GameInfo reward;
         if (boxStatus != null) {
            reward = boxStatus.getRound() != null ? boxStatus.getRound().getDefaultGameInfo() : null;
         } else {
            reward = null;
         }

         if (reward != null) {
            rewardName = reward.getGameName();
         } else {
            rewardName = null;
         }
      } else {
         rewardName = null;
      }

      if (visibilityDirty != 0L) {
         // At stage 1 the reward text is always the fixed string R.string.ret, and docTitle can
         // show only at stage 1.
         if (stageOne) {
            rewardName = rewardText.getResources().getString(R.string.ret);
         }

         if (!stageOne) {
            showMessage = false;
         }
      } else {
         rewardName = null;
         showMessage = false;
      }

      if ((0x500L & dirty) != 0L) {
         // A post change (0x100) or a full refresh (0x400) pushes the dialog into all five
         // included bindings; side receives it through setItem.
         header.setPost(post);
         footer.setPost(post);
         body.setPost(post);
         side.setItem(post);
         bar.setPost(post);
      }

      if ((0x600L & dirty) != 0L) {
         header.setViewModel(comment);
         footer.setViewModel(comment);
         body.setViewModel(comment);
         side.setViewModel(comment);
         bar.setViewModel(comment);
      }

      if (messageDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(docTitle, message);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(documentTitle, message);
      }

      if (visibilityDirty != 0L) {
         app.ui.binding.ImageBindingAdapter.setVisible(docTitle, showMessage);
         app.ui.binding.ImageBindingAdapter.setVisible(documentTitle, showAltMessage);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(rewardText, rewardName);
         app.ui.binding.ImageBindingAdapter.setVisible(container, showRewardLayout);
      }

      if ((0x501L & dirty) != 0L) {
         app.ui.binding.ImageBindingAdapter.setVisible(iconImage, stageOne);
      }

      if ((dirty & 0x502L) != 0L) {
         divider.setBackground(drawable);
      }

      // Runs the included bindings now, so they apply the values just handed to them in the same
      // pass as this binding.
      executeBindingsOn(footer);
      executeBindingsOn(body);
      executeBindingsOn(side);
      executeBindingsOn(bar);
      executeBindingsOn(header);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in any included binding also counts as pending for this binding.
      if (footer.hasPendingBindings()) {
         return true;
      }
      if (body.hasPendingBindings()) {
         return true;
      }
      if (side.hasPendingBindings()) {
         return true;
      }
      if (bar.hasPendingBindings()) {
         return true;
      }
      if (header.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1024L;
      }

      // Each included binding is invalidated before the rebind request, so the coming pass
      // refreshes them as well.
      footer.invalidateAll();
      body.invalidateAll();
      side.invalidateAll();
      bar.invalidateAll();
      header.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 4 is the post and 34 is the view model. Any other id returns false.
      if (4 == variableId) {
         setPost((GemBoxDialog) variable);
      } else {
         if (34 != variableId) {
            return false;
         }
         setViewModel((GemBoxViewModel) variable);
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slots 0, 1 and 5 are the LiveData objects registered in executeBindings. Slots 2, 3, 4, 6
      // and 7 are included bindings, and each maps to its own dirty bit (0x4, 0x8, 0x10, 0x40,
      // 0x80).
      switch (localFieldId) {
      case 0:
         {
            LiveScoreData stageData = (LiveScoreData) object;
            return onStageChanged(fieldId);
         }
      case 1:
         {
            LiveDataWrapper boxStatusData = (LiveDataWrapper) object;
            return onBoxStatusChanged(fieldId);
         }
      case 2:
         {
            ProgressBaseBinding extraBinding = (ProgressBaseBinding) object;
            return onExtraChanged(fieldId);
         }
      case 3:
         {
            PlayerInfoBaseBinding playerInfoBinding = (PlayerInfoBaseBinding) object;
            return onPlayerInfoChanged(fieldId);
         }
      case 4:
         {
            RewardInfoLayoutBinding infoLayoutBinding = (RewardInfoLayoutBinding) object;
            return onInfoLayoutChanged(fieldId);
         }
      case 5:
         {
            LiveTextData messageData = (LiveTextData) object;
            return onMessageChanged(fieldId);
         }
      case 6:
         {
            RewardBaseBinding baseBinding = (RewardBaseBinding) object;
            return onBaseChanged(fieldId);
         }
      case 7:
         {
            RewardInfoBaseBinding infoBaseBinding = (RewardInfoBaseBinding) object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x80L;
                  changed = true;
               }
            }
            return changed;
         }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Passes the same owner down, so LiveData observed inside an included binding follows the
      // same lifecycle as this binding.
      super.setLifecycleOwner(owner);
      footer.setLifecycleOwner(owner);
      body.setLifecycleOwner(owner);
      side.setLifecycleOwner(owner);
      bar.setLifecycleOwner(owner);
      header.setLifecycleOwner(owner);
   }

   @Override
   public final void setPost(GemBoxDialog post) {
      this.mPost = post;
      synchronized (this) {
         dirtyFlags |= 0x100L;
      }

      // 4 is the same variable id that setVariable maps to setPost.
      notifyPropertyChanged(4);
      requestRebind();
   }

   /**
    * Called for slot 0, the claim result LiveData. A whole-value change marks bit 1, and any other
    * field id is ignored.
    */
   public final boolean onStageChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   public final boolean onBaseChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   public final boolean onInfoLayoutChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void setViewModel(GemBoxViewModel comment) {
      this.mComment = comment;
      synchronized (this) {
         dirtyFlags |= 0x200L;
      }

      notifyPropertyChanged(34);
      requestRebind();
   }

   /**
    * Slot 5, the view model's message LiveData, maps to bit 0x20.
    */
   public final boolean onMessageChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   public final boolean onPlayerInfoChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 1, the reward status LiveData, maps to bit 2.
    */
   public final boolean onBoxStatusChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   public final boolean onExtraChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }
}
