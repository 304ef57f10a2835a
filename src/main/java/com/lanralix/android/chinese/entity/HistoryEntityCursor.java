/*
 * Writes HistoryEntity objects into an ObjectBox store. The nested Factory builds a cursor for a
 * given transaction and store. put packs the entity's word, createdTime and classifyType into one
 * native collect call, keyed by the property ids read from HistoryEntity_, then writes the id the
 * store returns back onto the entity.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HistoryEntityCursor extends Cursor<HistoryEntity> {

    static final class Factory implements CursorFactory<HistoryEntity> {
        @Override
        public Cursor<HistoryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HistoryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Cached once so getId does not look the getter up on every call.
     */
    private static final HistoryEntity_.HistoryEntityIdGetter ID_GETTER = HistoryEntity_.__ID_GETTER;

    private final static int __ID_word = HistoryEntity_.word.id;
    private final static int __ID_createdTime = HistoryEntity_.createdTime.id;
    private final static int __ID_classifyType = HistoryEntity_.classifyType.id;

    public HistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the entity (new or existing).
     */
    @Override
    public final long put(HistoryEntity entity) {
        String wordOrNull = entity.getWord();
        // A null word is sent with property id 0, so that string slot is skipped rather than
        // written.
        int __id_word = (wordOrNull != null) ? __ID_word : 0;
        
        // The string, long, int and floating-point slots not used by this entity are filled with
        // id 0 and empty values.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id_word, wordOrNull, 0, null, 0, null,
                0, null,
                __ID_createdTime, entity.getCreatedTime(),
                __ID_classifyType, entity.getClassifyType(),
                0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        // The caller's object now holds the id the store used, so later reads of entity.getId()
        // match the stored row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
