/*
 * Builds the onboarding question view for style options. It uses the same list layout as the
 * dance-style view but with a StyleAdapter, no extra padding, and a StyleSelectListener built from
 * the adapter and this view, installed after the adapter is filled with the question's options.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.ob.adapter.StyleAdapter;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s7.StyleSelectListener;

public final class ObStyleView extends BaseObOptionView {
    public ObStyleView(@NotNull Context context, @Nullable ObQuestion bean) {
        super(context, bean);
    }

    @Override
    public final void init() {
        inflate(getContext(), R.layout.view_ob_option_dance_style_list, this);
        View viewById = findViewById(R.id.rv_list);
        RecyclerView rvList = (RecyclerView) viewById;
        Context context = getContext();
        StyleAdapter danceStyleAdapter = new StyleAdapter(context);
        Context context2 = getContext();
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(context2));
        rvList.setAdapter(danceStyleAdapter);
        // The inherited question field must be non-null by the time init runs, because getOption()
        // is called on it here.
        danceStyleAdapter.setData(question.getOption());
        danceStyleAdapter.onItemClickListener = new StyleSelectListener(danceStyleAdapter, this);
    }

    /**
     * Like the dance-style view's constant, it is set in a static block, so it is read at run time
     * rather than inlined.
     */
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }
}
