/*
 * Plays a short text animation, then opens ObNewGenerateActivity and closes itself, with no way
 * back out. The shown text may be replaced by a configured template filled from the chosen
 * onboarding product. The "is_re_entry_ob" flag picks which product list is read and is passed on
 * to the next page. Timing is fixed: the 800 ms intro starts at once, reverses at 1900 ms, and the
 * page switch happens at 2200 ms.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.animation.AnticipateInterpolator
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObTransitionBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.TextStyleHelper
import tracking.TrackingHelper

/**
 * onboarding 的过渡页
 */
class ObTransitionActivity : BaseActivity<ActivityObTransitionBinding>() {
    private val mIsReEntryOB by lazy { intent.getBooleanExtra("is_re_entry_ob", false) }

    override fun handleEventOnCreate() {
        // 进行埋点
        TrackingHelper.trackEvent(10040, "")

        // The text fades in from 0 to 1 while shrinking from 1.8x to normal size; with
        // AnticipateInterpolator each value first moves briefly past its start before settling.
        val alpha = ObjectAnimator.ofFloat(binding.text, "alpha", 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(binding.text, "scaleX", 1.8f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.text, "scaleY", 1.8f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 800
        animatorSet.playTogether(alpha,scaleX,scaleY)
        animatorSet.interpolator = AnticipateInterpolator()
        animatorSet.start()

        // 取默认商品，没有则取第一个
        val payList = PurchaseManager.getInstance().getObPurchaseConfigs(mIsReEntryOB)
        // Picks the first entry with isDefault == 1, else the first entry; an empty list leaves
        // null, and the text from the layout stays.
        var purchaseBean: PurchaseBean? = null
        for (i in payList.indices) {
            if (payList[i].isDefault == 1) {
                purchaseBean = payList[i]
                break
            }
        }
        if (purchaseBean == null && payList.size > 0) {
            purchaseBean = payList[0]
        }
        if (purchaseBean != null) {
            val prePageAnimationText = PurchaseManager.getInstance().getPurchaseConfig().prePageAnimationText
            if (!TextUtils.isEmpty(prePageAnimationText)) {
                val info: NewSkuInfo = SkuInfoHelper.parseSkuInfo(purchaseBean.productId, purchaseBean.productPrice)
                // Literal backslash-n sequences in the configured text become real line breaks
                // before the text is formatted with the product's parsed SKU info.
                binding.text.text = TextStyleHelper.formatSkuText(info, prePageAnimationText.replace("\\n", "\n"), Color.parseColor("#FF5F48"))
            }
        }

        // The reverse starts 300 ms before the next page is started, so only about 300 ms of the
        // 800 ms fade-out plays first.
        binding.text.postDelayed({
            animatorSet.reverse()
        },1900)
        binding.text.postDelayed({
            val purchaseIntent =
                Intent(this@ObTransitionActivity, ObNewGenerateActivity::class.java)
            purchaseIntent.putExtra("is_re_entry_ob", mIsReEntryOB)
            startActivity(purchaseIntent)
            finish()
        },2200)
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.design_fab_stroke_end_inner_color
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityObTransitionBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Swallows the back key's down event so the user cannot leave during the transition.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
