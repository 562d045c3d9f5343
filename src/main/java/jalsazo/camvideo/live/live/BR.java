package jalsazo.camvideo.live.live;

/**
 * Ids of the live module's bindable properties, in the data binding compiler's order (sorted by
 * name, 0 for all properties). The bindings compare a changed property's id with these numbers.
 */
public class BR {
  public static final int bigEmojiInfo = 2;
  public static final int displayLevel = 5;
  public static final int micId = 14;
  public static final int micIncomeInfo = 15;
  public static final int micSeatUserInfo = 16;
  public static final int micStatus = 17;
  public static final int role = 27;
  public static final int select = 28;
  public static final int soundStatus = 30;
  public static final int uType = 32;
  public static final int volumeInfo = 36;
}
