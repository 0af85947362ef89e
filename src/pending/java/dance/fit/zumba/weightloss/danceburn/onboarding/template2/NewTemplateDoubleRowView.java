/*
 * Lists the question's options in a RecyclerView through NewTemplateDoubleRowAdapter, and item
 * clicks go to a DoubleRowOptionCallback bound to this view. The adapter's gender follows the
 * view's gender at setup and on onGenderChanged, with a full refresh only when the value actually
 * changes.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import callback.DoubleRowOptionCallback;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter.NewTemplateDoubleRowAdapter;

public class NewTemplateDoubleRowView extends BaseOptionView {
    public NewTemplateDoubleRowView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    public NewTemplateDoubleRowAdapter adapter;

    @Override
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(2131493241, this);
        RecyclerView recyclerView = findViewById(R.id.rv_double);
        adapter = new NewTemplateDoubleRowAdapter(getContext());
        int gender = getGender();
        // The adapter is not yet attached and has no data here, so only the field assignment
        // matters for the first bind.
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(question.getOption());
        adapter.itemClickListener = new DoubleRowOptionCallback(this);
    }

    @Override
    public final void onGenderChanged(int gender) {
        // The question whose id is 1 keeps the gender it was built with. The id is unboxed for
        // this comparison, so a null id would throw.
        if (question.getQuestion().getId() != 1) {
            if (adapter.gender != gender) {
                adapter.gender = gender;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
