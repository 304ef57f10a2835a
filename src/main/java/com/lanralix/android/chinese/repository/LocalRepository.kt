/*
 * Reads and writes the app's local data: word, new-word, favourite and Chinese-character records
 * kept in ObjectBox boxes, plus pinyin lists parsed from bundled JSON assets. Favourites are
 * separate FavouriteEntity rows tied to their source only by word text, matched
 * case-insensitively, with a type code recording whether the source was a new word (0) or a word
 * or character (1). The saveFavourite overloads add, refresh or delete those rows. remove deletes
 * one and clears the note flag on its source record.
 */
package com.lanralix.android.chinese.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.lanralix.android.chinese.app.ChineseApplication
import com.lanralix.android.chinese.app.ObjectBox
import com.lanralix.android.chinese.entity.ChineseEntity
import com.lanralix.android.chinese.entity.ChineseEntity_
import com.lanralix.android.chinese.entity.FavouriteEntity
import com.lanralix.android.chinese.entity.FavouriteEntity_
import com.lanralix.android.chinese.entity.NewWordEntity
import com.lanralix.android.chinese.entity.NewWordEntity_
import com.lanralix.android.chinese.entity.PinYinEntity
import com.lanralix.android.chinese.entity.WordEntity
import com.lanralix.android.chinese.entity.WordEntity_
import com.lanralix.android.chinese.utils.FileUtil
import com.lanralix.android.chinese.utils.JacksonUtils
import io.objectbox.query.QueryBuilder

object LocalRepository {

    /**
     * The four boxes are opened once, when this object is first used, so ObjectBox.getBoxStore()
     * must already be initialised by then; every method shares them.
     */
    private val mWordEntityBox = ObjectBox.getBoxStore().boxFor(WordEntity::class.java)
    private val mFavouriteEntityBox = ObjectBox.getBoxStore().boxFor(FavouriteEntity::class.java)
    private val mNewWordEntityBox = ObjectBox.getBoxStore().boxFor(NewWordEntity::class.java)
    private val mChineseEntityBox = ObjectBox.getBoxStore().boxFor(ChineseEntity::class.java)

    /**
     * The Int argument is widened to Long for the query, and results come back in ascending id
     * order.
     */
    fun getWordEntities(classifyType: Int): List<WordEntity> {
        return mWordEntityBox.query().equal(WordEntity_.classifyType, classifyType.toLong())
            .order(WordEntity_.id).build().find()
    }

    fun getFavouriteWordEntities(): List<WordEntity> {
        // Only words with isNote set are returned, the most recently favourited first.
        return mWordEntityBox.query().equal(WordEntity_.isNote, true).orderDesc(WordEntity_.favouriteTime).build().find()
    }

    /**
     * Both classifyType and id must match, so an id stored under another classifyType gives null.
     */
    fun getWordEntity(classifyType: Int, id: Long): WordEntity? {
        return mWordEntityBox.query().equal(WordEntity_.classifyType, classifyType.toLong())
            .equal(WordEntity_.id, id).build().findFirst()
    }

    fun saveWordEntity(wordEntity: WordEntity) {
        mWordEntityBox.put(wordEntity)
    }

    fun saveNewWordEntity(newWordEntity: NewWordEntity) {
        mNewWordEntityBox.put(newWordEntity)
    }

    /**
     * The argument's isNote is read, not set, so it must already hold the intended state. If a
     * favourite row exists, isNote true refreshes its favouriteTime and false deletes the row. If
     * none exists, a row is created without consulting isNote.
     */
    fun saveFavourite(newWordEntity: NewWordEntity) {
        if (isExist(newWordEntity.word)) {
            if (newWordEntity.isNote) {
                getFavouriteEntity(newWordEntity.word)?.apply {
                    this.favouriteTime = System.currentTimeMillis()
                    mFavouriteEntityBox.put(this)
                }
            } else {
                getFavouriteEntity(newWordEntity.word)?.apply {
                    mFavouriteEntityBox.remove(this.id)
                }
            }
        } else {
            // Id 0 lets ObjectBox assign a new id on put; the trailing 0 marks a new-word origin,
            // which the type check in remove relies on.
            FavouriteEntity(
                0,
                newWordEntity.id,
                newWordEntity.word,
                newWordEntity.pinyin,
                System.currentTimeMillis(),
                0
            ).apply {
                mFavouriteEntityBox.put(this)
            }
        }
    }

