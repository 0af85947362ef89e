/*
 * Builds and runs an in-app purchase screen: it sizes a square video header to the screen width,
 * rotates five testimonial pages in a banner, lists SKUs and privilege sections through a
 * DelegateAdapter, and starts a purchase from the buy button. setupViews picks the default SKU
 * from PurchaseManager config into selectedSku and selectedIndex, and the buy handler reads them
 * together with source and sourceId, which come from intent extras or the shared SourceReferUtils.
 * finish can send a non-VIP user once to GuideUserPraiseActivity, unless onPurchaseSuccess has set
 * isFinishing first. The lifecycle overrides pause and resume the video's cornerPlayInfo and the
 * promo animation, and onDestroy detaches the offset listener and releases the video.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.AnalyticsTracker
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import com.alibaba.android.vlayout.DelegateAdapter
import com.android.billingclient.api.v_2
import com.youth.banner.adapter.BannerAdapter
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewInAppPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideUserPraiseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.InAppBottomLogoItemAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.InAppEmptyItemAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.NewInAppPurchaseSkuAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PrivilegeAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.PrivilegeTitleAdapter
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonUtils
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.VipManager
import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager
import ext.throttleClick
import mvp.BasePresenter
import promo.PromoAnimHelper
import storage.StorageUtils
import utils.FileUtils
import utils.DensityUtils
import java.io.File

class NewInAppPurchaseActivity :
    BasePurchaseActivity<ActivityNewInAppPurchaseBinding, BasePresenter<*>>() {
    /**
     * Stays null while the configured SKU list is empty, and then a buy click does nothing.
     */
    private var selectedSku: PurchaseBean? = null
    private var promoHelper : PromoAnimHelper? = null
    /**
     * Zero-based position of the selected SKU in the config list; analytics gets it plus one, so
     * the first SKU is reported as 1.
     */
    private var selectedIndex : Int = 0
    /**
     * Set true only by onPurchaseSuccess, so finish skips the praise-guide detour after a
     * purchase.
     */
    private var isFinishing: kotlin.Boolean = false
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Zero means no value yet; both fields are resolved at the end of setupViews, before any buy
     * click can read them.
     */
    private var source = 0
    private var sourceId = 0
    private val skuAdapter: NewInAppPurchaseSkuAdapter by lazy {
        NewInAppPurchaseSkuAdapter()
    }
    /**
     * Kept in a field so that onDestroy removes the same instance it added.
     */
    private val offsetListener = NewInAppPurchaseOffsetListener(this)
    override fun getLayoutId(): Int {
        return 2131099881
    }

    override fun getPageType(): Int {
        return 8
    }

    public override fun onRetry() {
        hideLoading()
    }

    override fun setupViews() {
        binding.run {
            // The video container is square at screen width, for example 1080 x 1080 on a 1080 px
            // wide screen.
            val params = videoParentLayout.layoutParams
            params.width = DensityUtils.getScreenWidth(this@NewInAppPurchaseActivity)
            params.height = params.width
            videoParentLayout.layoutParams = params

            val params1 = coLayout.layoutParams
            params1.width = DensityUtils.getScreenWidth(this@NewInAppPurchaseActivity)
            // measure(0, 0) measures with an UNSPECIFIED spec, so measuredHeight is the title's
            // natural height before layout; coLayout becomes screen width plus that height, e.g.
            // 1080 + 120 = 1200.
            tvTitle.measure(0, 0)
            params1.height = params1.width + tvTitle.measuredHeight
            coLayout.layoutParams = params1


            // The five entries only set the banner's page count; onBindView ignores their values
            // and picks texts by position.
            val list = arrayListOf("", "", "", "", "")
            val bannerAdapter: RateBannerAdapter = RateBannerAdapter(list)
            banner.addBannerLifecycleObserver(this@NewInAppPurchaseActivity)
                .setLoopTime(6000)
                .setIndicator(binding.indicator, false)
                .setAdapter(bannerAdapter)
                .start()
            promoHelper = PromoAnimHelper(includeButton.buttonShine).apply {
                lightView.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                showPromo()
            }
            ivClose.throttleClick {
                AnalyticsTracker.trackClick(10010, 100010, "", "")
                finish()
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener)
            skuAdapter.onItemClickListener = NewInAppPurchaseSkuClickListener(this@NewInAppPurchaseActivity, 0)
            // The shared source is written back first, so the tracked purchase click reports this
            // screen's source and source_id.
            includeButton.buyButton.throttleClick {
                if (selectedSku != null) {

                    SourceReferUtils.getInstance().setSource(source, sourceId)
                    AnalyticsTracker.trackPurchaseClick(10010, selectedIndex + 1, selectedSku?.productId,
                        SourceReferUtils.getInstance().getSourceRefer().source,
                        SourceReferUtils.getInstance().getSourceRefer().source_id
                    )

                    launchPurchase(selectedSku?.productId, selectedSku?.productPrice)
                    forbidSubscribe = false
                }
            }
            val newConfig = PurchaseManager.getInstance().getInAppPurchaseConfig()
            tvTitle.text = newConfig.newPurchaseConfig.mainTitle
            tvMainTitle.text = newConfig.newPurchaseConfig.mainTitle
            // VIP users get a fixed string resource instead of the configured button text.
            if (!VipManager.getInstance().isVip()) {
                includeButton.buttonText.text = newConfig.newPurchaseConfig.buttonText
            } else {
                includeButton.buttonText.setText(R.string.months_membership);
            }
            val newSkuList = newConfig.newPurchaseConfig.skuList
            if (newSkuList.isNotEmpty()) {
                // Selects the first SKU flagged isDefault == 1; when none is flagged, indexing the
                // empty filter result throws, and the catch marks the first SKU as default and
                // selects it. With flags [0, 1, 1] the result is index 1.
                selectedSku = try {
                    newSkuList.filter { it.isDefault == 1
                    }[0]
                } catch (e: Exception) {
                    newSkuList[0].isDefault = 1
                    newSkuList[0]
                }
                // indexOf finds the position of the selected object, which is 0 in the fallback
                // case.
                val defaultIndex = newSkuList.indexOf(selectedSku)
                selectedIndex = defaultIndex
                val skuData = newConfig.newPurchaseConfig.skuList
                skuAdapter.dataList.clear()
                skuAdapter.dataList.addAll(skuData)
                skuAdapter.notifyDataSetChanged()
            }
            // On the first call delegateAdapter is still null, so this block is skipped.
            delegateAdapter?.apply {
                for (i in 0 until adaptersCount) {
                    delegateAdapter!!.removeAdapter(i)
                }
            }
            // --- 开始重新构建 ---
            val layoutManager = UDVLayoutLinerManager(this@NewInAppPurchaseActivity)
            delegateAdapter = DelegateAdapter(layoutManager)

            // 创建所有新的 Adapters
            val titleAdapter = PrivilegeTitleAdapter()
            val privilegeAdapter = PrivilegeAdapter()
            val emptyAdapter = InAppEmptyItemAdapter()
            val footerAdapter = InAppBottomLogoItemAdapter()

            // 按照排版顺序，将新的 Adapters 添加进去
            delegateAdapter?.addAdapter(skuAdapter)
            delegateAdapter?.addAdapter(titleAdapter)
            delegateAdapter?.addAdapter(privilegeAdapter)
            delegateAdapter?.addAdapter(emptyAdapter)
            delegateAdapter?.addAdapter(skuAdapter)
            delegateAdapter?.addAdapter(footerAdapter)

            // The same layoutManager instance is passed to DelegateAdapter and to the
            // RecyclerView.
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = delegateAdapter
            // Any exception while setting up the video is printed, and the rest of setupViews
            // still runs.
            try {
                binding.videoView.setVolume(0f)
                val bootPicture = StorageUtils.getResourcePath() + "video_purchase1.mp4"
                val cover = File(bootPicture)
                // Plays the file at the resource path as its own cover, muted by the call above
                // and looped.
                val start: () -> Unit = {
                    binding.videoView.apply {
                        setCoverView(cover)
                        setVideoPath(cover.absolutePath)
                        setVideoLooper(true)
                        cornerPlayInfo?.onResume()
                    }
                }

                val downloadPath =
                    FileUtils.getExternalDir(AppContext.context, "yogavideo")
                // If the file is already present, playback starts at once; otherwise start is
                // passed to CommonUtils.downloadResource with the file name.
                if (File("$downloadPath/video_purchase1.mp4").exists()) {
                    // 如果文件已经存在，直接执行启动逻辑
                    start()
                } else {
                    // 如果文件不存在，调用下载并传入启动逻辑
                    CommonUtils.downloadResource(start, "video_purchase1.mp4")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A non-zero source extra overrides the shared source; with no extra (0), the screen
            // adopts the values already stored in SourceReferUtils.
            source = intent.getIntExtra("source",0)
            sourceId = intent.getIntExtra("source_id_",0)
            if (source != 0) {
                SourceReferUtils.getInstance().setSource(source, sourceId)
            } else {
                source = SourceReferUtils.getInstance().getSourceRefer().source
                sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id
            }
            AnalyticsTracker.trackPageShow(10010, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id)
        }
    }

    /**
     * The banner adapter shows a name and an info string resource on each page, read from the two
     * parallel lists.
     */
    class RateBannerAdapter(data: MutableList<String>) :
        BannerAdapter<String, RateBannerAdapter.ViewHolder>(data) {
        val nameResIds = arrayListOf(
            R.string.yogafit_introduction1, R.string.yogafit_introduction2,
            R.string.yogafit_introduction3, R.string.yogafit_introduction4, R.string.yogafit_introduction5
        )
        val infoResIds = arrayListOf(
            R.string.yogafit_info_1, R.string.yogafit_info_2,
            R.string.yogafit_info_3, R.string.yogafit_info_4, R.string.yogafit_info_5
        )

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameText: TextView = itemView.findViewById(R.id.tv_user_name)
            val infoText: TextView = itemView.findViewById(R.id.tv_info)
        }

        override fun onCreateHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_guide_user_praise, viewGroup, false)
            // Replaces the inflated layout params so that each page fills the banner.
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ViewHolder(itemView)
        }

        override fun onBindView(holder: ViewHolder?, data: String?, position: Int, size: Int) {
            holder?.apply {
                // position % 5 cycles through the five pairs; position 7 shows the third name and
                // info.
                infoText.setText(infoResIds[position % 5])
                nameText.setText(nameResIds[position % 5])
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater) = ActivityNewInAppPurchaseBinding.inflate(inflater)


    /**
     * The guide opens only when getPraiseGuideType() is 1, the preference flag is unset and the
     * user is not VIP; the flag is then saved, so the guide appears at most once. super.finish
     * runs on every path.
     */
    override fun finish() {
        if (!isFinishing) {
            val oldshow = VipManager.getInstance().getPraiseGuideType()
            val isexitshow = VipManager.getInstance().preferences.getBoolean("has_open_guide_user_praise", false)
            val haspaid = VipManager.getInstance().isVip()
            val referrer = when (oldshow) {
                1 -> ""
                else -> ""
            }
            AnalyticsTracker.trackEvent(33, referrer)
            if (oldshow == 1 && !isexitshow &&!haspaid) {
                val i = Intent(this, GuideUserPraiseActivity::class.java)
                i.putExtra("is_from_main_activity", true)
                startActivity(i)

                val vipManager = VipManager.getInstance()
                vipManager.editor.putBoolean("has_open_guide_user_praise", true)
                vipManager.editor.apply()
                // Gives the guide activity its enter animation in place of the default transition.
                overridePendingTransition(R.anim.dance_burn_animation_in, 0)

            }
        }
        super.finish()
    }

    /**
     * isFinishing is set before finish so the praise guide is skipped, and 1002 is emitted through
     * v_2.b().onNext before the screen closes.
     */
    override fun onPurchaseSuccess() {
        isFinishing = true
        hideLoading()
        v_2.b().onNext(1002)
        finish()
    }


    /**
     * This screen uses no presenter.
     */
    override fun getPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Removes the listener added in setupViews, releases the video player and stops the promo
     * animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
        binding.videoView.setRelease()
        promoHelper?.forbidPromo()
    }

    override fun isImmersive(): kotlin.Boolean {
        return true
    }

    /**
     * Routes the back key through finish so that back presses get the same praise-guide check, and
     * returns true to consume the event.
     */
    override fun onKeyDown(keyCode: kotlin.Int, event: KeyEvent): kotlin.Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Pauses the corner player and stops the promo while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.cornerPlayInfo?.onPause()
        promoHelper?.forbidPromo()
    }

    /**
     * Restarts the promo in onRestart, which is not called on first launch, because setupViews has
     * already started it then.
     */
    override fun onRestart() {
        super.onRestart()
        promoHelper?.showPromo()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when the player exists and is not already playing, so a running video is
        // not resumed twice.
        if (binding.videoView.cornerPlayInfo?.isPlaying != true) {
            binding.videoView.cornerPlayInfo?.onResume()
        }
    }


}
