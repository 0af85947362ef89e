/*
 * Fills the home-screen purchase banner from either the in-app purchase config or a
 * forced-purchase template. setInfo is the only entry point: it starts a looping slide animation,
 * cancels the previous countdown, logs a template-show event, then sets the title, the countdown
 * text and the click listener that match the chosen path. The countDownTimer field carries state
 * from one call to the next, and the running timer writes into the binding until it finishes. Both
 * nested timers tick once a second and show the remaining time as hh:mm:ss; they differ only in
 * what they do when time runs out.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutHomePayFloatBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager.Type
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import analytics.EventTracker
import utils.AppConfig
import utils.DensityUtils
import source.ApiConfig
import java.text.MessageFormat

class HomePayFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_NONE = 0
    }

    /**
     * Bound to this layout right after inflation in init, and every banner view is read and
     * written through it.
     */
    val binding: LayoutHomePayFloatBinding
    /**
     * Holds the timer that setInfo started last, so the next call can cancel it before starting a
     * new one.
     */
    var countDownTimer: CountDownTimer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_pay_float, this)
        binding = LayoutHomePayFloatBinding.bind(this)
    }

    /**
     * Meant to be called again on refresh: each call cancels the old timer and replaces the click
     * listener. When ApiConfig.useForcePurchaseTemplate is false, the template only affects the
     * first show event. Otherwise a null template selects the countdown from the saved end time,
     * and a non-null one selects text driven by the template.
     */
    fun setInfo(
        activity: Activity,
        forcedPurchaseConfigTemplate: ForcedPurchaseConfigTemplate?
    ) {
        // Animation errors are reported and swallowed, so the tracking, text and listener setup
        // below still runs.
        try {
            // This return exits setInfo entirely, so a finishing activity gets no animation,
            // tracking, text or listener.
            if (activity.isFinishing) {
                return
            }
            // Slides the root horizontally from an offset equal to its own width to an offset
            // equal to the screen width, restarting every 2 seconds forever. The width is 0 if the
            // view has not been laid out yet.
            val animation =
                TranslateAnimation(
                    binding.llRoot.width.toFloat(),
                    DensityUtils.getScreenWidth(activity).toFloat(),
                    0f,
                    0f
                )
            animation.duration = 2000
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.RESTART
            binding.llRoot.startAnimation(animation)
        } catch (e: Exception) {
            ExceptionReporter.reportException(e)
        }

        // Stops the previous call's timer, so an older countdown no longer writes to tvCountDown.
        countDownTimer?.cancel()
        countDownTimer = null

        // The discount text shown in tvCountDown on the template path; a CountDownTextTimer also
        // puts it back when it finishes.
        var localizedDiscountPriceString = ""
        try {
            // 横版banner展示打点
            if (forcedPurchaseConfigTemplate == null) {
                EventTracker.trackTemplateShow(
                    10010,
                    "home_横版banner",
                    ""
                )
            } else {
                // Uses the VIP manager only for VIP members whose FREE manager popup type is not
                // 8, and the FREE manager otherwise. That manager's popup type goes into the event
                // label; for example, template 12 with popup type 3 gives "12 - 3".
                var type = Type.FREE
                val freeIsPartypalEnd =
                    ForcePurchaseManager.getInstance(type).getPopupType() == 8

                if (MemberManager.getInstance().isVip() && !freeIsPartypalEnd) {
                    type = Type.VIP
                }
                EventTracker.trackTemplateShow(
                    forcedPurchaseConfigTemplate.id,
                    "home_横版banner",
                    forcedPurchaseConfigTemplate.id.toString() + " - " +
                            ForcePurchaseManager.getInstance(type).getPopupType()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Without the template flag, the banner uses the in-app purchase config and the
        // limit-banner template id, then returns, so nothing after this block applies.
        if (!ApiConfig.useForcePurchaseTemplate) {
            val inAppPurchaseConfig = PurchaseManager.getInstance().getInAppPurchaseConfig()
            if (inAppPurchaseConfig != null && inAppPurchaseConfig.newPurchaseConfig != null) {
                val homeDiscountSkuLabel = inAppPurchaseConfig.newPurchaseConfig.homeDiscountSkuLabel
                binding.tvCountDown.text = context.getString(
                    R.string.Xoff,
                    homeDiscountSkuLabel
                )
            } else {
                // With no new purchase config, the countdown label is hidden and the date title
                // gets a 5dp top margin instead.
                binding.tvCountDown.visibility = View.GONE
                (binding.tvTitleDate.layoutParams as LayoutParams).topMargin =
                    DensityUtils.dp2px(5)
            }
            binding.tvTitle.setText(R.string.purchase_title2);

            // A template id equal to TYPE_NONE is logged as 10010, and any other id is logged as
            // it is. The same raw id, including 0, is passed to the click listener.
            val bannerLimitTemplateId = ForcePurchaseManager.getBannerTemplateId(activity)
            if (bannerLimitTemplateId == TYPE_NONE) { //limit 1 无模板ID打点
                EventTracker.trackTemplateShow(
                    10010,
                    "home_横版banner", ""
                )
            } else {
                EventTracker.trackTemplateShow(
                    bannerLimitTemplateId,
                    "home_横版banner", ""
                )
            }

            setOnClickListener(
                HomeBannerForcePurchaseListener(
                    activity,
                    bannerLimitTemplateId
                )
            )

            return
        }

        // Template path with no template: the countdown runs from an end time stored in the
        // PurchaseManager prefs.
        if (forcedPurchaseConfigTemplate == null) {

            binding.tvTitle.setText(R.string.purchase_title)

            //倒计时时间
            val startTime =
                PurchaseManager.getInstance().prefs.getLong(
                    "purchase_count_down_end_time",
                    0
                )
            val currentTimeMillis = System.currentTimeMillis()
            // A missing pref reads as 0, which gives a negative remainder and hides the label. An
            // end time 90 seconds ahead starts a 90000 ms hide timer.
            val countDownMs = startTime - currentTimeMillis
            if (countDownMs <= 0) {
                binding.tvCountDown.visibility = View.GONE
            } else {
                countDownTimer = CountDownHideTimer(countDownMs, this).start()
            }

            setOnClickListener(HomeBannerIntentListener(activity))
        } else {

            // Chooses between the VIP and FREE managers the same way as the show event above, and
            // reads this template's remaining countdown from the chosen manager.
            val freeIsPartypalEnd =
                ForcePurchaseManager.getInstance(Type.FREE).getPopupType() == 8
            val vipStatus =
                if (MemberManager.getInstance().isVip() && !freeIsPartypalEnd) Type.VIP else Type.FREE
            val countTime: Long = ForcePurchaseManager.getInstance(vipStatus)
                .getCountDownRemaining(forcedPurchaseConfigTemplate.id)

            // Only template type 101 replaces the party-pal image with the title group and a
            // discount badge, whose click is handled by HomeBannerDismissListener.
            if (forcedPurchaseConfigTemplate.templateType == 101) {
                binding.ivPartyPal.visibility = GONE
                binding.cslTitle.visibility = VISIBLE
                binding.ivDiscount.visibility = VISIBLE
                binding.ivDiscount.setOnClickListener(HomeBannerDismissListener(this))
            }
            val templateType = forcedPurchaseConfigTemplate.templateType


            // set 百分比
            if (forcedPurchaseConfigTemplate.skuList.isNotEmpty()) {
                //单品type,有价格换算百分比，多品不显示百分比
                if (forcedPurchaseConfigTemplate.skuList.size == 1) {
                    // With a single product, the percent comes from parsing that product's id and
                    // price. With several products, the first product's label is used and no
                    // percent is computed.
                    val singlePurchaseBean = forcedPurchaseConfigTemplate.skuList[0]

                    //计算Google价格
                    val skuInfoBean = SkuInfoHelper.parseSkuInfo(
                        singlePurchaseBean.productId,
                        singlePurchaseBean.productPrice
                    )
                    var discountPercentCeil = (skuInfoBean.discountPercentCeil).toFloat()
                    try {
                        //解析出错时使用默认折扣
                        if (forcedPurchaseConfigTemplate.templateType == 4) {
                            // Template type 4 replaces the parsed percent with floatBarDiscount
                            // read as a fraction, so 0.3 becomes 30. If that conversion throws,
                            // the parsed percent is kept.
                            discountPercentCeil =
                                (forcedPurchaseConfigTemplate.floatBarDiscount.toFloat() * 100).toInt().toFloat()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        discountPercentCeil = (skuInfoBean.discountPercentCeil).toFloat()
                    }
                    // Traditional Chinese locales show the remaining tenths instead of the percent
                    // off. For example, 30 off gives (100-30)/10 = 7, shown as "7", and 25 off
                    // gives 7.5, shown as "7.5". Other locales show the whole percent, such as
                    // "30".
                    val language = AppConfig.getInstance().getLanguage()
                    if (language!!.contains("zh_TW") || language.contains("Hant") || language.contains(
                            "zh_HK"
                        ) || language.contains("zh_MO")
                    ) {
                        //台湾百分比是+折
                        val aFloat = ((100 - discountPercentCeil) / 10)
                        val afloat =
                            if (aFloat % 1 == 0f) aFloat.toInt()
                                .toString() else aFloat.toString() + ""

                        localizedDiscountPriceString =
                            context.getString(R.string.Xoff, afloat)
                    } else {
                        localizedDiscountPriceString = context.getString(
                            R.string.Xoff,
                            discountPercentCeil.toInt().toString() + ""
                        )
                    }
                } else {
                    localizedDiscountPriceString = forcedPurchaseConfigTemplate.skuList[0].label
                }
            }
            // The click listener receives the same freeIsPartypalEnd flag that chose the manager,
            // together with the template.
            setOnClickListener(
                HomeBannerVipPurchaseListener(
                    freeIsPartypalEnd,
                    forcedPurchaseConfigTemplate,
                    activity
                )
            )

            // Type-specific text is applied in order, and later checks overwrite earlier ones.
            // Types 101 and 102 use the app name and the Plus sale label, 7 then replaces the
            // title and label, and 8 uses floatBarText with the template's countdown title. Every
            // other type keeps floatBarText with the computed discount string.
            if (templateType == 101
                || templateType == 102
            ) {
                binding.tvTitle.setText(R.string.app_name)
                localizedDiscountPriceString = context.getString(R.string.plus_discount_sale_label)
                binding.tvCountDown.text = localizedDiscountPriceString
            } else {
                binding.tvTitle.text = forcedPurchaseConfigTemplate.floatBarText
                binding.tvCountDown.text = localizedDiscountPriceString
            }
            if (templateType == 7) {
                binding.tvTitle.setText(R.string.purchase_title3)
                localizedDiscountPriceString = context.getString(R.string.plus_discount_sale_label)
                binding.tvCountDown.text = localizedDiscountPriceString
            }
            if (templateType == 8) {
                binding.tvTitle.text = forcedPurchaseConfigTemplate.floatBarText
                localizedDiscountPriceString = forcedPurchaseConfigTemplate.countDown.title
                binding.tvCountDown.text = localizedDiscountPriceString
            }
            // Started last, so the timer puts back the final label chosen above when it finishes.
            // When no time remains, the label stays as it is.
            if (countTime > 0) {
                countDownTimer = CountDownTextTimer(
                    countTime,
                    this,
                    localizedDiscountPriceString
                )
                    .start()
            }
        }
    }

    /**
     * 展示赠送倒计时完毕后，停止倒计时，把X折隐藏
     * 有模板ID的不走
     */
    class CountDownHideTimer : CountDownTimer {
        /**
         * The banner whose countdown label this timer updates and then hides.
         */
        val view: HomePayFloatView

        /**
         * @param millisInFuture    The number of millis in the future from the call
         * to {@link #start()} until the countdown is done and {@link #onFinish()}
         * is called.
         * @param countDownInterval The interval along the way to receive
         * {@link #onTick(long)} callbacks.
         */
        constructor(millisInFuture: Long, view: HomePayFloatView) : super(
            millisInFuture,
            1000
        ) {
            this.view = view
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remainder into zero-padded hours, minutes and seconds. For example,
            // 3725000 ms gives 3725 s, which is 1 h 2 min 5 s, shown as "01:02:05". Hours are not
            // capped, so 100 hours prints as "100".
            val totalSecond = millisUntilFinished / 1000
            val hour = totalSecond / 3600
            val minute = totalSecond % 3600 / 60
            val second = totalSecond % 3600 % 60
            val ho = StringBuilder()
            var mi = ""
            var se = ""
            if (hour < 10) {
                ho.append("0")
            }
            ho.append(hour);
            if (minute < 10) {
                mi = "0$minute"
            } else {
                mi = minute.toString()
            }
            if (second < 10) {
                se = "0$second"
            } else {
                se = second.toString()
            }
            // The assembled time string is put into the home_count_down format resource.
            val time = ho.append(":").append(mi).append(":").append(se).toString()
            val text: String = view.getResources().getString(R.string.home_count_down)
            val format: String = String.format(text, time)
            view.binding.tvCountDown.text = format
        }

        /**
         * Hides the label once the saved end time has been reached.
         */
        override fun onFinish() {
            view.binding.tvCountDown.visibility = View.GONE
        }
    }

    /**
     * 倒计时结束后恢复显示标题文字
     */
    class CountDownTextTimer(
        millisInFuture: Long,
        private val view: HomePayFloatView,
        private val title: String
    ) :
        CountDownTimer(millisInFuture, 1000) {


        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        override fun onTick(millisUntilFinished: Long) {
            // The same hh:mm:ss split as CountDownHideTimer, but the label shows only the bare
            // time.
            val totalSecond = millisUntilFinished / 1000
            val hour = totalSecond / 3600
            val minute = totalSecond % 3600 / 60
            val second = totalSecond % 3600 % 60
            val ho = StringBuilder()
            var mi = ""
            var se = ""
            if (hour < 10) {
                ho.append("0")
            }
            ho.append(hour);
            if (minute < 10) {
                mi = "0$minute"
            } else {
                mi = minute.toString()
            }
            if (second < 10) {
                se = "0$second"
            } else {
                se = second.toString()
            }

            view.binding.tvCountDown.text = MessageFormat.format("{0}:{1}:{2}", ho, mi, se)
        }

        /**
         * Puts back the discount or countdown title text that was captured when the timer was
         * created.
         */
        override fun onFinish() {
            view.binding.tvCountDown.text = title
        }
    }
}
