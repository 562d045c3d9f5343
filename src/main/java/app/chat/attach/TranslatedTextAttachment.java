/*
 * Holds an original text and its translation for a chat attachment, and moves both through a
 * ParamMap under two keys built from rotated literals. getSummary prefers the original content and
 * falls back to the translation, then to an empty string.
 */
package app.chat.attach;

import json.ParamMap;

public final class TranslatedTextAttachment extends BaseAttachment {
  private static final String KEY_MESSAGE = "content";
  private static final String KEY_TRANSLATE_MESSAGE = "translate";
  public static final Companion Companion = new Companion();
  private String content = null;
  private String translate = null;

  public TranslatedTextAttachment() {
    // Passes 2 to the BaseAttachment constructor.
    super(2);
  }

  @Override
  public final String getSummary() {
    // For example, null content with translate "hola" gives "hola", and content "hi" gives "hi"
    // whatever translate holds. If both are null or content is empty with a null translate, the
    // result is an empty string, so the summary is never null.
    String str = this.content;
    if ((str == null) || (str.length() == 0)) {
      CharSequence charSequence = this.translate;
      if (charSequence != null) {
        str = (String) charSequence;
      } else {
        str = "";
      }
    } else {
      str = this.content;
    }
    return str;
  }

  public final String getTranslate() {
    return this.translate;
  }

  @Override
  public final ParamMap toJsonObject() {
    ParamMap localParamMap = new ParamMap();
    // Both keys are written even when the values are null. The same key expressions are repeated
    // in readFromJson and must stay identical.
    localParamMap.put("ntentco".substring(7 - 2 % 7, 7).concat("ntentco".substring(0, 7 - 2 % 7)), this.content);
    localParamMap.put("anslatetr".substring(9 - 2 % 9, 9).concat("anslatetr".substring(0, 9 - 2 % 9)), this.translate);
    return localParamMap;
  }

  @Override
  public final void readFromJson(ParamMap paramMap) {
    // paramMap is not checked for null, so a null map throws NullPointerException here.
    this.content = paramMap.getString("ntentco".substring(7 - 2 % 7, 7).concat("ntentco".substring(0, 7 - 2 % 7)));
    this.translate = paramMap.getString("anslatetr".substring(9 - 2 % 9, 9).concat("anslatetr".substring(0, 9 - 2 % 9)));
  }

  public static final class Companion {
  }
}
