/*
 * Describes FavouriteEntity to ObjectBox. Static fields hold entity id 5, the names, six Property
 * descriptors, the id getter and the cursor factory, and the EntityInfo overrides return them.
 * MyObjectBox registers __INSTANCE with the store builder, and FavouriteEntityCursor reads the
 * Property ids from here.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FavouriteEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FavouriteEntity_ implements EntityInfo<FavouriteEntity> {

  public static final String __DB_NAME = "FavouriteEntity";

  /**
   * Must match FavouriteEntityBuilder.id(5, ...) in MyObjectBox and the literal returned by
   * getEntityId.
   */
  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "FavouriteEntity";

  public static final Class<FavouriteEntity> __ENTITY_CLASS = FavouriteEntity.class;

  public static final CursorFactory<FavouriteEntity> __CURSOR_FACTORY = new FavouriteEntityCursor.Factory();

  static final FavouriteEntity_.FavouriteEntityIdGetter __ID_GETTER = new FavouriteEntity_.FavouriteEntityIdGetter();

  // Must be created before the properties below, which reference it.
  public static final FavouriteEntity_ __INSTANCE = new FavouriteEntity_();

  /**
   * Here each ordinal is one below its property id: id has 0 and 1, and type has 5 and 6. The
   * ordinals follow __ALL_PROPERTIES, and the ids follow the model built in MyObjectBox.
   */
  public static final io.objectbox.Property<FavouriteEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final io.objectbox.Property<FavouriteEntity> wordId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "wordId");

  public static final io.objectbox.Property<FavouriteEntity> word = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "word");

  public static final io.objectbox.Property<FavouriteEntity> pinyin = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "pinyin");

  public static final io.objectbox.Property<FavouriteEntity> favouriteTime = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "favouriteTime");

  public static final io.objectbox.Property<FavouriteEntity> type = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "type");

  /**
   * Position in this array has to equal each property's ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<FavouriteEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      wordId,
      word,
      pinyin,
      favouriteTime,
      type
  };

  public static final io.objectbox.Property<FavouriteEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "FavouriteEntity";
  }

  @Override
  public Class<FavouriteEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "FavouriteEntity";
  }

  @Override
  public io.objectbox.Property<FavouriteEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<FavouriteEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Returns a literal that repeats __ENTITY_ID; both must change together.
   */
  @Override
  public int getEntityId() {
    return 5;
  }

  @Override
  public IdGetter<FavouriteEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FavouriteEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key from the entity for the store and for FavouriteEntityCursor.getId.
   */
  static final class FavouriteEntityIdGetter implements IdGetter<FavouriteEntity> {
    @Override
    public long getId(FavouriteEntity entity) {
      return entity.getId();
    }
  }
}
