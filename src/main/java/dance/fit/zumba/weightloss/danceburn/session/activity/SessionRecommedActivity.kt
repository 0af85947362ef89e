/*
 * Shows the user's total calories and a list of recommended sessions for the session id passed in
 * the intent. handleEventOnCreate logs the page and fills the calorie line. It then hands the
 * close, later and item clicks to listener classes that each hold this activity, installs a
 * vertical adapter, and sends a GET with session_id whose response goes to
 * RecommendSessionCallback. Both the screen and its rows are bound by hand: each required child is
 * looked up in turn, and the first one missing throws with its resource name. Each adapter row
 * shows a category title and only the first session in that category.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RImageView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRecommendBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionRecommendBinding
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendSessionList
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import analytics.EventTracker
import mvp.BasePresenter

import org.json.JSONObject

class SessionRecommedActivity : BaseMvpActivity<BasePresenter<*>, ViewBinding>(){

    /**
     * Read from the intent on first use, which is the page-tracking call. It is null when the
     * extra is absent, and the same value is sent to tracking and as the request parameter.
     */
    private val mSessionId: String? by lazy { intent.getStringExtra("session_id")}

    /**
     * Assigned in handleEventOnCreate. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: RecommendSessionAdapter

        override fun handleEventOnCreate() {
            EventTracker.trackPage(10262, mSessionId)
            (binding as ActivitySessionRecommendBinding).apply {
                val calories = MemberManager.getInstance().getTotalCalories()
                // hasTail ends true only when the tail config exists, parses as JSON, and has a
                // positive "min". For example, {"min":5} gives true. {"min":0}, a missing key
                // (optInt returns 0), a null config or malformed JSON (caught) all leave it false.
                var hasTail = false
                MemberManager.getInstance().getTailConfig()?.let {
                    hasTail = try {
                        val jsonObject = JSONObject(it)
                        val min = jsonObject.optInt("min")
                        min > 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
                // The selected state lets the calorie text switch its look depending on whether a
                // tail config with a positive minimum exists.
                tvBurnedCaries.setSelected(hasTail)
                // The calorie total is turned into a string and placed into the x_time_kcal format
                // resource.
                tvBurnedCaries.text = getString(R.string.x_time_kcal, calories.toString())
                btnGoHome.setOnClickListener (RecommendLaterClickListener(this@SessionRecommedActivity))

                ivClose.setOnClickListener (RecommendCloseClickListener(this@SessionRecommedActivity ))

                // mAdapter is assigned and attached before the request below is issued, so the
                // lateinit field is set by the time any response is handled.
                mAdapter = RecommendSessionAdapter(this@SessionRecommedActivity)
                rvSession.adapter = mAdapter
                rvSession.layoutManager = LinearLayoutManager(this@SessionRecommedActivity, RecyclerView.VERTICAL, false)

                mAdapter.onItemClickListener = RecommendSessionClickListener(this@SessionRecommedActivity)

                // The session id is sent as the "session_id" query parameter of the recommendation
                // request. The callback gets this activity so it can reach the screen when the
                // call finishes.
                val httpParams = HttpParams()
                httpParams.put("session_id", mSessionId)
                EasyHttp.get("session/quit_midway/recommendSession")
                    .params(httpParams)
                    .execute(null, RecommendSessionCallback(this@SessionRecommedActivity))
            }
        }
        /**
         * Inflates with a null root, so the root gets no parent layout params. The code checks the
         * children in a fixed order, and id always holds the one being checked, so a failure
         * reports the first missing view. Only ivClose, rvSession, btnGoHome and tvBurnedCaries go
         * into the binding. pro_type_view, tv_yes and all_plans_status_bar only have to exist.
         */
        override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
            val view = layoutInflater.inflate(R.layout.activity_session_recommend, null, false)
            var id = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivClose != null) {
                id = R.id.just_stretch_after_practice_list
                val rvSession = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (rvSession != null) {
                    id = R.id.pro_type_view
                    if (ViewBindings.findChildViewById<FontRTextView>(view, id) != null) {
                        id = R.id.tv_yes
                        if (ViewBindings.findChildViewById<FontRTextView>(view, id) != null) {
                            id = R.id.all_plans_status_bar
                            if (ViewBindings.findChildViewById<StatusBarView>(view, id) != null) {
                                id = R.id.btn_go_home
                                val btnGoHome = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                if (btnGoHome != null) {
                                    id = R.id.tv_burned_caries
                                    val tvBurnedCaries = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                    if (tvBurnedCaries != null) {
                                        // The root view is cast to ConstraintLayout, so a layout
                                        // with a different root type throws ClassCastException
                                        // here.
                                        return ActivitySessionRecommendBinding(view as ConstraintLayout, ivClose, rvSession,
                                            btnGoHome, tvBurnedCaries)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the lookup that failed, so the exception names that view's resource.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        override fun getLayoutId(): Int {
            return R.color.design_dark_default_color_secondary_variant
        }

        override fun createPresenter(): BasePresenter<*>? = null

        // Reports the back key before the default handling
        override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
            // Only the down event of the back key is logged, and only when the event is non-null.
            // The key up and other keys go straight to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                EventTracker.trackEvent(0, 100267, "关闭", "")
            }
            return super.onKeyDown(keyCode, event)
        }

        /**
         * Binds one row per recommended category. The header uses category_title, and the card
         * shows the first entry of session_list.
         */
        class RecommendSessionAdapter(context: Context): BaseRecyclerViewAdapter<RecommendSessionList.RecommendSession, ItemSessionRecommendBinding>(context) {

        override fun bindData(
            holder: ViewBindingHolder<*>,
            data: RecommendSessionList.RecommendSession,
            position: Int
        ) {
            (holder.binding as ItemSessionRecommendBinding).apply {
                tvCategoryTitle.text = data.category_title
                // return@apply leaves only the apply block. With a null or empty session_list,
                // only the category title is updated, and a recycled row keeps the card values
                // from its previous item.
                if (data.session_list.isNullOrEmpty()) return@apply
                // Only index 0 is shown, even when the category holds more sessions.
                data.session_list[0].let {
                    val context = holder.itemView.context
                    tvTitle.text = it.title
                    GlideUtils.loadCropImage(context, it.cover_image, ivCover)
                    // The number and the localized word are joined with a space. For example,
                    // calories 120 becomes "120 " followed by the calories string. tvTime uses the
                    // same pattern with minutes.
                    tvCaries.text = it.calories.toString() + " " + context.getString(R.string.calories)
                    tvTime.text = it.duration.toString() + " " + context.getString(R.string.minutes)
                    // The level text comes from level_id through CommonToolsUtils rather than from
                    // a field on the session.
                    tvLevel.text = CommonToolsUtils.getLevelName(context, it.level_id)
                }
            }
        }
        /**
         * Inflates into the parent without attaching, so the row gets the RecyclerView's layout
         * params. The Flow, iv_answer2 and layout_cover views must exist but are not kept. tv_yes
         * becomes tvTitle, tv_corner_mark becomes tvCategoryTitle, and info_text becomes tvTime.
         */
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
            val view = inflater.inflate(R.layout.item_session_recommend, parent, false)
            var id = R.id.session_recommend_flow
            if (ViewBindings.findChildViewById<Flow>(view, id) != null) {
                id = R.id.iv_answer2
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.cover_view
                    val ivCover = ViewBindings.findChildViewById<RImageView>(view, id)
                    if (ivCover != null) {
                        id = R.id.layout_cover
                        if (ViewBindings.findChildViewById<RConstraintLayout>(view, id) != null) {
                            id = R.id.tv_yes
                            val tvTitle = ViewBindings.findChildViewById<FontRTextView>(view, id)
                            if (tvTitle != null) {
                                id = R.id.calories_text
                                val tvCaries = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                if (tvCaries != null) {
                                    id = R.id.tv_corner_mark
                                    val tvCategoryTitle = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                    if (tvCategoryTitle != null) {
                                        id = R.id.level_text
                                        val tvLevel = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                        if (tvLevel != null) {
                                            id = R.id.info_text
                                            val tvTime = ViewBindings.findChildViewById<FontRTextView>(view, id)
                                            if (tvTime != null) {
                                                return ItemSessionRecommendBinding(view as ConstraintLayout, ivCover,
                                                    tvTitle, tvCaries, tvCategoryTitle, tvLevel, tvTime)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id holds the first required row view that was not found, and its resource name goes
            // into the exception.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
