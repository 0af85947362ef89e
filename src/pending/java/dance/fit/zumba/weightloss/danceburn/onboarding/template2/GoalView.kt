/*
 * Lists the question's options in a two-column grid through GoalAdapter. It keeps the adapter's
 * selectedGender equal to the view's gender, both when the view is built and whenever
 * onGenderChanged is called.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.r_2

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter.GoalAdapter

import listener.GoalClickListener

import display.DensityUtil

class GoalView(context: Context, question: ObQuestion?, gender: Int) : BaseOptionView(context, question, gender) {
    lateinit var mAdapter: GoalAdapter

    override fun initView() {
        inflate(context, 2131493069, this)
        val rv: RecyclerView = findViewById<RecyclerView>(R.id.rv_list)

        // The condition is the reverse of the compact-screen test in GenderView, so only taller
        // screens get the extra top padding.
        if (DensityUtil.getScreenRatio(getContext()) > (16.0 / 9.0).toFloat()) {
            rv.setPadding(0, r_2.a(17), 0, 0)
        }

        mAdapter = GoalAdapter(context)
        // The adapter's gender is synced before setData, so the first bind already uses this
        // view's gender.
        if (mAdapter.selectedGender != gender) {
            mAdapter.selectedGender = gender
            mAdapter.notifyDataSetChanged()
        }
        rv.setLayoutManager(GridLayoutManager(getContext(), 2))
        rv.setAdapter(mAdapter)
        mAdapter.setData(question.option, true)
        mAdapter.itemClickListener = GoalClickListener(this)
    }

    /**
     * Rebinds only when the gender actually differs, so repeated calls with the same gender cost
     * nothing.
     */
    override fun onGenderChanged(gender: Int) {
        if (mAdapter.selectedGender != gender) {
            mAdapter.selectedGender = gender
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
