/*
 * Writes NewWordEntity objects into the store. put reads the eight fields and tags each value with
 * its Property id from NewWordEntity_, so the slot a value lands in does not have to follow
 * property order. It passes everything in one collect313311 call and stores the returned id on the
 * entity. Factory creates a cursor for a given transaction.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing the entity properties ("columns" in DB speak).
 */
public final class NewWordEntityCursor extends Cursor<NewWordEntity> {
  private static final NewWordEntity_.NewWordEntityIdGetter ID_GETTER = NewWordEntity_.__ID_GETTER;

  private final static int __ID_wordId = NewWordEntity_.wordId.id;
  private final static int __ID_grade = NewWordEntity_.grade.id;
  private final static int __ID_word = NewWordEntity_.word.id;
  private final static int __ID_pinyin = NewWordEntity_.pinyin.id;
  private final static int __ID_phrase = NewWordEntity_.phrase.id;
  private final static int __ID_isNote = NewWordEntity_.isNote.id;
  private final static int __ID_favouriteTime = NewWordEntity_.favouriteTime.id;

  public NewWordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, NewWordEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(NewWordEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of object in its box.
   */
  @Override
  public long put(NewWordEntity entity) {
    String word = entity.getWord();
    // Each of the three strings is sent with slot id 0 when null, so a null word, pinyin or phrase
    // leaves that property unset.
    int __id2 = word != null ? __ID_word : 0;
    String pinyin = entity.getPinyin();
    int __id3 = pinyin != null ? __ID_pinyin : 0;
    String phrase = entity.getPhrase();
    int __id4 = phrase != null ? __ID_phrase : 0;

    // word, pinyin and phrase fill all three string slots. favouriteTime, wordId and grade fill
    // the long slots, with the two ints widened. isNote goes into the first int slot as 1 or 0.
    // The remaining int, float and double slots, and the byte-array slot, carry id 0.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id2, word, __id3, pinyin, __id4, phrase, 0, null,
        __ID_favouriteTime, entity.getFavouriteTime(),
        __ID_wordId, entity.getWordId(),
        __ID_grade, entity.getGrade(),
        __ID_isNote, entity.isNote() ? 1 : 0,
        0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Stores the assigned id so that the next put of this object passes it as the key.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<NewWordEntity> {
    @Override
    public Cursor<NewWordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new NewWordEntityCursor(tx, cursor, boxStore);
    }
  }
}
