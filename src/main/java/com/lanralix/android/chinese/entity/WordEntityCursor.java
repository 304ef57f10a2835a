/*
 * Writes WordEntity objects into an ObjectBox store. The nested factory builds one cursor per
 * transaction. put flattens the entity's fields into a single native collect call, using property
 * ids read from the WordEntity_ metadata. The id returned by the store is then written back onto
 * the entity.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for WordEntity.
 *
 */
public final class WordEntityCursor extends Cursor<WordEntity> {
    static final class Factory implements CursorFactory<WordEntity> {
        @Override
        public Cursor<WordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WordEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * This is the same getter instance that WordEntity_ hands out, so getId here and the metadata
     * read the id the same way.
     */
    private static final WordEntity_.WordEntityIdGetter ID_GETTER = WordEntity_.__ID_GETTER;

    private static final int __ID_word = WordEntity_.word.id;
    private static final int __ID_pinyin = WordEntity_.pinyin.id;
    private static final int __ID_isNote = WordEntity_.isNote.id;
    private static final int __ID_isExercise = WordEntity_.isExercise.id;
    private static final int __ID_classifyType = WordEntity_.classifyType.id;
    private static final int __ID_favouriteTime = WordEntity_.favouriteTime.id;


    public WordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WordEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity and stores the ID assigned to it.
     *
     * @return The ID of the put entity.
     */
    @Override
    public long put(WordEntity entity) {
        String word = entity.getWord();
        // A null string is passed with property id 0 instead of its real id, so that slot carries
        // no value for this record.
        int __id1 = word != null ? __ID_word : 0;
        String pinyin = entity.getPinyin();
        int __id2 = pinyin != null ? __ID_pinyin : 0;

        // Slots this entity has no field for are padded with id 0 and zero or null values. The
        // boolean fields are converted to 1 or 0 before being passed in.
        long __assignedId = collect313311(
                cursor, entity.getId(), 3, __id1, word, __id2, pinyin,
                0, null, 0, null, __ID_favouriteTime, entity.getFavouriteTime(),
                __ID_classifyType, entity.getClassifyType(), __ID_isNote, entity.isNote() ? 1L : 0L, __ID_isExercise, entity.isExercise() ? 1 : 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back means a later put of the same object updates that record
        // rather than inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
