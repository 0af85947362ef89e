/*
 * Builds the welcome screen from the welcome data of the question. initView inflates the layout
 * and fills a title, two text blocks, a third text and an image. onGenderChanged later swaps only
 * the image. Both methods pick the image the same way: getImg1 when the gender value is 1 and
 * getImg otherwise. The imageView field is the only state they share, and only initView assigns
 * it.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan;

import fonts.FontStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.b_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import display.DensityUtils;

public final class WelcomeView extends BaseOptionView {
    /**
     * Stays null until initView assigns it. onGenderChanged relies on this to skip image updates
     * that arrive before the view is built.
     */
    public ImageView imageView;

    public WelcomeView(@NotNull Context context, @Nullable ObQuestion obQuestion, int i) {
        super(context, obQuestion, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
    public final void initView() {
        // The top padding is converted from 26 dp so the gap scales with screen density.
        setPadding(0, DensityUtils.dpToPx(26.0f), 0, 0);
        View.inflate(getContext(), 2131493249, this);
        TextView textView = (TextView) findViewById(2131297883);
        TextView textView2 = (TextView) findViewById(2131297873);
        TextView textView3 = (TextView) findViewById(2131297874);
        TextView textView4 = (TextView) findViewById(2131297875);
        View findViewById = findViewById(2131296798);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iv_img)");
        this.imageView = (ImageView) findViewById;
        textView.setText(this.question.getQuestion().getTitle());
        ImageView imageView = this.imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedProperty("ivImg");
            throw null;
        }
        imageView.setImageDrawable(getGender() == 1 ? this.question.getQuestion().getWelcome().getImg1() : this.question.getQuestion().getWelcome().getImg());
        ObQuestion.QuestionDTO question = this.question.getQuestion();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(question.getWelcome().getText1());
        String text1 = question.getWelcome().getText1();
        Intrinsics.checkNotNullExpressionValue(text1, "welcome.text1");
        // q is either -1, in which case the first text is shown without any span, or the end index
        // of the span set below.
        int q = b_2.q(text1, "\n", 0, false, 6);
        if (q == -1) {
            textView2.setText(question.getWelcome().getText1());
        } else {
            // The text before the first line break gets the custom typeface
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(FontStore.instance.getTypeface(1)), 0, q, 33);
            textView2.setText(spannableStringBuilder);
        }
        // The second block repeats the first block's rule with its own index q2, so each block is
        // styled independently of the other.
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(question.getWelcome().getText2());
        String text2 = question.getWelcome().getText2();
        Intrinsics.checkNotNullExpressionValue(text2, "welcome.text2");
        int q2 = b_2.q(text2, "\n", 0, false, 6);
        if (q2 == -1) {
            textView3.setText(question.getWelcome().getText2());
        } else {
            spannableStringBuilder2.setSpan(new CustomTypefaceSpan(FontStore.instance.getTypeface(1)), 0, q2, 33);
            textView3.setText(spannableStringBuilder2);
        }
        textView4.setText(question.getWelcome().getText3());
        // On tablets only, the third text gets 36 dp of bottom padding; phones keep the padding
        // from the layout.
        if (DensityUtils.isTablet(getContext())) {
            textView4.setPadding(0, 0, 0, DensityUtils.dpToPx(36));
        }
    }

    @Override // dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
    public final void onGenderChanged(int i) {
        // Ignores gender changes made before initView has assigned imageView; the image chosen in
        // initView already reflects getGender().
        if (this.imageView != null) {
            ImageView imageView = this.imageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedProperty("ivImg");
                throw null;
            }
            // This is the same choice as in initView, but it is driven by the argument i rather
            // than getGender(), so the caller's new value decides the image.
            imageView.setImageDrawable(i == 1 ? this.question.getQuestion().getWelcome().getImg1() : this.question.getQuestion().getWelcome().getImg());
        }
    }
}