    /**
     * Same three-way logic as the NewWordEntity overload, except that a newly created row carries
     * a trailing 1 in place of 0.
     */
    fun saveFavourite(wordEntity: WordEntity) {
        if (isExist(wordEntity.word)) {
            if (wordEntity.isNote) {
                getFavouriteEntity(wordEntity.word)?.apply {
                    this.favouriteTime = System.currentTimeMillis()
                    mFavouriteEntityBox.put(this)
                }
            } else {
                getFavouriteEntity(wordEntity.word)?.apply {
                    mFavouriteEntityBox.remove(this.id)
                }
            }
        } else {
            FavouriteEntity(
                0,
                wordEntity.id,
                wordEntity.word,
                wordEntity.pinyin,
                System.currentTimeMillis(),
                1
            ).apply {
                mFavouriteEntityBox.put(this)
            }
        }
    }

    // Toggles the favourite: removes it if present, otherwise adds it
    fun saveFavourite(chineseEntity: ChineseEntity) {
        // Unlike the other overloads, isNote is never consulted here; only whether a favourite
        // with this word already exists decides.
        if (isExist(chineseEntity.word)) {
            getFavouriteEntity(chineseEntity.word)?.apply {
                mFavouriteEntityBox.remove(this.id)
            }
        } else {
            FavouriteEntity(
                0,
                chineseEntity.id,
                chineseEntity.word,
                chineseEntity.pinyin,
                System.currentTimeMillis(),
                1
            ).apply {
                mFavouriteEntityBox.put(this)
            }
        }
    }

