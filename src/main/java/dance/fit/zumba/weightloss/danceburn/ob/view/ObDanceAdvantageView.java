/*
 * Onboarding option page with two coloured subtitles and four bars filled to 100, 70, 65 and 30.
 * The first option's default flag marks whether the bars still need to animate. On the first pass
 * the flag is cleared, the iv_5 image is hidden, and all four bars animate up from 0. pb1's
 * listener reveals the image when that bar reaches 100. Later passes show the final values at once
 * with the image visible.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.components.RevealImageProgressListener;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.tools.TextStyleUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import extensions.ViewClickHelper;

public final class ObDanceAdvantageView extends BaseObOptionView {
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final void init() {
        inflate(getContext(), R.layout.dfm_layout_ob_dance_advantage, this);
        TextView tvSubTitle = findViewById(R.id.tv_sub_title);
        TextView tvSubTitle2 = findViewById(R.id.tv_sub_title2);
        ImageView iv5 = this.findViewById(R.id.iv_5);

        DanceAdvantageProgressView pb1 = findViewById(R.id.pb_1);
        DanceAdvantageProgressView pb2 = findViewById(R.id.pb_2);
        DanceAdvantageProgressView pb3 = findViewById(R.id.pb_3);
        DanceAdvantageProgressView pb4 = findViewById(R.id.pb_4);

       String valueZero = getContext().getString(R.string.dfm_dance_advan_text1);
       tvSubTitle.setText(TextStyleUtils.colorize(valueZero, Color.parseColor("#FF63EC")));

       String valueOne = getContext().getString(R.string.dfm_dance_advan_text2);
       tvSubTitle2.setText(TextStyleUtils.colorize(valueOne, Color.parseColor("#FFFFFF")));

       // The flag is cleared before animating, so a later init of this question takes the static
       // branch and does not replay the animation.
       Boolean isDefault = question.getOption().get(0).getDefault();
       if (isDefault) {
           question.getOption().get(0).setDefault(false);
          ViewClickHelper.hide(iv5);
           pb1.setSmoothProgressValue(0, 100);
               pb2.setSmoothProgressValue(0, 70);
               pb3.setSmoothProgressValue(0, 65);
               pb4.setSmoothProgressValue(0, 30);
               // Attaching the listener after starting the animation still works. The animator has
               // a 500ms start delay and reads the listener on each frame, so the listener is in
               // place before the first update.
               pb1.setOnProgressChangedListener(new RevealImageProgressListener(iv5));
           } else {
               ViewClickHelper.show(iv5);
               pb1.setProgressValue(100);
               pb2.setProgressValue(70);
               pb3.setProgressValue(65);
               pb4.setProgressValue(30);
           }
       }

   public ObDanceAdvantageView(@NotNull Context context, @Nullable ObQuestion oq) {
      super(context, oq);
   }

}
