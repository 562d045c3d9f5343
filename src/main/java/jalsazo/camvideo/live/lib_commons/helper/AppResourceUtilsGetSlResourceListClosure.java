/*
 * TypeToken subclass fixing the runtime type List<? extends LuckyGiftBannerResource>, the element
 * type of the slResourceList cache, for Gson parsing.
 */
package jalsazo.camvideo.live.lib_commons.helper;

import com.google.gson.reflect.TypeToken;

import gift.LuckyGiftBannerResource;

import java.util.List;

public final class AppResourceUtilsGetSlResourceListClosure extends TypeToken<List<? extends LuckyGiftBannerResource>> {
}
