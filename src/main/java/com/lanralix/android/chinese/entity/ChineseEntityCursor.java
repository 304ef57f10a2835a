/*
 * Writes ChineseEntity objects into the store. put reads the entity's fields, sends them in one
 * collect313311 call on the native cursor, and stores the returned id back on the entity. Property
 * ids come from ChineseEntity_, and Factory creates a cursor for a given transaction.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing the entity properties ("columns" in DB speak).
 */
public final class ChineseEntityCursor extends Cursor<ChineseEntity> {
  private static final ChineseEntity_.ChineseEntityIdGetter ID_GETTER = ChineseEntity_.__ID_GETTER;

  private final static int __ID_grade = ChineseEntity_.grade.id;
  private final static int __ID_word = ChineseEntity_.word.id;
  private final static int __ID_pinyin = ChineseEntity_.pinyin.id;
  private final static int __ID_isFirstBook = ChineseEntity_.isFirstBook.id;

  public ChineseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChineseEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChineseEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of object in its box.
   */
  @Override
  public long put(ChineseEntity entity) {
    String word = entity.getWord();
    // A slot id of 0 marks the slot as unused, so a null word, and likewise a null pinyin, is sent
    // as an empty slot.
    int __id2 = word != null ? __ID_word : 0;
    String pinyin = entity.getPinyin();
    int __id3 = pinyin != null ? __ID_pinyin : 0;

    // Values are grouped by type: two string slots, an unused byte-array slot, then grade and
    // isFirstBook in long slots, with isFirstBook sent as 1L or 0L. The int, float and double
    // slots all carry id 0.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id2, word, __id3, pinyin, 0, null, 0, null,
        __ID_grade, entity.getGrade(),
        __ID_isFirstBook, entity.isFirstBook() ? 1L : 0L,
        0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // A later put of the same object passes this id as its key.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<ChineseEntity> {
    @Override
    public Cursor<ChineseEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ChineseEntityCursor(tx, cursor, boxStore);
    }
  }
}