    /**
     * Counts all matching rows, so duplicates with different letter case still count as present.
     */
    private fun isExist(word: String): Boolean {
        return mFavouriteEntityBox.query()
            .equal(FavouriteEntity_.word, word, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find().size > 0
    }

    /**
     * With several case-variant rows, only the first one found is returned, so the saveFavourite
     * overloads and remove act on that row alone.
     */
    fun getFavouriteEntity(word: String): FavouriteEntity? {
        return mFavouriteEntityBox.query().equal(FavouriteEntity_.word, word, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().findFirst()
    }

    fun getPinYinEntities(type: Int): List<PinYinEntity> {
        // Type 1 reads aa.json, 2 reads bb.json, and any other value, including 0 or negatives,
        // falls through to cc.json. Each call reopens and reparses the asset; nothing is cached.
        val pinyinList : List<PinYinEntity> = when(type){
            1 -> {
                JacksonUtils.mapper.readValue(
                    FileUtil.getContent(
                        ChineseApplication.instance.assets.open("data/aa.json")
                    ),
                    object : TypeReference<List<PinYinEntity>>() {})
            }

            2 -> {
                JacksonUtils.mapper.readValue(
                    FileUtil.getContent(
                        ChineseApplication.instance.assets.open("data/bb.json")
                    ),
                    object : TypeReference<List<PinYinEntity>>() {})
            }

            else -> {
                JacksonUtils.mapper.readValue(
                    FileUtil.getContent(
                        ChineseApplication.instance.assets.open("data/cc.json")
                    ),
                    object : TypeReference<List<PinYinEntity>>() {})
            }
        }

        return pinyinList
    }

    fun getPinYinEntitiesAll():List<PinYinEntity>{

        // All three assets are parsed on every call, the same work as three calls to
        // getPinYinEntities.
        val aa = JacksonUtils.mapper.readValue(
                FileUtil.getContent(
                    ChineseApplication.instance.assets.open("data/aa.json")
                ),
                object : TypeReference<List<PinYinEntity>>() {})

        val bb = JacksonUtils.mapper.readValue(
                FileUtil.getContent(
                    ChineseApplication.instance.assets.open("data/bb.json")
                ),
                object : TypeReference<List<PinYinEntity>>() {})

        val cc = JacksonUtils.mapper.readValue(
                FileUtil.getContent(
                    ChineseApplication.instance.assets.open("data/cc.json")
                ),
                object : TypeReference<List<PinYinEntity>>() {})

        // Entries are appended in the order aa, bb, cc with no de-duplication, so a syllable
        // listed in two files appears twice.
        val pinyinList:MutableList<PinYinEntity> = arrayListOf()

        pinyinList.addAll(aa)
        pinyinList.addAll(bb)
        pinyinList.addAll(cc)

        return pinyinList
    }

    /**
     * Results keep the store's default order, since no order clause is given.
     */
    fun getNewWordEntitiesByGrade(grade: Int): List<NewWordEntity> {
        return mNewWordEntityBox.query().equal(NewWordEntity_.grade, grade.toLong()).build().find()
    }

    fun getNewWordEntity(word: String): NewWordEntity? {
        return mNewWordEntityBox.query().equal(NewWordEntity_.word, word, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().findFirst()
    }

    /**
     * Case-insensitive, first match only; used by updateWordEntity to find the source of a removed
     * favourite.
     */
    private fun getWordEntity(word: String): WordEntity? {
        return mWordEntityBox.query().equal(WordEntity_.word, word, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().findFirst()
    }

    /**
     * Clearing isNote and zeroing favouriteTime drops the word out of getFavouriteWordEntities; a
     * word with no stored entity is silently ignored.
     */
    private fun updateWordEntity(word: String) {
        val wordEntity = getWordEntity(word)
        wordEntity?.apply {
            this.isNote = false
            this.favouriteTime = 0;
            mWordEntityBox.put(this)
        }
    }

    /**
     * Mirrors updateWordEntity for the new-word box.
     */
    private fun updateNewWordEntity(word: String) {
        val wordEntity = getNewWordEntity(word)
        wordEntity?.apply {
            this.isNote = false
            this.favouriteTime = 0;
            mNewWordEntityBox.put(this)
        }
    }

    fun remove(favouriteEntity: FavouriteEntity) {
        // The favourite row is deleted first; if the matching source entity is not found
        // afterwards, only this deletion takes effect.
        mFavouriteEntityBox.remove(favouriteEntity)
        // Type 0 favourites come from new words, all others from words
        if (favouriteEntity.type == 0) {
            updateNewWordEntity(favouriteEntity.word)
        } else {
            updateWordEntity(favouriteEntity.word)
        }
    }

    /**
     * Both grade and id must match, so an id present under another grade gives null.
     */
    fun getNewWordEntityByWordIdAndGrade(grade: Int, wordId: Long): NewWordEntity? {
        return mNewWordEntityBox.query().equal(NewWordEntity_.grade, grade.toLong()).equal(NewWordEntity_.id, wordId).build().findFirst()
    }

    fun getFavouriteEntities(): List<FavouriteEntity> {
        // Every favourite from both origins, newest favouriteTime first.
        return mFavouriteEntityBox.query().orderDesc(FavouriteEntity_.favouriteTime).build().find()
    }

    fun saveChineseEntity(chineseEntities: List<ChineseEntity>) {
        // Bulk put: entities with id 0 get fresh ids, and those with an existing id overwrite the
        // stored record.
        mChineseEntityBox.put(chineseEntities)
    }

    fun getChineseCountByGrade(grade: Long, isFirstBook: Boolean): Int {
        // The count is taken by loading every matching entity and reading the list size.
        return mChineseEntityBox.query().equal(ChineseEntity_.grade, grade).equal(ChineseEntity_.isFirstBook, isFirstBook).build().find().size
    }

    fun getChineseListByGrade(grade: Long, isFirstBook: Boolean): List<ChineseEntity> {
        return mChineseEntityBox.query().equal(ChineseEntity_.grade, grade).equal(ChineseEntity_.isFirstBook, isFirstBook).build().find()
    }

    fun getChineseList(keyword:String): List<ChineseEntity>{
        // Matches when keyword occurs anywhere in either word or pinyin, ignoring case; a record
        // matching both appears once.
        return mChineseEntityBox.query().contains(ChineseEntity_.word, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE).or().contains(ChineseEntity_.pinyin, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
    }

    fun getChineseCount(): Int {
        // Loads every stored ChineseEntity just to read the count.
        return mChineseEntityBox.all.size
    }
}
