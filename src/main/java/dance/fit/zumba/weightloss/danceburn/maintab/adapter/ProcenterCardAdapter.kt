/*
 * Shows a horizontal set of cards from the cards list, which must be assigned before the adapter
 * is queried because getItemCount reads it and an unset lateinit throws. Each bind fills a card's
 * gradient, icon, name and end time from the resource IDs and strings in its ProcenterCardBean,
 * and a lone card gets a left margin that centres it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ruffian.library.widget.RView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ProcenterCardBean
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class ProcenterCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var cards: ArrayList<ProcenterCardBean>

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // These lookups run in the constructor; because the properties are non-null, a layout
        // missing any of these IDs throws NullPointerException when the holder is created.
        val backgroundView: RView = view.findViewById(R.id.container)
        val iconView: ImageView = view.findViewById(R.id.purchase_success_bind_email_success_image)
        val nameView: FontRTextView = view.findViewById(R.id.streak1_text_2)
        val endTimeView: FontRTextView = view.findViewById(R.id.end_time_view)
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val holder = holder as ViewHolder
        val cardBean = cards[position]
        // bgRes is read as an integer-array resource, and its values become the gradient colours.
        holder.backgroundView.helper.setGradientColors(holder.itemView.context.resources.getIntArray(cardBean.bgRes))
        holder.iconView.setImageResource(cardBean.iconRes)
        holder.nameView.setText(cardBean.nameRes)

        val endTime = cardBean.endTime
        // End times longer than ten characters are cut to their first ten. Shorter ones are
        // written as they are.
        if (endTime.length > 10) {
            holder.endTimeView.text = endTime.substring(0, 10)
        } else {
            holder.endTimeView.text = endTime
        }

        // A single card is centered horizontally
        if (cards.size == 1) {
            fun getHorizontalSpace(context: Context): Int {
                // With a 1080px-wide screen and 280dp equal to 840px at density 3, the margin is
                // (1080 - 840) / 2 = 120px, leaving equal space on both sides of a 280dp-wide
                // card.
                return (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 280f)) / 2
            }
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).leftMargin = getHorizontalSpace(holder.itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_procenter_card, parent, false)
        return ViewHolder(view)
    }
}
