/*
 * Holds LiveData for a web page's top bar (visibility starting false, title, background color and
 * title color) plus a helper that turns color text into a color int.
 */
package app.coroutine;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.flags.StringAppender;
import logging.LogAppender;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import jalsazo.camvideo.live.R;

public final class ThemeColorViewModel extends ViewModel {
   public final MutableLiveData<Boolean> barVisible = new MutableLiveData<>(false);
   public final MutableLiveData<String> barTitle = new MutableLiveData<>();
   public final MutableLiveData<Integer> barBackgroundColor = new MutableLiveData<>();
   public final MutableLiveData<Integer> barTitleColor = new MutableLiveData<>();

   /**
    * Returns 0 for null or empty text; otherwise logs the text and returns Color.parseColor's
    * value, or the R.color.fmr attribute value when parsing throws. Example: "#FF0000" yields
    * 0xFFFF0000, while "red-ish" yields the fallback.
    */
   public int parseColorOrDefault(String colorText) {
      int defaultColor = ResourceUtils.getAttrValue(R.color.fmr);
      int color = 0;
      if (!TextUtils.isEmpty(colorText)) {
         String logTag = Logger2.logTag;
         String head = "B-WebFragmentJS".substring(0, 13);
         String tag = "B-WebFragmentJS".substring(13, 15).concat(head);
         StringBuilder builder = new StringBuilder();
         StringAppender.appendSplit("lorStr=co", 7, 9, "lorStr=co".substring(0, 7), builder);
         LogAppender.appendAndLog(builder, colorText, tag);

         int parsed;
         try {
            parsed = Color.parseColor(colorText);
         } catch (Exception e) {
            // Invalid color strings fall back to the default color.
            parsed = defaultColor;
         }

         color = parsed;
      }

      return color;
   }
}
