/*
 * Presents an onboarding body-area question as a custom option view that shows one shared option
 * list in one of two layouts. Setup inflates the layout and binds both lists to the question's
 * options through two adapters. It then picks a layout from the template type and the gender. A
 * gender change repeats that choice and rebuilds the first list's adapter, and in the second
 * layout it also syncs option[0], rebuilds the second adapter and redraws five body-part images
 * keyed by option id. Each adapter's row clicks go to its own click listener class, which is given
 * the option, the adapter and the position.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bodyarea.BodyAreaOptionListener
import bodyarea.BodyAreaOptionListener2
import bodyarea.Option2ClickListener
import bodyarea.OptionClickListener
import com.ruffian.library.widget.RTextView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.invisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import optionlistener.OptionItemListener
import utils.DensityUtils

class BodyAreaView     : BaseOptionView {
    /**
     * mRecyclerview and mIvBodyImg form the first layout, and mLinearLayout holds the second one,
     * with mRecyclerview2 and the five mIvBody images. All of them are bound in initView, so
     * nothing may read them before it runs.
     */
    lateinit var mRecyclerview: RecyclerView
    lateinit var mIvBodyImg: ImageView
    lateinit var mLinearLayout: LinearLayout
    lateinit var mRecyclerview2: RecyclerView
    lateinit var mIvBody1: ImageView
    lateinit var mIvBody2: ImageView
    lateinit var mIvBody3: ImageView
    lateinit var mIvBody4: ImageView
    lateinit var mIvBody5: ImageView

    constructor(context: Context, question: ObQuestion, gender: Int) : super(context, question, gender, true) {}

    override fun initView() {
        // Inflates into this view itself, so the ids found below are its own children.
        View.inflate(context, R.layout.template_body_area, this)
        setPadding(0, 0, 0, 0)
        mIvBodyImg = findViewById(R.id.iv_body_img)
        mRecyclerview = findViewById(R.id.recyclerview)
        mRecyclerview.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        mRecyclerview2 = findViewById(R.id.recyclerview2)
        mRecyclerview2.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        mLinearLayout = findViewById(R.id.ll_new_body_area)
        mIvBody1 = findViewById(R.id.iv_body_1)
        mIvBody2 = findViewById(R.id.iv_body_2)
        mIvBody3 = findViewById(R.id.iv_body_3)
        mIvBody4 = findViewById(R.id.iv_body_4)
        mIvBody5 = findViewById(R.id.iv_body_5)
        // On tablets the second layout is pinned to 375dp wide.
        if (DeviceUtils.isTablet()) {
            mLinearLayout.getLayoutParams().width = DensityUtils.dp2px(375)
        }
        // Both adapters get the same mObQuestion.option list, so a flag changed through one is
        // seen by the other when it rebinds.
        mRecyclerview.setAdapter(OptionAdapter(mObQuestion.option, getGender()).also { it.listener = BodyAreaOptionListener(this@BodyAreaView) })
        mRecyclerview2.setAdapter(OptionAdapter2(mObQuestion.option, getGender()).also { it.listener = BodyAreaOptionListener2(this@BodyAreaView) })
        // Small screens shrink the body image to 90% of its laid-out size, so 300x400 px becomes
        // 270x360.
        if (DensityUtils.isSmallScreen(getContext())) {
            val params: ViewGroup.LayoutParams = mIvBodyImg.getLayoutParams()
            params.width = (params.width * 0.9f).toInt()
            params.height = (params.height * 0.9f).toInt()
        }
        // Gender 1 gets the first drawable, and any other value gets the female one.
        mIvBodyImg.setImageResource(if (getGender() == 1) R.drawable.icon_body_area_bg else R.drawable.icon_body_area_bg_female)
        val templateType: Int? = mObQuestion.getQuestion().getTemplateType()
        // The second layout is used only for template type 23 with gender 1, while a null or other
        // type, or any other gender, keeps the first. Unlike onGenderChanged, this path neither
        // resyncs option[0] nor draws the body images.
        if (templateType != null && templateType == 23 && getGender() == 1) {
            mIvBodyImg.gone()
            mRecyclerview.gone()
            mLinearLayout.visible()
        } else {
            mIvBodyImg.visible()
            mRecyclerview.visible()
            mLinearLayout.gone()
        }
    }

    /**
     * Reapplies the layout choice for a new gender, first rebuilding the first list's adapter so
     * that its titles are picked for that gender. In the second layout it syncs option[0] with the
     * other flags, then rebuilds the second adapter and redraws every body image, in that order.
     */
    override fun onGenderChanged(gender: Int) {
        mIvBodyImg.setImageResource(if (gender == 1) R.drawable.icon_body_area_bg else R.drawable.icon_body_area_bg_female)
        mRecyclerview.setAdapter(OptionAdapter(mObQuestion.option, gender).also { it.listener = BodyAreaOptionListener(this@BodyAreaView) })
        val templateType: Int? = mObQuestion.getQuestion().getTemplateType()
        if (templateType != null && templateType == 23 && gender == 1) {
            mIvBodyImg.gone()
            mRecyclerview.gone()
            mLinearLayout.visible()

            // If option[0] is selected, every option is set selected too.
            if (mObQuestion.option[0].selected) {
                for (option: ObQuestion.OptionDTO in mObQuestion.option) {
                    option.setSelected(true)
                }
            } else {
                // Otherwise option[0] is set only when exactly four options other than id 5 are
                // selected. For example, four such selections give a count of 4 and set it, while
                // three give 3 and leave it cleared.
                val temp: MutableList<ObQuestion.OptionDTO> = ArrayList()
                for (option: ObQuestion.OptionDTO in mObQuestion.option) {
                    if (option.id == 5) {
                        continue
                    } else if (option.selected) {
                        temp.add(option)
                    }
                }
                if (temp.size == 4) {
                    mObQuestion.option[0].selected = true
                }

                // The recount may now include option[0] itself, so after a set it is still at
                // least 4, and the clear below fires only when the first count was under 4.
                val temp2: MutableList<ObQuestion.OptionDTO> = ArrayList()
                for (option: ObQuestion.OptionDTO in mObQuestion.option) {
                    if (option.id == 5) {
                        continue
                    } else if (option.selected) {
                        temp2.add(option)
                    }
                }
                if (temp2.size < 4) {
                    mObQuestion.option[0].selected = false
                }
            }
            // Built after the sync so that its rows bind the adjusted flags.
            mRecyclerview2.setAdapter(OptionAdapter2(mObQuestion.option, gender).also { it.listener = BodyAreaOptionListener2(this@BodyAreaView) })


            for (it: ObQuestion.OptionDTO in mObQuestion.option) {
                setBodyImage(it)
            }
        } else {
            mIvBodyImg.visible()
            mRecyclerview.visible()
            mLinearLayout.gone()
        }
    }

    /**
     * Maps option ids 1 to 5 onto the body images, choosing the selected or the plain drawable,
     * and any other id changes nothing. Id 5 goes to mIvBody1, and ids 1 to 4 go to mIvBody2
     * through mIvBody5.
     */
    private fun setBodyImage(it: ObQuestion.OptionDTO) {
        when (it.id) {
            1 -> mIvBody2.setImageResource(if (it.selected) R.drawable.abs_l_selected else R.drawable.abs_l)
            2 -> mIvBody3.setImageResource(if (it.selected) R.drawable.buttock_l_selected else R.drawable.buttock_l)
            3 -> mIvBody4.setImageResource(if (it.selected) R.drawable.leg_l_selected else R.drawable.leg_l)
            4 -> mIvBody5.setImageResource(if (it.selected) R.drawable.arm_l_selected else R.drawable.arm_l)
            5 -> mIvBody1.setImageResource(if (it.selected) R.drawable.back_l_selected else R.drawable.back_l)
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        @JvmStatic
        fun applyBodyImage(optionView: BodyAreaView, it: ObQuestion.OptionDTO) {
            optionView.setBodyImage(it)
        }
    }

    /**
     * Binds each option as a row with a title and a check mark, and both are shown selected when
     * the option is.
     */
    class OptionAdapter     : RecyclerView.Adapter<RecyclerView.ViewHolder> {
        var options: List<ObQuestion.OptionDTO>
        /**
         * Stays null unless assigned after construction, and this adapter's own methods never read
         * it.
         */
        var listener: OptionItemListener? = null
        var gender: Int
        constructor(options: List<ObQuestion.OptionDTO>, gender: Int) : super() {
            this.options = options
            this.gender = gender
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_body_area, parent, false)
            val vh = ViewHolder(view)
            return vh
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder: ViewHolder = holder as ViewHolder
            val optionItem: ObQuestion.OptionDTO = options[position]
            val check = optionItem.selected

            // Takes the first title whose gender equals the adapter's gender. The option needs at
            // least one such title, or c[0] throws IndexOutOfBoundsException.
            viewHolder.titleView.setText(run {
                val c = ArrayList<ObQuestion.OptionDTO.TitleListDTO>()
                for (item in optionItem.titleList) {
                    if (item.gender == gender) {
                        c.add(item)
                    }
                }

                c[0]
            }.title)
            viewHolder.titleView.setSelected(check)
            viewHolder.checkView.setSelected(check)
            // A new listener is made on each bind and carries the current option, this adapter and
            // the bound position.
            viewHolder.itemView.setOnClickListener(OptionClickListener(optionItem, this, position))
        }

        override fun getItemCount(): Int {
            return options.size
        }

        inner class ViewHolder     : RecyclerView.ViewHolder {
            val titleView: FontRTextView
            val checkView: RTextView
            constructor(itemView: View) : super(itemView) {
                titleView = itemView.findViewById(R.id.tv_part)
                checkView = itemView.findViewById(R.id.tv_check)
            }
        }
    }

    /**
     * Binds the same rows for the second layout, but with the check mark hidden, custom title
     * spacing and clicks going to Option2ClickListener.
     */
    class OptionAdapter2(options: List<ObQuestion.OptionDTO>, gender: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var options: List<ObQuestion.OptionDTO>
        var listener: OptionItemListener? = null
        var gender: Int

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_body_area, parent, false)
            val vh = ViewHolder(view)
            return vh
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder: ViewHolder = holder as ViewHolder
            val optionItem: ObQuestion.OptionDTO = options[position]
            val check = optionItem.selected
            // The cast needs tv_part to sit directly in a ConstraintLayout in item_body_area.
            val param: ViewGroup.MarginLayoutParams = viewHolder.titleView.getLayoutParams() as ConstraintLayout.LayoutParams
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Both branches set the margin because holders are recycled across positions:
            // positions 0 to 2 get 20dp and later rows get 16dp.
            if (position <= 2) {
                param.topMargin = DensityUtils.dp2px(20)
            } else {
                param.topMargin = DensityUtils.dp2px(16)
            }
            viewHolder.titleView.setLayoutParams(param)
            viewHolder.titleView.setPadding(0, 0, 0, 0)
            viewHolder.titleView.setText(run {
                val c = ArrayList<ObQuestion.OptionDTO.TitleListDTO>()
                for (item in optionItem.titleList) {
                    if (item.gender == gender) {
                        c.add(item)
                    }
                }

                c[0]
            }.title)
            viewHolder.titleView.setSelected(check)
            // The check mark is hidden on every row of this list, so only the title shows the
            // selection.
            viewHolder.checkView.invisible()
            viewHolder.itemView.setOnClickListener(Option2ClickListener(optionItem, this, position))
        }

        override fun getItemCount(): Int {
            return options.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView: FontRTextView
            val checkView: RTextView

            init {
                titleView = itemView.findViewById(R.id.tv_part)
                checkView = itemView.findViewById(R.id.tv_check)
            }
        }

        /**
         * Copies the constructor values into the declared properties before any bind can run.
         */
        init {
            this.options = options
            this.gender = gender
        }
    }
}
