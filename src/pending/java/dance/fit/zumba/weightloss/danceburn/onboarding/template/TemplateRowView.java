/*
 * Shows the question's options as a vertical list through TemplateRowAdapter. The adapter is also
 * given the question id and the compact flag. Gender changes reach the adapter except for the
 * question with id 1, and item clicks go to a TemplateRowClickListener built with this view.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter.TemplateRowAdapter;

import templatelistener.TemplateRowClickListener;

public class TemplateRowView extends BaseOptionView {

    public static final int DEFAULT_VALUE = 0;

    public TemplateRowAdapter adapter;

    public TemplateRowView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(2131493071, this);
        RecyclerView recyclerView = findViewById(2131296878);
        adapter = new TemplateRowAdapter(getContext());
        // questionId, gender and compact are all set on the adapter before setData, so the first
        // bind sees all three. compact already has its value here because the base constructor
        // assigns it before calling initView.
        adapter.questionId = question.getQuestion().getId();
        int gender = getGender();
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.compact = compact;
        adapter.setData(question.getOption(), true);
        adapter.itemClickListener = new TemplateRowClickListener(this);
    }


    @Override
    public void onGenderChanged(int gender) {
        // Gender stays fixed for question id 1. For other questions, the adapter rebinds only when
        // the gender actually changes.
        if (question.getQuestion().getId() != 1) {
            if (adapter.gender != gender) {
                adapter.gender = gender;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The three-argument constructor leaves compact false, so this is the only way to pass true
     * through to the adapter.
     */
    public TemplateRowView(@NonNull Context context, ObQuestion question, int gender, boolean compact) {
        super(context, question, gender, compact);
    }

}
