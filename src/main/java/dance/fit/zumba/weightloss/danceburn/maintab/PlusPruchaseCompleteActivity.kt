/*
 * Shows the screen reached after a Plus purchase: it fetches the purchase details, shows a coupon
 * code and its state, and either collects the email the coupon goes to or shows the one already
 * saved. createViewBinding builds the binding by hand. setUpViews then places the header below the
 * status bar, starts the "user/plusPayDetail" request with a PlusPurchaseCallback bound to the
 * presenter, and wires the help, close, copy, store and submit clicks. Results arrive through the
 * contract view: showPurchaseResult fills the views and ends loading, while showError sends the
 * same request again.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.zhouyou.http.EasyHttp
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPlusPurchaseCompleteBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PlusPurchaseCompleteBean
import dance.fit.zumba.weightloss.danceburn.maintab.contract.PlusPurchaseCompleteContract
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.PlusCouponPresenter
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.PlusPurchaseCallback
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontEditText
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import extensions.addTextChangedListener

/**
 * Screen for the Plus purchase result, driven by PlusCouponPresenter and implementing the contract
 * view that receives the fetched details or an error.
 */
class PlusPruchaseCompleteActivity : BaseMvpActivity<PlusCouponPresenter, ActivityPlusPurchaseCompleteBinding>(),
    PlusPurchaseCompleteContract.IView {

    /**
     * Retries by sending the same GET as setUpViews with a fresh callback, so each error leads to
     * one more request.
     */
    override fun showError() {
        // 重新获取值
        val callback = PlusPurchaseCallback(presenter)
        EasyHttp.get("user/plusPayDetail").execute(null, callback)
    }

    override fun setUpViews() {
        // Inside run the binding is the receiver, so view names resolve on it, and
        // this@PlusPruchaseCompleteActivity is used wherever the activity itself is needed.
        binding.run {
            // 沉浸式状态栏
            com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(
                this@PlusPruchaseCompleteActivity,
                com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this@PlusPruchaseCompleteActivity),
                imageViewFour,
                imageViewOne
            )
            // 获取值
            val callback = PlusPurchaseCallback(presenter)
            // The reply is handled by the callback built from the presenter, not in this method.
            EasyHttp.get("user/plusPayDetail").execute(null, callback)
            // 客服
            CommonToolsUtils.setHighlightSpan(
                fontTextViewOne,
                getString(R.string.plus_complete_help_text),
                getString(R.string.plus_complete_help_link),
                resources.getColor(R.color.C_3B3EE3),
                14,
                true
            ) {
                // Logs the help click with fixed tracking values, then opens the email composer
                // with the support address, a fixed subject and the extra info from
                // getEmailExtraInfo.
                EventTracker.trackClick(0, 100095, "", "客服")
                CommonToolsUtils.sendEmail(
                    this@PlusPruchaseCompleteActivity,
                    this@PlusPruchaseCompleteActivity.resources.getString(R.string.support_email),
                    "Fitness Bundle",
                    CommonToolsUtils.getEmailExtraInfo(this@PlusPruchaseCompleteActivity, null)
                )
            }
            // 关闭当前页面
            imageViewOne.setOnClickListener(PlusCompleteCloseListener(this@PlusPruchaseCompleteActivity))
            // 点击提交
            fontTextViewSix.setOnClickListener(PlusCouponEmailClickListener(this@PlusPruchaseCompleteActivity))
            // 添加输入
            etEmail.addTextChangedListener(null, {
                // Submit is enabled only when the trimmed input has at least two characters, so "
                // a " trims to "a" (length 1) and stays disabled, while "ab" enables it.
                fontTextViewSix.isEnabled = etEmail.text.toString().run { this.isNotEmpty() && trim().length > 1 }
            }
                , 3)
            // 复制点击
            fontTextViewFive.setOnClickListener(PlusCopyCodeClickListener(this@PlusPruchaseCompleteActivity))
            // 跳转应用商店
            imageViewThree.setOnClickListener(PlusAppStoreClickListener(this@PlusPruchaseCompleteActivity))

        }
        // 曝光购买邮箱页面
        EventTracker.trackExposure(10083, "")
    }

    /**
     * Inflates the layout and looks up each required child by id, throwing if any is missing.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityPlusPurchaseCompleteBinding {
        // Inflated with a null parent and attachToRoot false, so the root comes back detached; it
        // is cast to NestedScrollView when the binding is made.
        val view = layoutInflater.inflate(R.layout.activity_plus_purchase_complete, null, false)
        // 缺失控件时用于报错的 id
        var id = R.id.iv_close
        // return@lookup leaves only this run block, so a missing view falls through to the throw,
        // while the return at the end leaves the method with the binding.
        run lookup@{
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            // This lookup has no null check, so a layout without image_view_two still binds and
            // ivEmailIcon can be null.
            val ivEmailIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_two)
            id = R.id.image_view_three
            val ivAppStore = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.cover_image
            // Views whose result is discarded are only checked for presence; the binding does not
            // receive them.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.guide_js_app_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.guide_js_app_image_2
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.divider
            val ivTitle = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_layout
            ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_input
            val etEmail = ViewBindings.findChildViewById<FontEditText>(view, id) ?: return@lookup
            id = R.id.tv_help
            val tvHelp = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.tv_coupon_code
            val tvCouponCode = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.tv_coupon_tip
            val tvCouponTip = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.font_text_view_four
            val tvEmailTip = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.font_text_view_five
            val tvCopy = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_text_2
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_text_3
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.tv_desc
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_text_4
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.plus_purchase_complete_text_5
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.tv_fail
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            id = R.id.rtv_submit
            val tvSubmit = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: return@lookup
            // Twelve views are passed in constructor order, with ivEmailIcon possibly null.
            return ActivityPlusPurchaseCompleteBinding(
                view as NestedScrollView,
                ivClose, ivEmailIcon, ivAppStore, ivTitle, etEmail, tvHelp,
                tvCouponCode, tvCouponTip, tvEmailTip, tvCopy, tvSubmit
            )
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns a color resource id, not a color value.
     */
    override fun getStatusBarColor(): Int = R.color.C_opacity16_000000

    override fun createPresenter(): PlusCouponPresenter = PlusCouponPresenter()

    override fun showPurchaseResult(bean: PlusPurchaseCompleteBean?) {
        bean?.run {
            binding.apply {
                // Only couponUsed == 1 counts as used; 0 or any other value leaves the code and
                // copy button enabled.
                val used = couponUsed == 1
                // 设置优惠码
                fontTextViewTwo.setText(couponCode)
                fontTextViewTwo.isEnabled = !used
                // 复制按钮
                fontTextViewFive.isEnabled = !used
                // A used coupon shows the copied label on the disabled copy button.
                if (used) fontTextViewFive.setText(R.string.plus_complete_coupon_copied)
                // 设置有效时间
                fontTextViewThree.text = if (used) getString(R.string.plus_complete_coupon_used) else
                    getString(R.string.plus_complete_coupon_expire, expireDate)
                // The local copy lets isNullOrEmpty smart-cast it to a non-null String for the
                // calls below.
                val sendEmail = sendEmail
                // A saved email is checked first, so it is shown even for a used coupon. With
                // couponUsed = 1 and sendEmail = "", the tip is hidden. With couponUsed = 0 and
                // sendEmail null, the tip and the input are shown.
                if (!sendEmail.isNullOrEmpty()) {
                    // 已经有邮箱了直接显示结果
                    fontTextViewFour.visibility = View.VISIBLE
                    // imageViewTwo is nullable, so when it is absent only the text view changes.
                    imageViewTwo?.visibility = View.VISIBLE
                    // 显示已发送的邮箱
                    CommonToolsUtils.setHighlightSpan(
                        fontTextViewFour,
                        getString(R.string.plus_complete_email_sent, sendEmail),
                        sendEmail,
                        resources.getColor(R.color.C_3B3EE3),
                        14,
                        true,
                        null
                    )
                    // 隐藏输入框
                    fontTextViewSix.visibility = View.GONE
                    etEmail.visibility = View.GONE
                } else if (used) {
                    // 优惠券被使用并没有邮箱，隐藏提示信息
                    fontTextViewFour.visibility = View.GONE
                    imageViewTwo?.visibility = View.GONE
                } else {
                    fontTextViewFour.visibility = View.VISIBLE
                    imageViewTwo?.visibility = View.VISIBLE
                    fontTextViewFour.setText(R.string.plus_complete_email_tip)
                    fontTextViewSix.visibility = View.VISIBLE
                    etEmail.visibility = View.VISIBLE
                }
            }
        }
        // Sits outside bean?.run so loading also ends when the bean is null.
        hideLoading()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
