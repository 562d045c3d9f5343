/*
 * Reads every row of a Room query into a list of GiftInfo objects, one object per row, in cursor
 * order. Column positions are looked up once by name before the loop. Each row's values are then
 * copied into a new GiftInfo through its setters, and the gift names column is turned into a map
 * by the dao's converters. The cursor is closed and the query released in a finally block, whether
 * mapping succeeds or throws.
 */
package app.data.local;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

import strings.StringCodec;

public final class GiftInfoQueryTask implements Callable {
  public final RoomSQLiteQuery query;

  public final GiftInfoDao dao;

  public GiftInfoQueryTask(GiftInfoDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Object call() throws Exception {
    RoomDatabase db = dao.__db;
    RoomSQLiteQuery statement = query;
    Cursor cursor = DBUtil.query(db, statement, false, null);

    try {
      // getColumnIndexOrThrow throws if the query result lacks any of these columns, so the query
      // must select all of them. Each name is produced by StringCodec.decode on every call of this
      // task.
      int columnIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("insco"));
      int columnIndexOfDisplayCoins = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("splayCoinsdi"));
      int columnIndexOfCtime = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("imect"));
      int columnIndexOfGiftRank = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftRankgi"));
      int columnIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftNamegi"));
      int columnIndexOfGiftNames = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftNamesgi"));
      int columnIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("onUrlic"));
      int columnIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftIdgi"));
      int columnIndexOfAnimationDurationSec = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("imationDurationSecan"));
      int columnIndexOfAnimationFileType = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("imationFileTypean"));
      int columnIndexOfAnimationFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("imationFileUrlan"));
      int columnIndexOfSpecie = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("eciesp"));
      int columnIndexOfGiftGroup = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftGroupgi"));
      int columnIndexOfRequiredLevel = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("quiredLevelre"));
      int columnIndexOfGiftGroupSort = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftGroupSortgi"));
      int columnIndexOfGiftGroupIcon = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftGroupIcongi"));
      int columnIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("untco"));
      int columnIndexOfGiftProperty = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ftPropertygi"));
      int columnIndexOfSpecieType = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("ecieTypesp"));
      int columnIndexOfNewCombo = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("wCombone"));
      int columnIndexOfExtDesc = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("tDescex"));
      int columnIndexOfIconAnimUrl = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("onAnimUrlic"));
      int columnIndexOfIconAnimType = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("onAnimTypeic"));
      int columnIndexOfSoundUrl = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.decode("undUrlso"));

      // The list is sized to the cursor's row count up front. An empty result gives an empty list,
      // never null.
      var dataList = new ArrayList<GiftInfo>(cursor.getCount());

      // The cursor starts before the first row, so this loop visits each row exactly once.
      while (cursor.moveToNext()) {
        String string;
        var item = new GiftInfo();

        // Integer columns are read with no isNull check, unlike the text columns below, so these
        // setters always receive a number.
        item.setCoins(cursor.getInt(columnIndexOfCoins));
        item.setDisplayCoins(cursor.getInt(columnIndexOfDisplayCoins));
        // Text columns keep SQL NULL as Java null rather than turning it into an empty string.
        item.setCtime(cursor.isNull(columnIndexOfCtime) ? null : cursor.getString(columnIndexOfCtime));
        item.setGiftRank(cursor.isNull(columnIndexOfGiftRank) ? null : cursor.getString(columnIndexOfGiftRank));
        item.setGiftName(cursor.isNull(columnIndexOfGiftName) ? null : cursor.getString(columnIndexOfGiftName));

        // The raw text is handed to stringToMap even when it is null. How null or malformed text
        // is treated rests with that converter.
        string = cursor.isNull(columnIndexOfGiftNames) ? null : cursor.getString(columnIndexOfGiftNames);
        item.setGiftNames(dao.converters.stringToMap(string));

        item.setIconUrl(cursor.isNull(columnIndexOfIconUrl) ? null : cursor.getString(columnIndexOfIconUrl));
        item.setGiftId(cursor.isNull(columnIndexOfGiftId) ? null : cursor.getString(columnIndexOfGiftId));
        item.setAnimationDurationSec(cursor.getInt(columnIndexOfAnimationDurationSec));
        item.setAnimationFileType(cursor.isNull(columnIndexOfAnimationFileType) ? null : cursor.getString(columnIndexOfAnimationFileType));
        item.setAnimationFileUrl(cursor.isNull(columnIndexOfAnimationFileUrl) ? null : cursor.getString(columnIndexOfAnimationFileUrl));
        item.setSpecie(cursor.getInt(columnIndexOfSpecie));
        item.setGiftGroup(cursor.isNull(columnIndexOfGiftGroup) ? null : cursor.getString(columnIndexOfGiftGroup));
        item.setRequiredLevel(cursor.getInt(columnIndexOfRequiredLevel));
        item.setGiftGroupSort(cursor.isNull(columnIndexOfGiftGroupSort) ? null : cursor.getString(columnIndexOfGiftGroupSort));
        item.setGiftGroupIcon(cursor.isNull(columnIndexOfGiftGroupIcon) ? null : cursor.getString(columnIndexOfGiftGroupIcon));
        item.setCount(cursor.getInt(columnIndexOfCount));
        item.setGiftProperty(cursor.getInt(columnIndexOfGiftProperty));
        item.setSpecieType(cursor.getInt(columnIndexOfSpecieType));
        // The column holds an integer: 0 becomes false and any other value, such as 1 or 2,
        // becomes true.
        item.setNewCombo(cursor.getInt(columnIndexOfNewCombo) != 0);
        item.setExtDesc(cursor.isNull(columnIndexOfExtDesc) ? null : cursor.getString(columnIndexOfExtDesc));
        item.setIconAnimUrl(cursor.isNull(columnIndexOfIconAnimUrl) ? null : cursor.getString(columnIndexOfIconAnimUrl));
        item.setIconAnimType(cursor.isNull(columnIndexOfIconAnimType) ? null : cursor.getString(columnIndexOfIconAnimType));
        item.setSoundUrl(cursor.isNull(columnIndexOfSoundUrl) ? null : cursor.getString(columnIndexOfSoundUrl));

        dataList.add(item);
      }

      return dataList;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even if a setter
      // or a column lookup throws.
      cursor.close();
      statement.release();
    }
  }
}
