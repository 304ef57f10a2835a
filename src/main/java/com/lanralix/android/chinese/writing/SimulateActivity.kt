/*
 * Runs a handwriting practice screen for one word. The word and list position arrive as intent
 * extras. A local HTML page in a WebView is told to start writing that word once it finishes
 * loading, while a horizontal, page-snapping list shows the word entries for that position. When a
 * DoneEvent arrives over EventBus, the word's ObjectBox record is marked as exercised, a
 * WordChangeEvent is broadcast, and the screen closes two seconds later. On entry, a non-VIP user
 * may also get an interstitial ad, decided by the word record's id.
 */
package com.lanralix.android.chinese.writing

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.elvishew.xlog.XLog
import com.gyf.immersionbar.ImmersionBar
import com.lanralix.android.chinese.R
import com.lanralix.android.chinese.ads.InterstitialAdLoader
import com.lanralix.android.chinese.app.AppSetting
import com.lanralix.android.chinese.app.BaseActivity
import com.lanralix.android.chinese.app.ObjectBox
import com.lanralix.android.chinese.databinding.ActivitySimulateBinding
import com.lanralix.android.chinese.entity.WordEntity
import com.lanralix.android.chinese.entity.WordEntity_
import com.lanralix.android.chinese.event.WordChangeEvent
import com.lanralix.android.chinese.repository.LocalRepository
import com.lanralix.android.chinese.utils.FastClickUtil
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class SimulateActivity : BaseActivity(), SimulateWordItemViewBinder.WordListener {

    private var mId: Long = 0
    /**
     * Selects which word list LocalRepository returns in getWordData.
     */
    private var mPosition: Int = 0
    private var mCurrentPosition: Int = 0
    private lateinit var mWord: String
    /**
     * Guards the startWriting call so it runs once, even if onProgressChanged reports 100 more
     * than once.
     */
    private var mIsShow: Boolean = false

    /**
     * Filled on an IO coroutine and then handed to the adapter on the main thread.
     */
    val mWordEntities = mutableListOf<WordEntity>()
    lateinit var multiTypeAdapter: MultiTypeAdapter


    private lateinit var simulateBinding: ActivitySimulateBinding

    /**
     * getLayoutView reads simulateBinding, so inflation has to happen here first; reading the
     * lateinit field earlier would throw.
     */
    override fun baseCreate() {
        super.baseCreate()
        simulateBinding = ActivitySimulateBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return simulateBinding.root
    }

    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.app).navigationBarColor(R.color.app)
            .init()

        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mId = intent.getLongExtra(ID, 0)
        mPosition = intent.getIntExtra(POSITION, 0)
        mCurrentPosition = intent.getIntExtra(CURRENT_POSITION, 0)

        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(WordEntity::class.java, SimulateWordItemViewBinder(this))

        simulateBinding.simulateRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        simulateBinding.simulateRecyclerview.adapter = multiTypeAdapter
        // Makes the horizontal list settle on one item per swipe, like pages.
        var snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(simulateBinding.simulateRecyclerview)

        // JavaScript is needed both for the evaluateJavascript call in initData and for the
        // JsInterface bridge exposed to the asset page.
        simulateBinding.simulateWebView.getSettings().javaScriptEnabled = true;
        //设置js的支持
        simulateBinding.simulateWebView.addJavascriptInterface(JSInterface(), "JsInterface")
        //  设置js参数支持
        simulateBinding.simulateWebView.loadUrl("file:///android_asset/static/html/simulate.html")
        //加载网页

        simulateBinding.simulateBackView.setOnClickListener {
            // FastClickUtil filters repeated taps, so one burst of clicks finishes the activity
            // once.
            if (FastClickUtil.isNotFastClick()) {
                finish()
            }
        }

        simulateBinding.simulateCloseView.setOnClickListener {
            if (FastClickUtil.isNotFastClick()) {
                finish()
            }
        }
    }


    /**
     * Runs on the main thread because it changes view visibility and starts a coroutine on
     * lifecycleScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoneEvent(doneEvent: DoneEvent) {
        // Only the practice screen in front has a page being written; one further back ignores it.
        if (mIsStop) return
        simulateBinding.simulateHasDoneView.visibility = View.VISIBLE
        updateWordState(mId)
        // The two-second delay keeps the done view on screen. mIsStop is checked again because the
        // activity may have been stopped during the wait.
        lifecycleScope.launch {
            delay(2000)
            if (!mIsStop) {
                finish()
            }
        }
    }

    private fun updateWordState(id: Long) {
        // Looks up the record by word text, ignoring case, and takes the first match. If nothing
        // matches, nothing is saved or posted.
        lifecycleScope.launch(Dispatchers.IO) {
            val wordBox =
                ObjectBox.getBoxStore().boxFor(WordEntity::class.java)
            val wordEntity =
                wordBox.query().equal(
                    WordEntity_.word,
                    mWord,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                ).build()
                    .findFirst()
            if (wordEntity != null) {
                wordEntity.isExercise = true
                wordBox.put(wordEntity)
                // Subscribers receive the record id, so they can refresh that entry.
                EventBus.getDefault().post(WordChangeEvent(wordEntity.id))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        // If the WORD extra is missing, toString turns null into the text "null", so mWord is
        // never null.
        mWord = intent.getStringExtra(WORD).toString()
        simulateBinding.simulateTitleView.text = mWord
        simulateBinding.simulateWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    if (!mIsShow) {
                        XLog.d("newProgress")
                        mIsShow = true
                        // The word is passed as an escaped JS string literal
                        simulateBinding.simulateWebView.evaluateJavascript(
                            "startWriting(${JSONObject.quote(mWord)})", null
                        )
                    }
                }
            }
        })

        // Ad check example: a record id of 20 gives 20 % 10 == 0, so a non-VIP user gets an ad; id
        // 23 gives 3, so no ad. The switch to the main thread is there because the ad loader gets
        // the activity.
        lifecycleScope.launch(Dispatchers.IO) {
            val wordEntity =
                ObjectBox.getBoxStore().boxFor(WordEntity::class.java).query().equal(
                    WordEntity_.word,
                    mWord,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                ).build()
                    .findFirst()
            if (wordEntity != null) {
                withContext(Dispatchers.Main) {
                    XLog.d("当前位置为 ${wordEntity.id.toInt() % 10 == 0}")
                    if (wordEntity.id.toInt() % 10 == 0 && !AppSetting.isVip()) {
                        loadInterstitialAds()
                    }
                }
            }
        }


        getWordData()

    }

    private fun getWordData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The repository call runs off the main thread. The adapter is updated only after
            // switching back to Main.
            mWordEntities.addAll(LocalRepository.getWordEntities(mPosition))
            withContext(Dispatchers.Main) {
                multiTypeAdapter.items = mWordEntities
                multiTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onWordClick(wordEntity: WordEntity) {

    }

    /**
     * 插屏广告
     */
    private val interstitialAdLoader = InterstitialAdLoader()
    /**
     * VIP status and mIsStop are checked again when the ad finishes loading, because either may
     * have changed since the load began.
     */
    fun loadInterstitialAds() {
        interstitialAdLoader.loadAds(this, object : InterstitialAdLoader.ADsListener {
            override fun onADLoaded() {
                if (!mIsStop && !AppSetting.isVip()) {
                    interstitialAdLoader.showAds(this@SimulateActivity)
                }
            }

            override fun onADClose() {
                // Closing an ad starts loading the next one, so a later show has an ad ready.
                interstitialAdLoader.reloadAds(this@SimulateActivity)
            }
        })
    }

    /**
     * Intent extra keys that callers use to pass the record id, the word and the positions.
     */
    companion object {
        const val ID = "com.lanralix.android.chinese.writing.writing.ID"
        const val WORD = "com.lanralix.android.chinese.writing.writing.WORD"
        const val POSITION = "com.lanralix.android.chinese.writing.POSITION"
        const val CURRENT_POSITION = "com.lanralix.android.chinese.writing.CURRENT_POSITION"
    }
}
