/*
 * Builds the onboarding question view that lists dance-style options. init inflates a layout
 * holding a RecyclerView, attaches a DanceStyleAdapter with a wrap-content linear layout manager,
 * fills the adapter with the question's options and then installs a DanceStyleSelectListener built
 * from this view and the adapter.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.DanceStyleAdapter;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s7.DanceStyleSelectListener;

import utils.DensityUtils;

public final class ObDanceStyleView extends BaseObOptionView {

    public ObDanceStyleView(@NotNull Context context, @Nullable ObQuestion bean) {
        super(context, bean);
    }

    @Override
    public final void init() {
        inflate(getContext(), R.layout.view_ob_option_dance_style_list, this);
        View viewById = findViewById(R.id.rv_list);
        RecyclerView rvList = (RecyclerView) viewById;
        Context context = getContext();
        DanceStyleAdapter danceStyleAdapter = new DanceStyleAdapter(context);
        Context context2 = getContext();
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(context2));
        rvList.setAdapter(danceStyleAdapter);
        // The 22 dp top and 8 dp bottom padding are converted to pixels for the screen density;
        // the sides stay at zero.
        rvList.setPadding(0, DensityUtils.dp2px(22), 0, DensityUtils.dp2px(8));
        danceStyleAdapter.setData(question.getOption());
        danceStyleAdapter.onItemClickListener = new DanceStyleSelectListener(this, danceStyleAdapter);
    }

    /**
     * It is assigned in a static block rather than inline, so it is not a compile-time constant
     * and is read from this class at run time.
     */
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }


}
