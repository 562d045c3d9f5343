package app.anim;

import app.binding.IntimacyBannerBinding;

/**
 * Holder keeping the binding of the banner view.
 */
public final class ModelViewHolder extends ViewHolder {
    
    public final IntimacyBannerBinding model;

    /**
     * The binding's root view becomes the held view.
     */
    public ModelViewHolder(IntimacyBannerBinding intimacyBannerBindingVar) {
        super(intimacyBannerBindingVar.getRoot());
        this.model = intimacyBannerBindingVar;
    }
}
