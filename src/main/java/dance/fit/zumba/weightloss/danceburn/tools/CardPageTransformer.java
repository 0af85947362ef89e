package dance.fit.zumba.weightloss.danceburn.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows a plan day's sessions as a stack of cards: the pages after the current one lie behind it,
 * each offset to the right and a little smaller; the two shadow views under the stack show only
 * when that many cards lie behind.
 */
public final class CardPageTransformer implements ViewPager2.PageTransformer {
    public static final float SCALE_STEP = 0.05f;

    public final View banner;
    public final View shadow;
    public final int count;
    public final int offset;
    public final View shadow2;

    public CardPageTransformer(View banner, View shadow, int count, int offset, View shadow2) {
        this.banner = banner;
        this.shadow = shadow;
        this.count = count;
        this.offset = offset;
        this.shadow2 = shadow2;
        shadow.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        shadow2.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f + Math.max(position, -1f));
            page.setTranslationZ(0f);
        } else {
            float scale = 1f - SCALE_STEP * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-page.getWidth() * position + offset * position);
            page.setAlpha(position > 2f ? 0f : 1f);
            page.setTranslationZ(-position);
        }
    }
}
