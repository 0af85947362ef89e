/*
 * Supplies the title, play state and progress values that StickyHeaderViewDecoration reads when
 * drawing the pinned header.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import androidx.annotation.NonNull;

public interface StickyHeaderProvider {
    boolean isSelected();
    void reset();
    boolean isStickyEnabled(); // 是否启用吸顶
    @NonNull
    String getTitle();         // 显示标题
    int getMaxValue();         // 最大值
    int getCurrentValue();     // 当前值
}
