/*
 * Keeps ObBodyShapeView in step with its carousel. On each page change it moves the slider and
 * gives haptic feedback only when the page really changed. It then marks the new page's option as
 * the only selected one.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ViewExtensionsKt;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ViewPagerLayoutManager;

public final class PageSelectedListener implements ViewPagerLayoutManager.OnPageChangeListener {
    public final ObBodyShapeView bodyShapeView;

    public PageSelectedListener(ObBodyShapeView obBodyShapeView) {
        this.bodyShapeView = obBodyShapeView;
    }

    @Override
    public final void onPageSelected(int position) {
        this.bodyShapeView.partSeekView.setProgress(position);
        ObBodyShapeView obBodyShapeView = this.bodyShapeView;
        // currentPosition starts at -1, so the first call with any real position also gives haptic
        // feedback.
        if (obBodyShapeView.currentPosition != position) {
            ViewExtensionsKt.performHapticFeedback(obBodyShapeView.partSeekView);
        }
        this.bodyShapeView.currentPosition = position;
        for (ObQuestion.OptionDTO optionDTO : this.bodyShapeView.question.getOption()) {
            optionDTO.setSelected(false);
        }
        // position must be a valid option index, or get throws.
        this.bodyShapeView.question.getOption().get(position).setSelected(true);
    }

    @Override
    public final void onScrollStateChanged() {
    }
}
