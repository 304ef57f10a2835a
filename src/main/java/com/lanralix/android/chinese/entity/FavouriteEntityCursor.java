/*
 * Writes FavouriteEntity objects into the store. put gathers the six fields, labels each one with
 * its Property id from FavouriteEntity_, sends them in one collect313311 call, and copies the
 * returned id onto the entity. Factory creates a cursor for a given transaction.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing the entity properties ("columns" in DB speak).
 */
public final class FavouriteEntityCursor extends Cursor<FavouriteEntity> {
  private static final FavouriteEntity_.FavouriteEntityIdGetter ID_GETTER = FavouriteEntity_.__ID_GETTER;

  private final static int __ID_wordId = FavouriteEntity_.wordId.id;
  private final static int __ID_word = FavouriteEntity_.word.id;
  private final static int __ID_pinyin = FavouriteEntity_.pinyin.id;
  private final static int __ID_favouriteTime = FavouriteEntity_.favouriteTime.id;
  private final static int __ID_type = FavouriteEntity_.type.id;

  public FavouriteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FavouriteEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FavouriteEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of object in its box.
   */
  @Override
  public long put(FavouriteEntity entity) {
    String word = entity.getWord();
    // A null string is sent with slot id 0, which leaves that property unset. The same applies to
    // pinyin.
    int __id2 = word != null ? __ID_word : 0;
    String pinyin = entity.getPinyin();
    int __id3 = pinyin != null ? __ID_pinyin : 0;

    // The strings word and pinyin fill two string slots. wordId, favouriteTime and type fill the
    // three long slots, with the int type widened to long. Every int, float and double slot, and
    // the byte-array slot, is passed with id 0.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id2, word, __id3, pinyin, 0, null, 0, null,
        __ID_wordId, entity.getWordId(),
        __ID_favouriteTime, entity.getFavouriteTime(),
        __ID_type, entity.getType(),
        0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // The id returned by the store replaces the entity's id, so a later put of this object uses it
    // as its key.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<FavouriteEntity> {
    @Override
    public Cursor<FavouriteEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FavouriteEntityCursor(tx, cursor, boxStore);
    }
  }
}
