/*
 * Binds one guess-game result row. An AtRoomGuessGameItem, a position and a PrivateRoomChatAdapter
 * arrive through setVariable or the setters, and each ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits to decide what to refresh.
 * The item and position drive the GuessGameResultView directly: a selected item plays a Lottie
 * animation, any other shows a static icon, and the icon image is chosen from the item's result.
 * All three values are also forwarded to one included StateImageBindingBase, which is kept in step
 * for pending state, invalidation and lifecycle owner.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.live.floatanim.GuessGameAnimListener;
import app.ui.binding.GuessGameResultBindingBase;
import app.domain.GuessGameType;
import app.config13.Logger2;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.chat.item.AtRoomGuessGameItem;
import strings.StringDecoder;
import unnamed.StringBuilderHelper;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.GuessGameResultView;

public final class GuessGameResultBinding
extends GuessGameResultBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    /**
     * Bits: 1 include changed, 2 item, 4 position, 8 memberInfo, 16 full invalidation. The initial
     * -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include name is reassembled from two parts of the stored string
        String[] layouts = new String[1];
        String head = "tract_include_item_room_chat_anim_1711142270ex".substring(0, 44);
        layouts[0] = "tract_include_item_room_chat_anim_1711142270ex".substring(44, 46).concat(head);
        // The include sits at view index 2 inside root view 0 and is inflated from R.layout.oiu.
        // mapBindings returns its binding in that slot, and the constructor casts it to
        // StateImageBindingBase.
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.oiu});
    }

    public GuessGameResultBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 3, sIncludes, null));
    }

    private GuessGameResultBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (GuessGameResultView) bindings[1], (StateImageBindingBase) bindings[2]);
        ((GuessGameResultView) this.resultView).setTag(null);
        androidx.databinding.ViewDataBinding includeBinding = (StateImageBindingBase) this.includeBinding;
        if (includeBinding != null) {
            // Makes the include a contained binding of this one; the null check skips this when
            // the include slot came back empty.
            setContainedBinding(includeBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AtRoomGuessGameItem item = (AtRoomGuessGameItem) this.item;
        Integer position = (Integer) this.position;
        PrivateRoomChatAdapter memberInfo = (PrivateRoomChatAdapter) this.memberInfo;
        // 0x18 is memberInfo (8) or invalidation (16). The view update below uses 0x16, which is
        // item (2), position (4) or invalidation.
        long memberInfoDirty = 0x18L & dirtyFlags;
        if ((0x16L & dirtyFlags) != 0L) {
            GuessGameResultView resultView = (GuessGameResultView) this.resultView;
            // The result view is only touched when both item and position are non-null; otherwise
            // it keeps its previous state.
            if (item != null && position != null) {
                position.intValue();
                int currentPosition = resultView.position = position;
                resultView.item = item;
                String logTag = Logger2.logTag;
                Logger2.logDebug(StringDecoder.decode("essGameResultViewGu"),
                        StringDecoder.decode("tData pos=se") + currentPosition + StringDecoder.decode("visibility=, ") + resultView.getVisibility()
                        + StringDecoder.decode("tem=,i") + item);
                String tag = StringDecoder.decode("essGameResultViewGu");
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode("artAnimation visibility=st"));
                builder.append(resultView.binding.lottie.getVisibility());
                builder.append(' ');
                StringBuilderHelper.appendWith(builder, resultView.position, "tem= i");
                Logger2.logDebug(tag, builder.append(resultView.item).toString());
                AtRoomGuessGameItem currentItem = resultView.item;
                // A selected item shows and plays the Lottie animation and hides the icon. A null
                // or unselected item hides the animation and shows the icon. A new
                // GuessGameAnimListener built around the view is attached on each selected pass.
                if (currentItem != null && currentItem.selected) {
                    ViewUtils.setVisible(resultView.binding.lottie);
                    resultView.binding.lottie.playAnimation();
                    ViewUtils.setGone(resultView.binding.icon);
                    LottieAnimationView animation = resultView.binding.lottie;
                    GuessGameAnimListener listener = new GuessGameAnimListener(resultView);
                    animation.addAnimatorListener(listener);
                } else {
                    ViewUtils.setGone(resultView.binding.lottie);
                    ViewUtils.setVisible(resultView.binding.icon);
                    String imageTag = StringDecoder.decode("essGameResultViewGu");
                    StringBuilder imageBuilder = new StringBuilder();
                    imageBuilder.append(StringDecoder.decode("ayAnim position:pl"));
                    StringBuilderHelper.appendWith(imageBuilder, resultView.position, "how gameResultImage item= s");
                    Logger2.logDebug(imageTag, imageBuilder.append(resultView.item).toString());
                }
                // The icon image is picked whether or not the item is selected, by comparing the
                // result in turn with the ROCK, SCISSORS and PAPER values. Example: a result equal
                // to SCISSORS's value fails the ROCK test, matches the second test, and sets
                // R.mipmap.mia. A null result or any other value sets no image, so the icon keeps
                // the one it had.
                AtRoomGuessGameItem resultItem = resultView.item;
                Integer result;
                if (resultItem != null) {
                    result = resultItem.result;
                } else {
                    result = null;
                }
                int rockValue = GuessGameType.FUN_GAME_PLAY_GUESS_TYPE_ROCK.getValue();
                if (result == null || result.intValue() != rockValue) {
                    int scissorsValue = GuessGameType.FUN_GAME_PLAY_GUESS_TYPE_SCISSORS.getValue();
                    if (result == null || result.intValue() != scissorsValue) {
                        int paperValue = GuessGameType.FUN_GAME_PLAY_GUESS_TYPE_PAPER.getValue();
                        if (result != null && result.intValue() == paperValue) {
                            resultView.binding.icon.setImageResource(R.mipmap.mib);
                        }
                    } else {
                        resultView.binding.icon.setImageResource(R.mipmap.mia);
                    }
                } else {
                    resultView.binding.icon.setImageResource(R.mipmap.mig);
                }
            }
        }
        // The include receives memberInfo through setItemInfo, the item through setUserInfo and
        // the position through setCount. Each is sent only when its own bit or the invalidation
        // bit is set.
        if (memberInfoDirty != 0L) {
            ((StateImageBindingBase) this.includeBinding).setItemInfo(memberInfo);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            ((StateImageBindingBase) this.includeBinding).setUserInfo(item);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ((StateImageBindingBase) this.includeBinding).setCount(position);
        }
        // Runs the include's bindings in the same pass, after the new values were pushed into it.
        executeBindingsOn(((StateImageBindingBase) this.includeBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((StateImageBindingBase) this.includeBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 is in every mask used by executeBindings, so
            // the full pass covers any bits it replaces.
            this.mDirtyFlags = 16L;
        }
        ((StateImageBindingBase) this.includeBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any id other than 10, 22 and 1 returns false so the caller knows the value was not
        // applied.
        if (10 == variableId) {
            this.item = (AtRoomGuessGameItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (22 == variableId) {
            this.setPosition((Integer) value);
        } else if (1 == variableId) {
            this.setMemberInfo((PrivateRoomChatAdapter) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included StateImageBindingBase, is observed, and its field 0
        // change sets bit 1. Bit 1 is in none of the masks in executeBindings, so the resulting
        // pass only runs the include's own bindings.
        if (localFieldId != 0) {
            return false;
        }
        StateImageBindingBase stateImageBindingBase = (StateImageBindingBase) value;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((StateImageBindingBase) this.includeBinding).setLifecycleOwner(owner);
    }

    /**
     * Sets bit 8, notifies property id 1 and schedules a rebind; the include gets the value in the
     * next executeBindings.
     */
    public final void setMemberInfo(PrivateRoomChatAdapter memberInfo) {
        this.memberInfo = memberInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Same pattern as setMemberInfo, with bit 4 and property id 22.
     */
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }
}
