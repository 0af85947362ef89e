/*
 * Lists stretch sessions in a two-column grid split into three category tabs and offers paths to a
 * Plus purchase screen. handleEventOnCreate builds the UI and sends a GET request to
 * share/stretchZoneList through StretchZoneCallback wrapping the presenter. onYogaSessionsLoaded
 * stores the categories. The tab handlers in onClick fill the shared recommendList from category
 * index 0, 1 or 2 and then refresh the adapter. The top and bottom bars route by member type,
 * either to PlusPurchaseActivity with a source code set first or, for member type 1, to another
 * app. An event-bus subscription hides the Plus views once code 1002 arrives and the user is a
 * member.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RView
import com.zhouyou.http.EasyHttp
import analytics.EventTracker
import mvp.BasePresenter
import eventbus.RxEventBus
import source.ApiConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityStretchAreaBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.adapter.YogaSessionItemAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.bean.YogaSessionBean
import dance.fit.zumba.weightloss.danceburn.session.contract.StretchAreaContract
import dance.fit.zumba.weightloss.danceburn.session.presenter.StretchAreaPresenter
import dance.fit.zumba.weightloss.danceburn.session.presenter.StretchZoneCallback
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView

class StretchAreaActivity : BaseMvpActivity<BasePresenter<StretchAreaContract.IView>, ActivityStretchAreaBinding>(),
    StretchAreaContract.IView, View.OnClickListener {

    /**
     * Created in handleEventOnCreate before any handler uses it; onYogaSessionsLoaded and the tabs
     * call notifyDataSetChanged on it, so both must run after onCreate has set it.
     */
    lateinit var mYogaSessionItemAdapter: YogaSessionItemAdapter
    /**
     * The adapter and the item-click lookup both use this list; tab changes clear it and refill it
     * in place rather than replacing it.
     */
    val recommendList = ArrayList<RecommendListBean>()
    /**
     * Categories by position, as the tabs read them: index 0 for All, 1 for Chair Yoga and 2 for
     * Pilates.
     */
    val yogaSessionList = ArrayList<YogaSessionBean>()

    override fun handleEventOnCreate() {
        // 设置沉浸式
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(R.id.toolbar)
        immersionBar.init()
        //hide plus
        if (MemberManager.getInstance().getMemberType() == 1) {
            binding.groupPlus.visibility = View.GONE
        }
        // 初始化RecyclerView
        mYogaSessionItemAdapter = YogaSessionItemAdapter(this, recommendList)

        val onYogaSessionClickListener = object : OnYogaSessionClickListener {
            override fun onYogaSessionClick(sessionBean: RecommendListBean) {
                NavigationIntents.goYogaDetail(
                    this@StretchAreaActivity,
                    sessionBean.session_id, 10047,
                    sessionBean
                )
            }
        }
        // The clicked position indexes recommendList directly, so the list must match what the
        // adapter is showing; the detail screen gets the session id, the code 10047 and the bean.
        mYogaSessionItemAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            onYogaSessionClickListener.onYogaSessionClick(recommendList[position])
        }
        // Two columns; HeightRecyclerView is used as the grid view.
        binding.rvSession.setLayoutManager(GridLayoutManager(this, 2))
        binding.rvSession.adapter = mYogaSessionItemAdapter

        // 设置点击事件
        binding.ivBack.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvChairYoga.setOnClickListener(this)
        binding.tvPilates.setOnClickListener(this)
        binding.viewBottomBar.setOnClickListener(this)
        binding.ivBottomBar.setOnClickListener(this)
        binding.viewTopPlus.setOnClickListener(this)

        // 默认选中All
        binding.tvAll.isSelected = true

        // 设置提示文本
        binding.tvUnlockTip.text = PriceTextUtils.buildHighlightText(
            getString(R.string.ma_modtool_unlock_all_videos_reve_2),
            Color.parseColor("#FF671D"),
            1, false, 0
        )

        // 请求拉伸专区列表
        val presenter = mPresenter as StretchAreaPresenter
        // This cast needs createPresenter to return a StretchAreaPresenter; otherwise it throws
        // ClassCastException.
        EasyHttp.get("share/stretchZoneList").execute(null, StretchZoneCallback(presenter))
        EventTracker.trackPageView(
            10081, ""
        )
        // Subscribed last, after the binding views it touches are ready.
        initRxEventBus()
    }

    /**
     * A null or empty result changes nothing, and the grid keeps whatever it already showed.
     */
    override fun onYogaSessionsLoaded(yogaList: List<YogaSessionBean>?) {
        if (!yogaList.isNullOrEmpty()) {
            // The list is appended to, not replaced, so the tab handlers index into everything
            // received so far.
            yogaSessionList.addAll(yogaList)
            recommendList.clear()
            // 默认显示所有瑜伽课程
            if (yogaList[0].sessionList != null) {
                // Shows category 0 (All) by default, which matches tvAll being pre-selected in
                // handleEventOnCreate.
                recommendList.addAll(yogaList[0].sessionList)
                mYogaSessionItemAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same pattern as other screens: every listed child must exist or missingView throws
     * NullPointerException naming the resource; lookups whose result is discarded only check
     * presence.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_stretch_area, null, false)

        // 缺少必需的子 View 时抛出异常
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<FontRTextView>(view, R.id.stretch_area_text) ?: missingView(R.id.stretch_area_text)
        val groupPlus = ViewBindings.findChildViewById<Group>(view, R.id.group_plus)
            ?: missingView(R.id.group_plus)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            ?: missingView(R.id.iv_back)
        ViewBindings.findChildViewById<ImageView>(view, R.id.stretch_area_image) ?: missingView(R.id.stretch_area_image)
        val viewBottomBar = ViewBindings.findChildViewById<RView>(view, R.id.view_bottom_bar)
            ?: missingView(R.id.view_bottom_bar)
        val ivBottomBar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bottom_bar)
            ?: missingView(R.id.iv_bottom_bar)
        ViewBindings.findChildViewById<ImageView>(view, R.id.cover_image) ?: missingView(R.id.cover_image)
        ViewBindings.findChildViewById<ImageView>(view, R.id.divider) ?: missingView(R.id.divider)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.pro_center_layout) ?: missingView(R.id.pro_center_layout)
        // tvUnlockTip is bound to the view with id tv_yes.
        val tvUnlockTip = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_yes)
            ?: missingView(R.id.tv_yes)
        val viewTopPlus = ViewBindings.findChildViewById<RView>(view, R.id.view_top_plus)
            ?: missingView(R.id.view_top_plus)
        val rvSession = ViewBindings.findChildViewById<HeightRecyclerView>(view, R.id.rv_session)
            ?: missingView(R.id.rv_session)
        val tvAll = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_all)
            ?: missingView(R.id.tv_all)
        val tvChairYoga = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_chair_yoga)
            ?: missingView(R.id.tv_chair_yoga)
        val tvPilates = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_pilates)
            ?: missingView(R.id.tv_pilates)
        ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_view) ?: missingView(R.id.title_view)

        // The root must be a ConstraintLayout for this cast to succeed.
        return ActivityStretchAreaBinding(
            view as ConstraintLayout,
            groupPlus, ivBack, viewBottomBar, ivBottomBar, tvUnlockTip,
            viewTopPlus, rvSession, tvAll, tvChairYoga, tvPilates
        )
    }

    /**
     * Must stay a StretchAreaPresenter because handleEventOnCreate casts mPresenter to that type.
     */
    override fun createPresenter(): BasePresenter<StretchAreaContract.IView> {
        return StretchAreaPresenter()
    }

    override fun getLayoutId(): Int {
        return R.color.C_opacity16_000000
    }

    /**
     * Each tab branch selects only its own tab, clears recommendList, copies that category's
     * sessions when present, and always refreshes the adapter.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_all -> {
                // All
                EventTracker.trackEvent(
                    0, 100094, "",
                    "All"
                )
                binding.tvAll.isSelected = true
                binding.tvChairYoga.isSelected = false
                binding.tvPilates.isSelected = false

                recommendList.clear()
                // The size check guards the index. For example, with only one category loaded, All
                // fills the grid, but Chair Yoga (index 1) and Pilates (index 2) fail size > 1 or
                // size > 2 and leave it empty.
                if (yogaSessionList.size > 0 && !yogaSessionList[0].sessionList.isNullOrEmpty()) {
                    recommendList.addAll(yogaSessionList[0].sessionList)
                }
                mYogaSessionItemAdapter.notifyDataSetChanged()
            }

            R.id.tv_chair_yoga -> {
                // Chair Yoga
                EventTracker.trackEvent(
                    0, 100094, "",
                    "Chair Yoga"
                )
                binding.tvAll.isSelected = false
                binding.tvChairYoga.isSelected = true
                binding.tvPilates.isSelected = false

                recommendList.clear()
                if (yogaSessionList.size > 1 && !yogaSessionList[1].sessionList.isNullOrEmpty()) {
                    recommendList.addAll(yogaSessionList[1].sessionList)
                }
                mYogaSessionItemAdapter.notifyDataSetChanged()
            }

            R.id.tv_pilates -> {
                // Pilates
                EventTracker.trackEvent(
                    0, 100094, "",
                    "Pilates"
                )
                binding.tvAll.isSelected = false
                binding.tvChairYoga.isSelected = false
                binding.tvPilates.isSelected = true

                recommendList.clear()
                if (yogaSessionList.size > 2 && !yogaSessionList[2].sessionList.isNullOrEmpty()) {
                    recommendList.addAll(yogaSessionList[2].sessionList)
                }
                mYogaSessionItemAdapter.notifyDataSetChanged()
            }

            R.id.view_top_plus -> {
                // 顶部支付
                SourceReferUtils.getInstance().setSource(10031, 0)
                EventTracker.trackEvent(
                    0, 100094, "",
                    "顶部支付"
                )
                val intent = Intent(
                    this@StretchAreaActivity,
                    PlusPurchaseActivity::class.java
                )
                startActivity(intent)
            }
            //bottom
            R.id.iv_bottom_bar -> {
                // 吸底小条
                EventTracker.trackEvent(
                    0, 100094, "",
                    "吸底小条"
                )
                // Member type 1 is sent to an external app: its launch intent opens it when
                // installed, and if it is not installed, its store page is opened through
                // openExternalLink.
                if (MemberManager.getInstance().getMemberType() == 1) {
                    // 已安装则直接打开，否则跳转到应用商店
                    val intent = packageManager!!
                        .getLaunchIntentForPackage("com.dailyyoga.inc")
                    if (intent != null) {
                        startActivity(intent)
                    } else {
                        NavigationIntents.openExternalLink(
                            this, "https://play.google.com/store/apps/details?id=com.dailyyoga.inc"
                        )
                    }
                } else {
                    // Every other member type is sent to the purchase screen with source 10032.
                    SourceReferUtils.getInstance().setSource(10032, 0)
                    val intent1 = Intent(
                        this@StretchAreaActivity,
                        PlusPurchaseActivity::class.java
                    )
                    startActivity(intent1)
                }
            }
            //bottom
            R.id.view_bottom_bar -> {
                // 吸底小条
                EventTracker.trackEvent(
                    0, 100094, "",
                    "吸底小条"
                )
                // Same logic as the iv_bottom_bar branch; both views of the bottom bar behave the
                // same, so a change to one should be copied to the other.
                if (MemberManager.getInstance().getMemberType() == 1) {
                    // 已安装则直接打开，否则跳转到应用商店
                    val intent = packageManager!!
                        .getLaunchIntentForPackage("com.dailyyoga.inc")
                    if (intent != null) {
                        startActivity(intent)
                    } else {
                        NavigationIntents.openExternalLink(
                            this, "https://play.google.com/store/apps/details?id=com.dailyyoga.inc"
                        )
                    }
                } else {
                    SourceReferUtils.getInstance().setSource(10032, 0)
                    val intent1 = Intent(
                        this@StretchAreaActivity,
                        PlusPurchaseActivity::class.java
                    )
                    startActivity(intent1)
                }
            }


        }
    }

    /**
     * bindToLifecycle ends the subscription with the activity's lifecycle, and observeOn moves
     * handling to the main thread because the handler changes view visibility.
     */
    private fun initRxEventBus() {
        RxEventBus.toObservable().compose(bindToLifecycle())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { o ->
                val code = o!!
                if (code == 1002) {
                    // Both conditions must hold: code 1002 and a current membership. The global
                    // showPlusGuide flag is then cleared together with hiding the Plus group.
                    if (MemberManager.getInstance().isMember()) {
                        ApiConfig.showPlusGuide = false
                        binding.groupPlus.visibility = View.GONE
                    }
                }
            }
    }
}
