/*
 * Describes the HistoryEntity type to ObjectBox: its entity id 3, its database name, its four
 * properties, how to read an object's id and how to create cursors. HistoryEntityCursor reads its
 * property ids and id getter from the static constants here. The interface methods only return
 * these static values.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HistoryEntity_ implements EntityInfo<HistoryEntity> {

    public static final String __DB_NAME = "HistoryEntity";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "HistoryEntity";
    public static final Class<HistoryEntity> __ENTITY_CLASS = HistoryEntity.class;
    public static final CursorFactory<HistoryEntity> __CURSOR_FACTORY = new HistoryEntityCursor.Factory();
    static final HistoryEntityIdGetter __ID_GETTER = new HistoryEntityIdGetter();
    /**
     * Must stay above the Property fields, which take __INSTANCE as an argument. Static fields
     * initialize in textual order, so moving this line lower would pass them null.
     */
    public static final HistoryEntity_ __INSTANCE = new HistoryEntity_();
    /**
     * Each Property gets its ordinal, its property id, its Java type and its name. The true flag
     * marks id as the id property.
     */
    public static final Property<HistoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<HistoryEntity> word = new Property<>(__INSTANCE, 1, 2, String.class, "word");
    public static final Property<HistoryEntity> createdTime = new Property<>(__INSTANCE, 2, 3, long.class, "createdTime");
    public static final Property<HistoryEntity> classifyType = new Property<>(__INSTANCE, 3, 4, int.class, "classifyType");

    /**
     * The array follows the ordinals 0 to 3 given above.
     */
    public static final Property<HistoryEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            word,
            createdTime,
            classifyType
    };
    public static final Property<HistoryEntity> __ID_PROPERTY = id;
    @Override
    public Class<HistoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<HistoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HistoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    @Override
    public IdGetter<HistoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HistoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    /**
     * Reads the id straight from the object's getter. HistoryEntityCursor.getId delegates here.
     */
    static final class HistoryEntityIdGetter implements IdGetter<HistoryEntity> {
        @Override
        public long getId(HistoryEntity object) {
            return object.getId();
        }
    }

    @Override
    public int getEntityId() { return __ENTITY_ID; }
}
