/*
 * Reuses the collect screen's views: the back image logs a click and finishes, emptyText shows the
 * "title" extra, and itemList becomes the label grid. Item clicks go to StyleItemClickListener
 * with this activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCollectBinding
import dance.fit.zumba.weightloss.danceburn.session.adapter.StyleItemChildAdapter2
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean
import dance.fit.zumba.weightloss.danceburn.tools.crop.adapter.GridSpacingLastItemDecoration

import analytics.EventTracker
import mvp.BasePresenter
import utils.DensityUtils

/**
 * Two-column grid of the style labels passed in through the intent. It reuses the collect screen's layout.
 */
class StyleActivity : BaseMvpActivity<BasePresenter<*>, ViewBinding>(){

    /**
     * Created on first access, which happens inside handleEventOnCreate when labels are set or the
     * list is wired.
     */
    val adapter: StyleItemChildAdapter2 by lazy {
        StyleItemChildAdapter2(this)
    }
        override fun handleEventOnCreate() {
            EventTracker.trackPage(10108, "")

            (binding as ActivityCollectBinding).apply {
                // throttleClick wraps the handler, so the click is logged before finish closes the
                // screen.
                backImage.throttleClick{
                    EventTracker.trackClick(
                        0,
                        100112,
                        "",
                        "返回"
                    )
                    finish()
                }
                // The title extra goes into emptyText. It is null when the extra is missing.
                emptyText.text = intent.getStringExtra("title")

                // The cast requires itemList's parent to be a FrameLayout, otherwise
                // ClassCastException. The top margin is removed and 8dp is set on each side.
                val layoutParams = itemList.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = 0
                layoutParams.rightMargin = DensityUtils.dp2px(8f)
                layoutParams.leftMargin = DensityUtils.dp2px(8f)

                // "session_data" holds a JSON array of the style row's labels. The TypeToken keeps the
                // element type for Gson. Without the extra, the adapter stays empty.
                if (intent.hasExtra("session_data")) {
                    val listType = object : TypeToken<List<CourseIndexBean.FilterListBean.LabelListBean>>() {}.type
                    val data = intent.getStringExtra("session_data")
                    // Malformed JSON in the extra makes Gson throw JsonSyntaxException, which is
                    // not caught here.
                    val list = Gson().fromJson<List<CourseIndexBean.FilterListBean.LabelListBean>>(data, listType)
                    adapter.setDataList(list)
                }
                // Two columns. The decoration adds 16dp spacing, converted to pixels, between grid
                // cells.
                itemList.layoutManager = GridLayoutManager(this@StyleActivity, 2)
                itemList.addItemDecoration(
                    GridSpacingLastItemDecoration(DensityUtils.dp2px(16f)) )
                itemList.adapter = adapter
                adapter.onItemClickListener = StyleItemClickListener (this@StyleActivity)
            }
        }
        override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
            return ActivityCollectBinding.inflate(layoutInflater)
        }
        override fun getLayoutId(): Int {
            return R.color.dark_set_time_bg
        }
        override fun createPresenter(): BasePresenter<*>? = null
}
