/*
 * Shows the question's options as a three-column grid through BodyTypeTemplateAdapter and passes
 * gender changes on to the adapter. Item clicks go to a listener built with this view.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter.BodyTypeTemplateAdapter;

import display.DensityUtil;

import adapterlistener.BodyTypeClickListener;

public class BodyTypeTemplateView extends BaseOptionView {

    public BodyTypeTemplateAdapter adapter;

    public BodyTypeTemplateView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(2131493071, this);
        RecyclerView recyclerView = findViewById(2131296878);
        adapter = new BodyTypeTemplateAdapter(getContext());
        int gender = getGender();
        // The adapter is not attached yet, so this only sets its gender before the first bind. The
        // same check in onGenderChanged skips a full rebind when the gender has not changed.
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        // The cast needs the RecyclerView to sit directly in a ConstraintLayout in the inflated
        // layout. The 8dp side margins take effect only through setLayoutParams.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp(8.0F);
        layoutParams.rightMargin = DensityUtil.dp(8.0F);
        recyclerView.setLayoutParams(layoutParams);

        // The click listener is attached only after the options are loaded into the adapter.
        adapter.setData(question.getOption(), true);
        adapter.itemClickListener = new BodyTypeClickListener(this);
    }


    @Override
    public void onGenderChanged(int gender) {
        if (adapter.gender != gender) {
            adapter.gender = gender;
            adapter.notifyDataSetChanged();
        }
    }

}
