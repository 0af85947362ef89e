/*
 * Shows the question's options as a vertical list through TemplateDoubleRowAdapter and passes
 * gender changes on to the adapter. Item clicks go to an OptionClickListener built with this view.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter.TemplateDoubleRowAdapter;

import adapterlistener.OptionClickListener;

public class TemplateDoubleRowView extends BaseOptionView {

    public TemplateDoubleRowAdapter adapter;

    public TemplateDoubleRowView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(2131493071, this);
        RecyclerView recyclerView = findViewById(2131296878);
        adapter = new TemplateDoubleRowAdapter(getContext());
        int gender = getGender();
        // Sets the adapter's gender before setData, so the first bind already uses it.
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(question.getOption(), true);
        adapter.itemClickListener = new OptionClickListener(this);
    }


    @Override
    public void onGenderChanged(int gender) {
        // For the question with id 1, gender changes are ignored and the adapter keeps the gender
        // it was given at creation. For other questions, the adapter rebinds only when the gender
        // actually differs.
        if (question.getQuestion().getId() != 1) {
            if (adapter.gender != gender) {
                adapter.gender = gender;
                adapter.notifyDataSetChanged();
            }
        }
    }


}
