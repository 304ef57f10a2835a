/*
 * Sets up the ObjectBox store for the four entity types. builder serializes a model with getModel,
 * creates a BoxStoreBuilder from it, and registers the EntityInfo instance of each entity.
 * getModel calls one helper per entity, and each helper declares that entity's id and typed
 * properties and then closes it. Ids here must agree with the *_ classes: entity ids 6, 5 and 4
 * equal the __ENTITY_ID values of ChineseEntity_, FavouriteEntity_ and NewWordEntity_, and each
 * property id equals the id in its Property.
 */
package com.lanralix.android.chinese.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

/**
 * A utility class for fascilitating usage of ObjectBox in Android.
 */
public class MyObjectBox {

    /**
     * Each call builds a new model array and a new builder.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ChineseEntity_.__INSTANCE);
        builder.entity(FavouriteEntity_.__INSTANCE);
        builder.entity(NewWordEntity_.__INSTANCE);
        builder.entity(WordEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Repeats the id pair of the highest entity id among the four, ChineseEntity at 6;
        // FavouriteEntity has 5, NewWordEntity 4 and WordEntity 2. A new entity with a higher id
        // would need this raised to its pair.
        modelBuilder.lastEntityId(6, 5697992020843798060L);
        // None of the four entities declares an index or a relation here, so both are set to zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityChineseEntity(modelBuilder);
        buildEntityFavouriteEntity(modelBuilder);
        buildEntityNewWordEntity(modelBuilder);
        buildEntityWordEntity(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityChineseEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder ChineseEntityBuilder = modelBuilder.entity("ChineseEntity");
        // lastPropertyId repeats the pair given to isFirstBook, the highest property id, 5.
        ChineseEntityBuilder.id(6, 5697992020843798060L).lastPropertyId(5, 391210107572876918L);
        ChineseEntityBuilder.property("id", PropertyType.Long)
                .id(1, 2972571574867901859L).flags(1);
        ChineseEntityBuilder.property("grade", PropertyType.Int)
                .id(2, 8950472758660883304L);
        ChineseEntityBuilder.property("word", PropertyType.String)
                .id(3, 61548870799223030L);
        ChineseEntityBuilder.property("pinyin", PropertyType.String)
                .id(4, 3357781409154212073L);
        ChineseEntityBuilder.property("isFirstBook", PropertyType.Bool)
                .id(5, 391210107572876918L);
        // Closes this entity so that the next entity call on modelBuilder starts a new one.
        ChineseEntityBuilder.entityDone();
    }

    private static void buildEntityFavouriteEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder FavouriteEntityBuilder = modelBuilder.entity("FavouriteEntity");
        // lastPropertyId matches type, the highest id at 6; the ids run 1 to 6 in declaration
        // order.
        FavouriteEntityBuilder.id(5, 656825505079676009L).lastPropertyId(6, 623992262144017200L);
        FavouriteEntityBuilder.property("id", PropertyType.Long)
                .id(1, 7923343734658027551L).flags(1);
        FavouriteEntityBuilder.property("wordId", PropertyType.Long)
                .id(2, 2733003204711959134L);
        FavouriteEntityBuilder.property("word", PropertyType.String)
                .id(3, 249912492394958621L);
        FavouriteEntityBuilder.property("pinyin", PropertyType.String)
                .id(4, 2998533635014042864L);
        FavouriteEntityBuilder.property("favouriteTime", PropertyType.Long)
                .id(5, 935346760843538511L);
        FavouriteEntityBuilder.property("type", PropertyType.Int)
                .id(6, 623992262144017200L);
        FavouriteEntityBuilder.entityDone();
    }

    private static void buildEntityNewWordEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder NewWordEntityBuilder = modelBuilder.entity("NewWordEntity");
        // Property ids need not follow declaration order. wordId is listed second with id 6, and
        // lastPropertyId names favouriteTime, the highest at 8.
        NewWordEntityBuilder.id(4, 3709322026095423837L).lastPropertyId(8, 2644455177370573655L);
        NewWordEntityBuilder.property("id", PropertyType.Long)
                .id(1, 602204701920539073L).flags(1);
        NewWordEntityBuilder.property("wordId", PropertyType.Int)
                .id(6, 8005514847451217922L);
        NewWordEntityBuilder.property("grade", PropertyType.Int)
                .id(2, 1943451006650383980L);
        NewWordEntityBuilder.property("word", PropertyType.String)
                .id(3, 3928462142699148641L);
        NewWordEntityBuilder.property("pinyin", PropertyType.String)
                .id(4, 7605720182589488313L);
        NewWordEntityBuilder.property("phrase", PropertyType.String)
                .id(5, 9019084390456911356L);
        NewWordEntityBuilder.property("isNote", PropertyType.Bool)
                .id(7, 153311007702188020L);
        NewWordEntityBuilder.property("favouriteTime", PropertyType.Long)
                .id(8, 2644455177370573655L);
        NewWordEntityBuilder.entityDone();
    }

    private static void buildEntityWordEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder WordEntityBuilder = modelBuilder.entity("WordEntity");
        // WordEntity uses entity id 2, and its lastPropertyId repeats favouriteTime's pair at 7.
        WordEntityBuilder.id(2, 1630490426021398098L).lastPropertyId(7, 8029295614539596945L);
        WordEntityBuilder.property("id", PropertyType.Long)
                .id(1, 4036365238434009330L).flags(1);
        WordEntityBuilder.property("word", PropertyType.String)
                .id(2, 7023869217641840150L);
        WordEntityBuilder.property("pinyin", PropertyType.String)
                .id(3, 7858791072126195849L);
        WordEntityBuilder.property("isNote", PropertyType.Bool)
                .id(4, 2418914224675743090L);
        WordEntityBuilder.property("isExercise", PropertyType.Bool)
                .id(5, 1173263927695420784L);
        WordEntityBuilder.property("classifyType", PropertyType.Int)
                .id(6, 5232329951457960490L);
        WordEntityBuilder.property("favouriteTime", PropertyType.Long)
                .id(7, 8029295614539596945L);
        WordEntityBuilder.entityDone();
    }
}
