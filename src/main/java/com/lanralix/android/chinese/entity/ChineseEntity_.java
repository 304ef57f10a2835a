/*
 * Describes ChineseEntity to ObjectBox. Static fields hold its names, entity id 6, five Property
 * descriptors usable in queries, the id getter and the cursor factory, and the EntityInfo methods
 * return these fields. MyObjectBox registers __INSTANCE with the store builder, and
 * ChineseEntityCursor reads the Property ids to label the values it writes.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ChineseEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChineseEntity_ implements EntityInfo<ChineseEntity> {

  public static final String __DB_NAME = "ChineseEntity";

  /**
   * Must equal the id given to ChineseEntity in MyObjectBox. getEntityId returns the same number
   * as a literal, so any change has to be made in all three places.
   */
  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "ChineseEntity";

  public static final Class<ChineseEntity> __ENTITY_CLASS = ChineseEntity.class;

  public static final CursorFactory<ChineseEntity> __CURSOR_FACTORY = new ChineseEntityCursor.Factory();

  static final ChineseEntity_.ChineseEntityIdGetter __ID_GETTER = new ChineseEntity_.ChineseEntityIdGetter();

  // Must be created before the properties below, which reference it.
  public static final ChineseEntity_ __INSTANCE = new ChineseEntity_();

  /**
   * The arguments are the owning info, the ordinal in __ALL_PROPERTIES, the model property id, the
   * Java type and the name. The trailing true and "id" mark this as the key property. For grade,
   * ordinal 1 and id 2 match its place in the array and id(2, ...) in MyObjectBox.
   */
  public static final io.objectbox.Property<ChineseEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final io.objectbox.Property<ChineseEntity> grade = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "grade");

  public static final io.objectbox.Property<ChineseEntity> word = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "word");

  public static final io.objectbox.Property<ChineseEntity> pinyin = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "pinyin");

  public static final io.objectbox.Property<ChineseEntity> isFirstBook = new io.objectbox.Property<>(__INSTANCE, 4, 5, boolean.class, "isFirstBook");

  /**
   * The array order must follow the ordinals given above.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<ChineseEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      grade,
      word,
      pinyin,
      isFirstBook
  };

  public static final io.objectbox.Property<ChineseEntity> __ID_PROPERTY = id;

  /**
   * This literal, and the one in getDbName, repeat __ENTITY_NAME and __DB_NAME.
   */
  @Override
  public String getEntityName() {
    return "ChineseEntity";
  }

  @Override
  public Class<ChineseEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "ChineseEntity";
  }

  @Override
  public io.objectbox.Property<ChineseEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<ChineseEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return 6;
  }

  @Override
  public IdGetter<ChineseEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChineseEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Lets the store and ChineseEntityCursor.getId read an object's key.
   */
  static final class ChineseEntityIdGetter implements IdGetter<ChineseEntity> {
    @Override
    public long getId(ChineseEntity entity) {
      return entity.getId();
    }
  }
}
