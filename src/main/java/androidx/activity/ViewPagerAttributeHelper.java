/*
 * Records a ViewPager2's styleable attribute data so its attribute values can be inspected.
 */
package androidx.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerAttributeHelper {
    public static void saveAttributeData(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros record no default style attribute and no default style resource.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }
}
