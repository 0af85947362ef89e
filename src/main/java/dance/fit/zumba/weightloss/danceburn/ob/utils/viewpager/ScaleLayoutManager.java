package dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager;

import android.content.Context;
import android.view.View;

/**
 * Carousel whose centred page is full size and opaque; a page one page-width away is minScale in
 * size and minAlpha opaque, with the pages between scaled in proportion.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {
    public float minScale = 0.8f;
    public float maxAlpha = 1f;
    public float minAlpha = 1f;

    public ScaleLayoutManager(Context context) {
        super(context);
    }

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        this.itemSpace = itemSpace;
    }

    @Override
    protected void applyTransforms() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = Math.max(1, child.getWidth());
            float fraction = Math.min(1f, Math.abs(distanceToCentre(child)) / (float) width);
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(maxAlpha - (maxAlpha - minAlpha) * fraction);
        }
    }
}
