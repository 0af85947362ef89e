/*
 * Lets the user redeem a voucher code and see their vouchers. The list adapter raises codes
 * through `onSubmit`. That shows a loading state and calls applyVoucher, which posts the code and
 * then reloads the list with loadVoucherList. The list is fetched once when the screen is created
 * and again after each successful redemption, and RedeemCallback receives each result along with
 * this activity. Taps on the loading view's error state go to RedeemClickConsumer, which also
 * receives this activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.RedeemActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.StreakNavClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.HomeMultiClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.VoucherAdapter

import toast.ToastUtils
import callback.HttpCallback

import org.json.JSONObject

class RedeemActivity : BaseActivity<RedeemActivityBinding>() {
    /**
     * Lazy, so the adapter is built on its first use in handleEventOnCreate, after the activity
     * exists, and is never rebuilt.
     */
    val adapter by lazy {
        VoucherAdapter(this)
    }

    override fun handleEventOnCreate() {
        binding.loadingStatusView.setAllBackgroundColor(R.color.dark_set_time_bg)
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The loading state is shown before applyVoucher runs. Each of its paths (empty code,
        // failure, success) calls hideProgress to end it.
        adapter.onSubmit = { code: String ->
            showLoading()
            applyVoucher(code)
        }
        binding.imageView.setOnClickListener(StreakNavClickListener(this, 1))
        binding.fontTextView.setOnClickListener(HomeMultiClickListener(this, 1))
        binding.loadingStatusView.setOnErrorClickListener(RedeemClickConsumer(this))
        // The loading view stays up until RedeemCallback handles the first list response.
        binding.loadingStatusView.showLoading()
        loadVoucherList()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): RedeemActivityBinding =
        RedeemActivityBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int = R.color.dark_set_time_bg

    fun applyVoucher(code: String?) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (TextUtils.isEmpty(code)) {
            hideProgress()
            ToastUtils.show(Gravity.CENTER, getString(R.string.redeem_code_empty))
        } else {
            val params = HttpParams()
            params.put("code", code)
            EasyHttp.post("subscribe/applyVoucher")
                .params(params)
                .execute(bindUntilDestroy<Any>(), object : HttpCallback<String>() {
                    // On failure the list is not reloaded. The server's message is shown as-is,
                    // and the event logs the code with the failure label.
                    override fun onFail(e: ApiException) {
                        hideProgress()
                        ToastUtils.show(Gravity.CENTER, e.message)
                        EventTracker.trackEvent(
                            0,
                            100090,
                            code,
                            "失败"
                        )
                    }

                    override fun onSuccess(data: String?) {
                        hideProgress()
                        ToastUtils.show(Gravity.CENTER, getString(R.string.redeem_code_success))
                        val json = data
                        // `result` stays "" when source_type is missing (optInt gives 0) or is not
                        // 1 to 3, such as 4. It also stays "" when the body is null or not JSON,
                        // because JSONObject throws inside the try and the catch absorbs it.
                        var result = ""
                        try {
                            val jsonObj = JSONObject(json)
                            val voucherCode: String = jsonObj.optString("voucher_code")
                            val sourceType = jsonObj.optInt("source_type")
                            when (sourceType) {
                                1 -> result = "客服好评"
                                2 -> result = "礼物卡"
                                3 -> result = "好评试用自动化"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // This is logged even when parsing failed, in which case `result` is "".
                        EventTracker.trackEventWithSource(
                            0,
                            code,
                            100090,
                            "成功",
                            result
                        )
                        // Reloading after success lets the list reflect the newly redeemed voucher
                        // from the server.
                        loadVoucherList()
                    }
                })
        }
    }

    fun loadVoucherList() {
        EasyHttp.get("user/voucherList")
            .execute(bindUntilDestroy<Any>(), RedeemCallback(this))
    }

    companion object {
    }
}
