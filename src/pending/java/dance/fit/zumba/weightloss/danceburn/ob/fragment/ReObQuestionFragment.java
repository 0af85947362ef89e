/*
 * Restyles the question screen inherited from QuestionFragment with a white background, dark text
 * and a shadow layer, then lets QuestionFragment build the rest. Instances come from the static
 * factory, which stores the question index in the fragment arguments.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment;

import android.os.Bundle;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentQuestionBinding;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public final class ReObQuestionFragment extends QuestionFragment {
    @NotNull
    public static final Factory factory = new Factory();

    public static final class Factory {
        @NotNull
        public final QuestionFragment newInstance(int questionIndex) {
            ReObQuestionFragment reObQuestionFragment = new ReObQuestionFragment();
            Bundle bundle = new Bundle();
            // Arguments survive the fragment being re-created by the system, unlike plain
            // constructor fields.
            bundle.putInt("questionIndex", questionIndex);
            reObQuestionFragment.setArguments(bundle);
            return reObQuestionFragment;
        }
    }

    @Override
    public final void initView() {
        ObFragmentQuestionBinding obFragmentQuestionBinding = (ObFragmentQuestionBinding) this.binding;
        obFragmentQuestionBinding.container.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));
        View view = new View(getHostActivity());
        view.setBackgroundResource(R.drawable.ob_shadow_background);
        // Index 0 puts the shadow view first among the container's children, so it is drawn
        // beneath the others.
        obFragmentQuestionBinding.container.addView(view, 0);
        obFragmentQuestionBinding.tvTitle.setTextColor(getHostActivity().getResources().getColor(R.color.black_333));
        obFragmentQuestionBinding.tvSubTitle.setTextColor(getHostActivity().getResources().getColor(R.color.black_333));
        // 74 dp of top padding pushes the title down; the other three sides are set to zero.
        obFragmentQuestionBinding.tvTitle.setPadding(0, DensityUtils.dp2px(74), 0, 0);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the subtitle is 16 dp.
        obFragmentQuestionBinding.tvSubTitle.setTextSize(1, 16.0f);
        ((ObFragmentQuestionBinding) this.binding).btnBottomNext.getBaseHelper().setBackgroundColorNormal(getHostActivity().getResources().getColor(R.color.ob_bottom_bar_bg_white));
        // The parent's setup runs only after all the styling above has been applied.
        super.initView();
    }

}
