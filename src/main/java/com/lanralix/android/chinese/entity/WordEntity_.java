/*
 * Describes WordEntity to ObjectBox: its names, numeric entity id, seven properties, id property,
 * id getter and cursor factory. Each of these is held in a static field that the matching
 * EntityInfo method returns. WordEntityCursor reads its property ids and id getter from these
 * fields when it writes. The numbers declared here therefore fix which slot each field lands in.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WordEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WordEntity_ implements EntityInfo<WordEntity> {

    public static final String __DB_NAME = "WordEntity";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "WordEntity";

    public static final Class<WordEntity> __ENTITY_CLASS = WordEntity.class;

    public static final CursorFactory<WordEntity> __CURSOR_FACTORY = new WordEntityCursor.Factory();

    static final WordEntityIdGetter __ID_GETTER = new WordEntityIdGetter();

    /**
     * This must be declared before the Property fields, because each Property constructor receives
     * __INSTANCE. Java runs static initializers in text order, so placing it below them would pass
     * null.
     */
    public static final WordEntity_ __INSTANCE = new WordEntity_();

    /**
     * The arguments are the entity info, the property's index in __ALL_PROPERTIES, its property
     * id, the Java type and the name. Only id is flagged as the id property. For example, pinyin
     * sits at index 2 with property id 3.
     */
    public static final Property<WordEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<WordEntity> word = new Property<>(__INSTANCE, 1, 2, String.class, "word");
    public static final Property<WordEntity> pinyin = new Property<>(__INSTANCE, 2, 3, String.class, "pinyin");
    public static final Property<WordEntity> isNote = new Property<>(__INSTANCE, 3, 4, boolean.class, "isNote");
    public static final Property<WordEntity> isExercise = new Property<>(__INSTANCE, 4, 5, boolean.class, "isExercise");
    public static final Property<WordEntity> classifyType = new Property<>(__INSTANCE, 5, 6, int.class, "classifyType");
    public static final Property<WordEntity> favouriteTime = new Property<>(__INSTANCE, 6, 7, long.class, "favouriteTime");

    /**
     * The array order follows each property's index argument, running from 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WordEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            word,
            pinyin,
            isNote,
            isExercise,
            classifyType,
            favouriteTime
    };

    public static final Property<WordEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "WordEntity";
    }

    @Override
    public Class<WordEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "WordEntity";
    }

    @Override
    public Property<WordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WordEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // This returns the same value as __ENTITY_ID, so both must be changed together.
        return 2;
    }

    /**
     * Reads the id through the entity's own getter, and WordEntityCursor.getId delegates to this
     * class.
     */
    static final class WordEntityIdGetter implements IdGetter<WordEntity> {
        @Override
        public long getId(WordEntity object) {
            return object.getId();
        }
    }
}
