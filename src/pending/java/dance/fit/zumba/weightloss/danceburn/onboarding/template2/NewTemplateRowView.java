/*
 * Lists the question's options in a RecyclerView through NewTemplateRowAdapter, with item clicks
 * handled by a RowOptionCallback bound to this view. Unlike the other row views it calls the
 * four-argument BaseOptionView constructor with false, and it passes the inherited selected value
 * to the adapter before the options are set.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import callback.RowOptionCallback;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter.NewTemplateRowAdapter;

public class NewTemplateRowView extends BaseOptionView {
    public static final int DEFAULT_VALUE = 0;
    public NewTemplateRowAdapter adapter;

    public NewTemplateRowView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender, false);
    }

    @Override
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(2131493241, this);
        RecyclerView recyclerView = findViewById(R.id.rv_double);
        adapter = new NewTemplateRowAdapter(getContext());
        question.getQuestion().getId().intValue();
        int gender = getGender();
        // Runs before the adapter is attached or filled, so the notify has nothing to refresh and
        // only the gender value carries over.
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Set before setData so the first bind of the rows already sees this value.
        adapter.selected = selected;
        adapter.setData(question.getOption());
        adapter.itemClickListener = new RowOptionCallback(this);
    }

    @Override
    public final void onGenderChanged(int gender) {
        // Gender changes are skipped for the question with id 1; any other question refreshes all
        // rows only if the gender differs.
        if (question.getQuestion().getId() != 1) {
            if (adapter.gender != gender) {
                adapter.gender = gender;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
