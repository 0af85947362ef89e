/*
 * Shows one image and one message for a single-step question, then enlarges the image on large
 * screens and tablets. The message defaults to the first option's subtitle. Question id 22
 * replaces it with one of two fixed strings, chosen from the saved weight preference.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.DensityUtils;

public final class ObLoseWeightFirstStepView extends BaseObOptionView {
    public ObLoseWeightFirstStepView(@NotNull Context context, @Nullable ObQuestion obQuestion) {
        super(context, obQuestion);
    }

    @Override
    public final void init() {
        inflate(getContext(), R.layout.ob_view_lose_weight_first_step, this);
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        TextView textView = (TextView) findViewById(R.id.tv_text);
        // The option list and the question's image list must each hold at least one entry, or
        // get(0) throws.
        textView.setText(question.getOption().get(0).getSubTitle());
        ivImage.setImageResource(question.getQuestion().getImageList().get(0).getImage());
        // Example: id 22 with a saved weight of "4" or an empty one shows txt_101_reob2_message_4;
        // any other saved value shows txt_100_reob2_message_3.
        if (question.getQuestion().getId() != null && question.getQuestion().getId() == 22) {
            String weight = UserPrefs.getInstance().getWeight();
            if (TextUtils.isEmpty(weight) || "4".equals(weight)) {
                textView.setText(getContext().getString(R.string.txt_101_reob2_message_4));
            } else {
                textView.setText(getContext().getString(R.string.txt_100_reob2_message_3));
            }
        }
        // The large-screen check runs first, so a device that matches both checks gets 375 by 403
        // dp rather than the tablet's 300 by 322 dp; other devices keep the layout's size.
        if (ResourceUtils.isLargeScreen()) {
            ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(375);
            layoutParams.height = DensityUtils.dp2px(403);
            ivImage.setLayoutParams(layoutParams);
        } else if (DensityUtils.isTablet(getContext())) {
            ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(300);
            layoutParams.height = DensityUtils.dp2px(322);
            ivImage.setLayoutParams(layoutParams);
        }
    }
}
