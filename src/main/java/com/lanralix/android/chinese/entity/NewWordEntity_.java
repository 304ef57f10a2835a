/*
 * Describes NewWordEntity to ObjectBox. Static fields hold entity id 4, the names, eight Property
 * descriptors, the id getter and the cursor factory, and the EntityInfo methods return them.
 * MyObjectBox registers __INSTANCE with the store builder, and NewWordEntityCursor takes the
 * Property ids from here to tag what it writes.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NewWordEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NewWordEntity_ implements EntityInfo<NewWordEntity> {

  public static final String __DB_NAME = "NewWordEntity";

  /**
   * Agrees with NewWordEntityBuilder.id(4, ...) in MyObjectBox and with the literal in
   * getEntityId.
   */
  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "NewWordEntity";

  public static final Class<NewWordEntity> __ENTITY_CLASS = NewWordEntity.class;

  public static final CursorFactory<NewWordEntity> __CURSOR_FACTORY = new NewWordEntityCursor.Factory();

  static final NewWordEntity_.NewWordEntityIdGetter __ID_GETTER = new NewWordEntity_.NewWordEntityIdGetter();

  // Must be created before the properties below, which reference it.
  public static final NewWordEntity_ __INSTANCE = new NewWordEntity_();

  public static final io.objectbox.Property<NewWordEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal and id differ here. wordId sits second in __ALL_PROPERTIES, so its ordinal is 1, but
   * its model id is 6. Code that indexes __ALL_PROPERTIES uses the ordinal, and the values written
   * by NewWordEntityCursor carry the id.
   */
  public static final io.objectbox.Property<NewWordEntity> wordId = new io.objectbox.Property<>(__INSTANCE, 1, 6, int.class, "wordId");

  /**
   * grade through phrase have equal ordinal and id, 2 to 5.
   */
  public static final io.objectbox.Property<NewWordEntity> grade = new io.objectbox.Property<>(__INSTANCE, 2, 2, int.class, "grade");

  public static final io.objectbox.Property<NewWordEntity> word = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "word");

  public static final io.objectbox.Property<NewWordEntity> pinyin = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "pinyin");

  public static final io.objectbox.Property<NewWordEntity> phrase = new io.objectbox.Property<>(__INSTANCE, 5, 5, String.class, "phrase");

  /**
   * From here the id is one above the ordinal: isNote has ordinal 6 and id 7, and favouriteTime
   * has ordinal 7 and id 8, as in the model.
   */
  public static final io.objectbox.Property<NewWordEntity> isNote = new io.objectbox.Property<>(__INSTANCE, 6, 7, boolean.class, "isNote");

  public static final io.objectbox.Property<NewWordEntity> favouriteTime = new io.objectbox.Property<>(__INSTANCE, 7, 8, long.class, "favouriteTime");

  /**
   * Entries must stay in ordinal order, so wordId follows id even though its id is 6.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<NewWordEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      wordId,
      grade,
      word,
      pinyin,
      phrase,
      isNote,
      favouriteTime
  };

  public static final io.objectbox.Property<NewWordEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "NewWordEntity";
  }

  @Override
  public Class<NewWordEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "NewWordEntity";
  }

  @Override
  public io.objectbox.Property<NewWordEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<NewWordEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Returns a literal that repeats __ENTITY_ID; both must change together.
   */
  @Override
  public int getEntityId() {
    return 4;
  }

  @Override
  public IdGetter<NewWordEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<NewWordEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key from the entity for the store and for NewWordEntityCursor.getId.
   */
  static final class NewWordEntityIdGetter implements IdGetter<NewWordEntity> {
    @Override
    public long getId(NewWordEntity entity) {
      return entity.getId();
    }
  }
}
