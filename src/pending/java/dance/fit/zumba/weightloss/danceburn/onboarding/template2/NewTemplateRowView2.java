/*
 * Lists the question's options in a RecyclerView through NewTemplateRowAdapter2, and item clicks
 * go to a RowOptionCallback2 bound to this view. The adapter takes the view's gender at setup and
 * again through onGenderChanged, refreshing every row only when the gender differs.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import callback.RowOptionCallback2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter.NewTemplateRowAdapter2;

public class NewTemplateRowView2 extends BaseOptionView {
    public NewTemplateRowView2(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    public NewTemplateRowAdapter2 adapter;

    @Override
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(2131493241, this);
        RecyclerView recyclerView = findViewById(R.id.rv_double);
        adapter = new NewTemplateRowAdapter2(getContext());
        int gender = getGender();
        // Copied before the adapter is attached, so the first bind uses this gender and the notify
        // has no rows to refresh yet.
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(question.getOption());
        // Assigned after setData, so the rows already bound by then go through this listener only
        // when it is read at click time.
        adapter.itemClickListener = new RowOptionCallback2(this);
    }

    @Override
    public final void onGenderChanged(int gender) {
        // The question with id 1 ignores gender changes; for others an equal gender causes no
        // refresh.
        if (question.getQuestion().getId() != 1) {
            if (adapter.gender != gender) {
                adapter.gender = gender;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
