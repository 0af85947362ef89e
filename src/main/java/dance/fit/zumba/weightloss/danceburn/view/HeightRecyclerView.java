/*
 * RecyclerView that ignores the height limit it is given and measures as tall as its items need.
 * It keeps the width spec as passed.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HeightRecyclerView extends RecyclerView {
    public HeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unused")
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Measure with the largest possible height so all items are laid out
        int heightSpec2 = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size the measure spec's size bits can hold. With
        // AT_MOST, the list wraps its items up to that bound instead of the parent's height.
        super.onMeasure(widthSpec, heightSpec2);
    }
}
