/*
 * Supplies one search entry row to a vlayout DelegateAdapter by inflating item_class_search and
 * showing lastTitle on it. Each bind copies the shared alpha onto the row, where it also decides
 * whether the row is enabled and visible, and records the bound view in currentView.
 * showRandomTitle later reuses that view and labelList to swap in a random label title, so it has
 * no effect until a bind has happened and labelList is set.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import java.util.ArrayList;

import utils.DensityUtils;

public class ClassSearchAdapter extends DelegateAdapter.Adapter {
    /**
     * Opacity applied on bind: values above 0.2 keep the row clickable and any value above 0 keeps
     * it visible, so 0.1 gives a faint but disabled row.
     */
    public float alpha;

    public Activity activity;

    /**
     * Raw list whose elements showRandomTitle casts to LabelListBean; any other element type makes
     * the cast throw, and that method catches the exception and prints it.
     */
    public ArrayList labelList;

    /**
     * Text shown in the row; each bind writes it and showRandomTitle replaces it, so a rebind
     * keeps the last random pick.
     */
    public String lastTitle;

    /**
     * Row view from the most recent bind; it stays null until the first bind, and until then
     * showRandomTitle returns early.
     */
    public View currentView;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        int negativeMarignLinear2 = -DensityUtils.dpToPx(6f);
        com.alibaba.android.vlayout.layout.a_2 layoutHelper = new com.alibaba.android.vlayout.layout.a_2();
        layoutHelper.h = -1;
        layoutHelper.i = 0;
        layoutHelper.j = 0;
        layoutHelper.k = 0;
        layoutHelper.l = false;
        layoutHelper.m = null;
        layoutHelper.n = false;
        layoutHelper.o = true;
        layoutHelper.p = false;
        new com.alibaba.android.vlayout.layout.a_2.b_2();
        layoutHelper.q = new com.alibaba.android.vlayout.layout.a_2.c_2();
        layoutHelper.i = 0;
        layoutHelper.j = 0;
        layoutHelper.k = negativeMarignLinear2;
        layoutHelper.l(1);
        layoutHelper.l = true;
        return layoutHelper;
    }

    @Override
    public final int getItemViewType(int position) {
        return 112;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_search, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder titleHolder = (TitleViewHolder) holder;
        currentView = titleHolder.itemView;

        titleHolder.itemView.setAlpha(alpha);
        titleHolder.itemView.setEnabled(alpha > 0.2);
        titleHolder.itemView.setVisibility(alpha > 0 ? View.VISIBLE : View.INVISIBLE);
        titleHolder.itemView.setOnClickListener(new ClassSearchClickListener(this));
        titleHolder.titleView.setText(lastTitle);
    }

    @Override
    public final int getItemCount() {
        // Exactly one row is shown, whatever labelList holds.
        return 1;
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_search);
            ImageView imageViewFirst = itemView.findViewById(R.id.iv_first);
            ImageView imageViewSecond = itemView.findViewById(R.id.iv_second);
        }

    }

    /**
     * 随机更换文案
     */
    public final void showRandomTitle() {
        Throwable throwable;
        try {
            if (currentView == null) {
                return;
            }
        } catch (Exception e) {
            throwable = e;
            throwable.printStackTrace();
            return;
        }

        if (labelList == null) {
            return;
        }

        try {
            if (!labelList.isEmpty()) {
                // Math.random is below 1, so the index stays in 0..size-1; with 5 labels the
                // largest result is (int) 4.99 = 4.
                int index = (int) (Math.random() * labelList.size());
                String text = ((CourseIndexBean.FilterListBean.LabelListBean) labelList.get(index)).getTitle();
                // A repeat of the shown title moves to the next element, wrapping with modulo:
                // with 5 labels index 4 falls back to 0, while a one-element list wraps to itself
                // and the title stays the same.
                if (text.equals(lastTitle)) {
                    text = ((CourseIndexBean.FilterListBean.LabelListBean) labelList.get((1 + index) %
                            ((int) labelList.size()))).getTitle();
                }

                lastTitle = text;

                ((TextView) currentView.findViewById(R.id.tv_search)).setText(lastTitle);
            }
            return;
        } catch (Exception e) {
            throwable = e;
        }
        throwable.printStackTrace();
    }
}
