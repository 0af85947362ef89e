/*
 * Shows an auto-scrolling gallery of testimonial cards and logs event 37 when built. init gives
 * the banner a twelve-item list whose values the adapter never uses. The adapter reads only each
 * page's position, cycling three fixed profiles with position % 3, so each profile appears four
 * times. The tablet and phone branches differ only in the gallery's side width and page spacing.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.CommonUtils
import tracking.EventTracker
import utils.DpConverter

class ObUserTestView(context: Context, question: ObQuestion?) :
    BaseObOptionView(context, question) {

    override fun init() {
        inflate(context, R.layout.ob_user_test, this)

        EventTracker.trackEvent(37, "")

        val rateBanner: Banner<String, RateBannerAdapter> = findViewById(R.id.rateBanner)
        val indicator: MyRectangleIndicator = findViewById(R.id.indicator)

        // Only the count matters here: twelve entries give twelve pages.
        val list: ArrayList<String> =
            ArrayList(mutableListOf("", "", "", "", "", "", "", "", "", "", "", ""))

        val rateBannerAdapter = RateBannerAdapter(list)

        if (CommonUtils.isPad()) {
            val contentWidth = 448f
            // This is the side width left after a 448dp centre page and 32dp more, split in half.
            // On an 800dp screen at density 2 it is (1600 - 896 - 64) / 2 = 320 px, which is
            // passed as 160 dp.
            val margin = (DpConverter.getScreenWidth(context) - DpConverter.dpToPx(contentWidth) - DpConverter.dpToPx(32f)) / 2
            // The cast requires the view's context to be an AppCompatActivity; the banner is bound
            // to that activity's lifecycle and advances every 4000 ms.
            rateBanner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(4000)
                .setIndicator(indicator, false)
                .setBannerGalleryEffect(DpConverter.pxToDp(margin).toInt(), 16, 0.95f)
                .setAdapter(rateBannerAdapter)
                .start()
        } else {
            // Phones use a fixed side width of 39 on wide screens and 16 otherwise, with 12
            // between pages.
            val padding = if (DpConverter.isWideScreen(context)) 39 else 16
            rateBanner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(4000)
                .setIndicator(indicator, false)
                .setBannerGalleryEffect(padding, 12, 0.95f)
                .setAdapter(rateBannerAdapter)
                .start()
        }
    }

    /**
     * Binds testimonial cards by position only. The six lists below are parallel, with index i of
     * each describing one profile, so each list must keep at least three entries for position % 3.
     */
    class RateBannerAdapter(list: List<String>) :
        BannerAdapter<String, RateBannerAdapter.ViewHolder>(list) {

        val imageList = ArrayList<Int>(
            mutableListOf(
                R.drawable.ic_test_bus_female,
                R.drawable.ic_test_bus_male,
                R.drawable.ic_test_female
            )
        )

        val nameList = ArrayList<Int>(
            mutableListOf(
                R.string.user_name_1,
                R.string.user_name_2,
                R.string.user_name_3
            )
        )

        val goalList = ArrayList<Int>(
            mutableListOf(
                R.string.Keep_consistency,
                R.string.celebrity_2,
                R.string.health_lifestyle
            )
        )

        val infoList = ArrayList<Int>(
            mutableListOf(
                R.string.user1,
                R.string.user2,
                R.string.user3
            )
        )

        val tagList = ArrayList<Int>(
            mutableListOf(
                R.string.user_tag_1,
                R.string.user_tag_2,
                R.string.user_tag_3,

                )
        )

        val tag2List = ArrayList<Int>(
            mutableListOf(
                R.string.user_tag2_1,
                R.string.user_tag2_2,
                R.string.user_tag2_3
            )
        )

        /**
         * Looks up the card's five views once per holder, so binding only sets their content.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val topImage: ImageView = view.findViewById(R.id.iv_top_image)
            val infoText: TextView = view.findViewById(R.id.tv_info)
            val userInfoText: TextView = view.findViewById(R.id.tv_user_info)
            val tag1Text: TextView = view.findViewById(R.id.tv_tag_1)
            val tag2Text: TextView = view.findViewById(R.id.tv_tag_2)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Tablets inflate a separate card layout.
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    if (CommonUtils.isPad()) R.layout.ob_be_epr_m_ite else R.layout.ob_be_epr_ite,
                    parent, false
                )

            // Replaces the inflated root's parameters so each page fills the banner.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ViewHolder(view)
        }

        override fun onBindView(
            holder: ViewHolder?,
            data: String?,
            position: Int,
            size: Int
        ) {
            // A null holder binds nothing.
            holder?.apply {
                // Maps any page to one of three profiles: page 7 gives 7 % 3 = 1, which selects
                // the second name, goal, image and tags.
                val localPos = position % 3
                topImage.setImageResource(imageList[localPos])
                // Shows "name, goal" built from two string resources read through the app-wide
                // context.
                userInfoText.text = "${AppContext.context.getString(nameList[localPos])}, ${
                    AppContext.context.getString(
                        goalList[localPos]
                    )
                }"
                infoText.setText(infoList[localPos])
                tag1Text.setText(tagList[localPos])
                tag2Text.setText(tag2List[localPos])
            }
        }
    }
}
