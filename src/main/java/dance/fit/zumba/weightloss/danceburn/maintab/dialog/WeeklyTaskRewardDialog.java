/*
 * setRewardType stores the reward type and, once the binding exists, runs initView again so the
 * title follows the new value; before that only the field is set, and the title is chosen whenever
 * initView next runs. createBinding builds the binding from dialog_weekly_task_reward by hand.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.DialogWeeklyTaskRewardBinding;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import mvp.BaseDialog;

/** The end of a weekly-task period: the reward earned (reward type above 0) or none, closed by its button. */
public class WeeklyTaskRewardDialog extends BaseDialog<DialogWeeklyTaskRewardBinding> {

    /**
     * Any value above 0 picks the reward title; the default 0 or anything below picks the
     * no-reward title. For example, 2 gives the reward title and -1 the other.
     */
    private int rewardType;

    public WeeklyTaskRewardDialog(@NonNull Context context) {
        super(context);
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
        // binding is null until the view is built, so calling initView before then would throw a
        // NullPointerException.
        if (binding != null) {
            initView();
        }
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_weekly_task_reward, null, false);
        return new DialogWeeklyTaskRewardBinding((RConstraintLayout) view,
                (ImageView) view.findViewById(R.id.image_view),
                (FontRTextView) view.findViewById(R.id.first_text_view),
                (RConstraintLayout) view.findViewById(R.id.second_layout),
                (FontRTextView) view.findViewById(R.id.second_text_view),
                (LinearLayout) view.findViewById(R.id.linear_layout),
                view.findViewById(R.id.divider_view));
    }

    @Override
    public void initView() {
        binding.firstTextView.setText(rewardType > 0 ? R.string.weekly_task_reward_title : R.string.weekly_task_no_reward_title);
        binding.secondTextView.setText(R.string.weekly_task_reward_ok);
        // initView can run more than once; setting the listener again replaces the old one, so
        // clicks never stack.
        binding.secondTextView.setOnClickListener(v -> dismiss());
    }
}
