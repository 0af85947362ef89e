/*
 * Fills a post-practice unlock popup inside a BaseDialog hosted by a purchase activity.
 * showRecommendationIfEligible reads a JSON popup config from the shared cache. Non-premium users
 * get the premium unlock view and premium users get the challenge unlock view. Each branch keeps a
 * per-user daily counter and a last-shown date in preferences. The counter resets when the stored
 * date is not today, and the branch refuses once the count reaches the config's pop_times. The
 * method only fills the container and reports through its return value whether it did so; it does
 * not show the dialog itself.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPaidRecommendationBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.PracticeAfterPopBean
import dance.fit.zumba.weightloss.danceburn.session.view.UnLockChallengeView
import dance.fit.zumba.weightloss.danceburn.session.view.UnLockPremiumView
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import mvp.BaseDialog

class PaidRecommendationDialog(activity: BasePurchaseActivity<*, *>) :
    BaseDialog<DialogPaidRecommendationBinding>(activity, 0) {
    override fun initView() {}
    /**
     * Callback taking two strings; it defaults to a no-op, so invoking it before assignment does
     * nothing.
     */
    var purchaseClickListener: (String, String) -> Unit = { _, _ -> }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogPaidRecommendationBinding.inflate(layoutInflater, null, false)
    }

    // Shows the unlock popup at most pop_times per day; returns true when it was shown
    fun showRecommendationIfEligible(): Boolean{
        val recommendation =
            CommonCacheManager.getInstance().preferences.getString("complete_trial_config", null)
        // The premium branch needs a stored config and a non-premium user. If either is missing,
        // or the branch is at its limit or throws, control falls through to the challenge branch.
        if (recommendation != null &&  !MemberManager.getInstance().isPremium()) {
            try {
                val todayStr = DateTimeUtils.getToday()
                val lastPopUpDate = CommonCacheManager.getInstance().preferences.getString("last_pop_practice_after_unlock_date_" + MemberManager.getInstance().getUid(), null)
                // A new day, or no stored date, resets this user's counter to 0 before the limit
                // check. The date itself is written only when the popup is actually filled.
                if (TextUtils.isEmpty(lastPopUpDate) || !lastPopUpDate!!.equals(todayStr)) {
                    val manager = CommonCacheManager.getInstance()
                    manager.editor.putInt("practice_after_unlock_count_" + MemberManager.getInstance().getUid(), 0)
                    manager.save()
                }
                val config = GsonUtil.parseJson<PracticeAfterPopBean>(recommendation, PracticeAfterPopBean::class.java)
                val countLimit = config.pop_times
                val count = CommonCacheManager.getInstance().preferences.getInt("practice_after_unlock_count_" + MemberManager.getInstance().getUid(), 0)
                // Example: with pop_times 2, the first two calls on a day pass (count 0, then 1,
                // stored as 1, then 2). The third call reads 2 and skips.
                if(count < countLimit) {
                    val dateManager = CommonCacheManager.getInstance()
                    // The date and the incremented count are saved before the view is built. A
                    // failure while binding the view therefore still uses up one of the day's
                    // slots.
                    dateManager.editor.putString("last_pop_practice_after_unlock_date_" + MemberManager.getInstance().getUid(), todayStr)
                    dateManager.save()
                    val countManager = CommonCacheManager.getInstance()
                    countManager.editor.putInt("practice_after_unlock_count_" + MemberManager.getInstance().getUid(), count + 1)
                    countManager.save()
                    EventTracker.trackGroupEvent(40, if (config.group == 0) "" else "")
                    EventTracker.trackPageShow(10057,"")
                    val popView = UnLockPremiumView(context)
                    // Clearing the container first keeps exactly one popup view inside, even if
                    // the method is called again on the same dialog.
                    binding.container.removeAllViews()
                    binding.container.addView(popView)
                    popView.setCloseIcon()
                    popView.bindPremium(config,UnlockPremiumClickListener(this,config))
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val recommendationChallenge =
            CommonCacheManager.getInstance().preferences.getString("complete_trial_challenge_config", "")
        // Mirrors the premium branch with separate challenge keys, so the two daily counters and
        // dates never affect each other.
        if (recommendationChallenge != null && MemberManager.getInstance().isPremium()) {
            try {
                val todayStr = DateTimeUtils.getToday()
                val lastPopUpDate =
                    CommonCacheManager.getInstance().preferences.getString("last_pop_practice_after_unlock_challenge_date_" + MemberManager.getInstance().getUid(), null)
                if (TextUtils.isEmpty(lastPopUpDate) || !lastPopUpDate!!.equals(todayStr)) {
                    val manager = CommonCacheManager.getInstance()
                    manager.editor.putInt(
                        "practice_after_unlock_challenge_count_" + MemberManager.getInstance().getUid(),
                        0
                    )
                    manager.save()
                }
                val config = GsonUtil.parseJson<PracticeAfterPopBean>(
                    recommendationChallenge,
                    PracticeAfterPopBean::class.java
                )
                val countLimit = config.pop_times
                val count = CommonCacheManager.getInstance().preferences.getInt(
                    "practice_after_unlock_challenge_count_" + MemberManager.getInstance()
                        .getUid(),
                    0
                )
                if (count < countLimit) {
                    val dateManager = CommonCacheManager.getInstance()
                    dateManager.editor.putString(
                        "last_pop_practice_after_unlock_challenge_date_" + MemberManager.getInstance().getUid(),
                        todayStr
                    )
                    dateManager.save()
                    val countManager = CommonCacheManager.getInstance()
                    countManager.editor.putInt(
                        "practice_after_unlock_challenge_count_" + MemberManager.getInstance()
                            .getUid(),
                        count + 1
                    )
                    countManager.save()
                    // Unlike the premium branch, the page-show event here carries the config's
                    // product_id.
                    EventTracker.trackPageShow(10094,config.product_id)
                    val popView = UnLockChallengeView(context)
                    binding.container.removeAllViews()
                    binding.container.addView(popView)
                    popView.setCloseIcon()
                    popView.bindChallenge(config,UnlockChallengeClickListener(this,config))
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when no branch returned true, including after a caught exception in either
        // branch.
        return false
    }

}
