/*
 * Lays out the question's options as a two-column grid through TemplateGridAdapter and passes
 * gender changes on to the adapter. Item clicks go to a GridClickListener built with this view.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter.TemplateGridAdapter;

import display.DensityUtil;

import optionhelper.GridClickListener;

public class TemplateGridView extends BaseOptionView {

    public TemplateGridAdapter adapter;

    public TemplateGridView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(2131493071, this);
        RecyclerView recyclerView = findViewById(2131296878);
        // The side spacing is padding on the RecyclerView itself, so no layout-params cast is
        // needed here.
        recyclerView.setPadding(DensityUtil.dp(8.0F),0, DensityUtil.dp(8.0F),0);
        adapter = new TemplateGridAdapter(getContext());
        int gender = getGender();
        // Sets the gender before the data is loaded, so the first bind uses it. onGenderChanged
        // repeats the check, so an unchanged gender causes no rebind.
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setData(question.getOption(), true);
        adapter.itemClickListener = new GridClickListener(this);
    }


    @Override
    public void onGenderChanged(int gender) {
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
    }


}
