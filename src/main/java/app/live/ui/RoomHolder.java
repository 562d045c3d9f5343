package app.live.ui;

import app.live.model2.TabConfig2;

/**
 * Static slot for one TabConfig2, shared by all callers and null until assigned.
 */
public final class RoomHolder {
  public static TabConfig2 roomSession;
}
