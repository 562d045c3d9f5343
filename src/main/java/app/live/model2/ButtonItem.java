/*
 * Observable data-binding model for a button, filled from the JSON keys named in @SerializedName.
 * Each setter stores its value and then calls notifyPropertyChanged with that property's id so
 * bound views refresh. getItemType reports btnType to ItemTypeProvider consumers.
 */
package app.live.model2;

import app.adapter.ItemTypeProvider;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public final class ButtonItem extends BaseObservable implements ItemTypeProvider {
  @SerializedName("name")
  private String name;
  @SerializedName("res_id")
  private int resId;
  @SerializedName("show_red_dot")
  private boolean showRedDot;
  @SerializedName("is_new")
  private boolean newFlag;
  @SerializedName("btn_type")
  private final int btnType;

  public ButtonItem() {
    // Mask 3 has bit 0 set, so this constructor always ends with an empty name whatever name is
    // passed.
    this(null, 3);
  }

  public final int getResId() {
    return this.resId;
  }

  public final void setResId(final int resId) {
    this.resId = resId;
    this.notifyPropertyChanged(26);
  }

  public final boolean isShowRedDot() {
    return this.showRedDot;
  }

  public final void setShowRedDot(final boolean showRedDot) {
    this.showRedDot = showRedDot;
    this.notifyPropertyChanged(29);
  }

  public final void setNew(final boolean newFlag) {
    this.newFlag = newFlag;
    this.notifyPropertyChanged(18);
  }

  public final boolean isNew() {
    return this.newFlag;
  }

  @Override
  public final int getItemType() {
    return this.btnType;
  }

  public final String getName() {
    return this.name;
  }

  public ButtonItem(final String name, final int mask) {
    super();
    // bit 0 of the mask selects the default name
    this.name = (mask & 1) != 0 ? "" : name;
    // Both constructors leave btnType at 0, and getItemType returns this field.
    this.btnType = 0;
  }
}
