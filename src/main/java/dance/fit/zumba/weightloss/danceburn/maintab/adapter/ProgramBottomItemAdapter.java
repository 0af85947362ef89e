/*
 * Shows a program's completion footer as zero or one vlayout row, driven by the programDetail
 * field. When programDetail is null the adapter reports no rows. Otherwise onCreateViewHolder
 * inflates the row, requires three child views and wraps them in a ProgramBottomItemBinding.
 * onBindViewHolder then writes a title chosen by whether every session is finished, a progress
 * text built from the finished and total counts, and a click handler on the plan button. After
 * changing programDetail, callers must notify the adapter so the count and texts are read again.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramBottomItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

public class ProgramBottomItemAdapter extends DelegateAdapter.Adapter {

    public Context context;
    /**
     * Null means no row; set it and notify the adapter to show or refresh the footer.
     */
    public ProgramDetailBean programDetail;


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.program_bottom_item, parent, false);
        // Bind the item views, remembering the first required id that is missing
        int missingId = R.id.tv_plan_button;
        FontRTextView tvPlanButton = ViewBindings.findChildViewById(view, R.id.tv_plan_button);
        if (tvPlanButton != null) {
            missingId = R.id.program_bottom_text;
            CustomGothamMediumTextView tvProgress = ViewBindings.findChildViewById(view, R.id.program_bottom_text);
            if (tvProgress != null) {
                missingId = R.id.program_bottom_text_2;
                CustomGothamBoldTextView tvTitle = ViewBindings.findChildViewById(view, R.id.program_bottom_text_2);
                if (tvTitle != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout rootView = (LinearLayout) view;
                    ProgramBottomItemBinding programBottomItemBinding = new ProgramBottomItemBinding(rootView,
                            tvPlanButton, tvProgress, tvTitle);
                    ProgramBottomItemViewHolder viewHolder = new ProgramBottomItemViewHolder(rootView);
                    viewHolder.binding = programBottomItemBinding;
                    return viewHolder;
                }
            }
        }
        // missingId names the first absent view: when tv_plan_button exists but
        // program_bottom_text does not, the message carries program_bottom_text's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ProgramBottomItemViewHolder viewHolder = (ProgramBottomItemViewHolder) holder;
        // With null nothing is written, so the row keeps whatever it last displayed.
        if(programDetail != null) {
            // Only exact equality picks plan_completed, for example 12 finished of 12; 11 of 12,
            // or a finish count above the total, picks completed_his.
            if (programDetail.getFinish_count() == programDetail.getSession_count())
                viewHolder.binding.tvTitle.setText(context.getString(R.string.plan_completed));
            else
                viewHolder.binding.tvTitle.setText(context.getString(R.string.completed_his));
            // Both counts are turned into strings before formatting; for example, 5 and 12 are
            // passed to percent_complete as the two format arguments "5" and "12".
            viewHolder.binding.tvProgress.setText(String.format(context.getString(R.string.percent_complete),
                    (programDetail.getFinish_count() + ""), (programDetail.getSession_count() + "")));
            viewHolder.binding.tvPlanButton.setOnClickListener(new ProgramBottomPlanTask(this));
        }
    }

    @Override
    public final int getItemCount() {
        // One row exactly when programDetail is set.
        return (programDetail == null ? 0 : 1);
    }

    @Override
    public final int getItemViewType(int position) {
        return 28;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new layouthelper.DelegateLayoutHelper();
    }

    public final class ProgramBottomItemViewHolder extends RecyclerView.ViewHolder {

        public ProgramBottomItemBinding binding;
        public ProgramBottomItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
