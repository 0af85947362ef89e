/*
 * Shows the question's options as an auto-scrolling gallery banner of feedback cards. initView
 * builds the card list by repeating the options four times, in one of two orders chosen by the
 * onboarding flow. It then gives the list to RateBannerAdapter and starts the banner with a
 * four-second loop. Tablets and phones get different gallery spacing. RateBannerAdapter fills each
 * card from the option's gender-1 image and title, its subtitle, and an icon chosen by option id.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.utils.MyRectangleIndicator
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.DisplayUtils

class ObFeedBackView(context: Context, question: ObQuestion) :
    BaseObOptionView(context, question) {
    override fun initView() {
        View.inflate(context, R.layout.blp, this)

        val banner = findViewById<Banner<ObQuestion.OptionDTO, RateBannerAdapter>>(R.id.feedbackbanner)
        val indicator = findViewById<MyRectangleIndicator>(R.id.bannerindicator)

        val option = obQuestion.option
        val tempData = arrayListOf<ObQuestion.OptionDTO>()

        // Flow "1" or the default flow keeps the original order, so options A, B, C become 12
        // items A B C A B C A B C A B C. Any other flow needs at least three options and uses only
        // the first three, reordered to B C A and repeated to 12 items.
        if (AppPreferences.getInstance().getObFlow() == "1" || CommonCacheManager.getInstance().isDefaultFlow()) {
            tempData.addAll(option!!)
            tempData.addAll(option)
            tempData.addAll(option)
            tempData.addAll(option)
        } else {
            // Options shown in the order 1, 2, 0
            val tempList = arrayListOf<ObQuestion.OptionDTO>()
            tempList.add(option?.get(1)!!)
            tempList.add(option[2])
            tempList.add(option[0])
            tempData.addAll(tempList)
            tempData.addAll(tempList)
            tempData.addAll(tempList)
            tempData.addAll(tempList)
        }

        val adapter = RateBannerAdapter(tempData)
        if (CommonToolsUtils.isPad()) {
            // The tablet item width is the screen width minus 448 dp and two 16 dp gaps, halved.
            // For example, a 1200 px screen at density 2 gives (1200 - 896 - 64) / 2 = 120.
            val itemWidth = (DisplayUtils.getScreenWidth(context)
                    - DisplayUtils.dp2px(448f) - DisplayUtils.dp2px(16f * 2)) / 2
            // The cast requires the view to be created with an AppCompatActivity context so the
            // banner can follow its lifecycle; any other context throws ClassCastException.
            banner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(4000)
                .setIndicator(indicator, false)
                .setBannerGalleryEffect(itemWidth, 16, 0.95f)
                .setAdapter(adapter)
                .start()
        } else {
            // Screens whose aspect ratio is at most 16/9 (about 1.78, e.g. 1920x1080) get 39 as
            // the first gallery argument, and longer screens get 16.
            val pageMargin = if (DisplayUtils.getAspectRatio(context) <= 16f / 9) 39 else 16
            banner.addBannerLifecycleObserver(context as AppCompatActivity)
                .setLoopTime(4000)
                .setIndicator(indicator, false)
                .setBannerGalleryEffect(pageMargin, 12, 0.95f)
                .setAdapter(adapter)
                .start()
        }
    }

    /**
     * Adapts option DTOs into full-size banner pages; the banner supplies the data list given to
     * the constructor.
     */
    class RateBannerAdapter(dataList: List<ObQuestion.OptionDTO>?) :
        BannerAdapter<ObQuestion.OptionDTO, RateBannerAdapter.ViewHolder>(dataList) {

        /**
         * Null lists or fields fall back to resource 0 and empty text. If an option has a non-null
         * image or title list with no gender-1 entry, indexing [0] throws.
         */
        override fun onBindView(
            holder: ViewHolder?,
            data: ObQuestion.OptionDTO?,
            position: Int,
            size: Int,
        ) {
            holder?.run {
                image.setImageResource(data?.imageList?.filter { it.gender == 1 }
                    ?.let { it[0]?.image } ?: 0)
                subTitle.text = data?.subTitle ?: ""
                title.text = data?.titleList?.filter { it.gender == 1 }
                    ?.let { it[0]?.title } ?: ""
                icon.setImageResource(if (data?.id == 1) R.drawable.iqc else R.drawable.ipv)
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.blq, parent, false)
            // -1 is MATCH_PARENT in both dimensions, as ViewPager2-based banners require pages
            // that fill the pager.
            itemView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return ViewHolder(itemView)
        }

        /**
         * Resolves the four card views once per holder so onBindView only sets their content.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView = itemView.findViewById(R.id.zzImage)
            val title: TextView = itemView.findViewById(R.id.zzName)
            val subTitle: TextView = itemView.findViewById(R.id.zzSmallText)
            val icon: ImageView = itemView.findViewById(R.id.zzIconImageView)
        }
    }
}
