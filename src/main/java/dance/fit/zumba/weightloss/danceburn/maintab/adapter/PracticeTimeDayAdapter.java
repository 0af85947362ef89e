/*
 * Shows a row of day items in a RecyclerView. Each item's subtitle goes into a TextView that is
 * marked selected when the item's select flag is 1, and a click listener receives the adapter and
 * the bound position. Callers must set inflater, items and itemWidth before the adapter is used,
 * because creation, binding and counting read them directly.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;

import java.util.ArrayList;

/**
 * Practice Time页面数据适配器
 */

public class PracticeTimeDayAdapter extends RecyclerView.Adapter{

    /**
     * Width in pixels written into every item's layout params on bind, overriding the width given
     * in the layout.
     */
    public int itemWidth;

    public BaseActivity activity;

    public ArrayList<PeDay> items;
    public LayoutInflater inflater;

    // Not meant to be called
    public PracticeTimeDayAdapter() {
        throw null;
    }

    /**
     * Leaves every field unset; the int argument is not used.
     */
    public PracticeTimeDayAdapter(int ignored) {}

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rv_calendar_day_item, parent, false);
        return new PracticeTimeDayViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        PracticeTimeDayViewHolder mHolder = (PracticeTimeDayViewHolder)holder;
        mHolder.itemView.getLayoutParams().width = itemWidth;
        mHolder.textView.setText(items.get(position).getSubTitle());
        // Only the value 1 selects the day. 0 or any other value leaves it unselected, which also
        // clears the selection a recycled view may still carry.
        mHolder.textView.setSelected((items.get(position).getSelect() == 1) ? true : false);
        // The listener gets the position as it was at bind time, so after items changes the
        // adapter must be notified for rows to rebind with current positions.
        mHolder.itemView.setOnClickListener(new PracticeTimeDayClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class PracticeTimeDayViewHolder extends RecyclerView.ViewHolder{

        public final TextView textView;

        public PracticeTimeDayViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_day_title);
        }

    }
}
