/*
 * View that ignores its height spec and measures itself to the status bar's height, keeping the
 * width its spec allows.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import utils.DensityUtils;

public class StatusBarView extends View {

	/**
	 * Shared by every instance; 0 means the height has not been looked up yet.
	 */
	public static int statusBarHeight;

	public StatusBarView(Context context) {
		super(context);
	}

	public StatusBarView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (statusBarHeight == 0) {
			statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
		}
		// Width follows the spec's default sizing; height is the cached value regardless of what
		// the parent offers.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				statusBarHeight);
	}
}
