package view.measure;

import android.view.View;

/**
 * A helper class that handles scaling logic. It can be used by any view that wants to preserve
 * aspect ratio.
 */
public final class AspectRatioMeasurer {

	public int aspectMode;
	public int rotation;
	public int videoWidth;
	public int videoHeight;

	public final int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
		// The returned pair is in this swapped frame as well.
		if (rotation == 90 || rotation == 270) {
			// Rotated by a quarter turn: swap the measure specs.
			int tempSpec = widthMeasureSpec;
			widthMeasureSpec = heightMeasureSpec;
			heightMeasureSpec = tempSpec;
		}
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		int viewWidth = width;
		int viewHeight = height;
		// This also guards the divisions by videoWidth and videoHeight below.
		if (videoHeight == 0 || videoWidth == 0) {
			// No video size yet, so just take up all available space.
			return new int[]{viewWidth, viewHeight};

		}

		final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
			// Both sizes are fixed - fit one side to the display aspect ratio
			final float specRatio = (float) width / (float) height;
			float displayAspectRatio;
			// Mode 3 forces 16:9 and mode 4 forces 4:3; every other mode uses the video's own
			// ratio.
			switch (aspectMode) {
				case 3:
					displayAspectRatio = 16.0f / 9.0f;
					break;
				case 4:
					displayAspectRatio = 4.0f / 3.0f;
					break;
				default:
					displayAspectRatio = (float) videoWidth / (float) videoHeight;
					break;
			}

			// Mode 2 keeps this comparison and fills the box, overflowing one side; other modes
			// invert it and fit inside. Example: for a 1000x1000 box and 16:9 content, mode 2
			// gives 1777x1000 and the others give 1000x562.
			boolean shouldBeWiderThanTall = displayAspectRatio > specRatio;
			if (aspectMode != 2) {
				shouldBeWiderThanTall = !shouldBeWiderThanTall;
			}
			if (shouldBeWiderThanTall) {
				viewHeight = height;
				// Float-to-int casts truncate toward zero.
				viewWidth = (int) (height * displayAspectRatio);
			} else {
				viewWidth = width;
				viewHeight = (int) (width / displayAspectRatio);
			}
		} else if (widthMode == View.MeasureSpec.EXACTLY) {
			// Only the width is fixed - adapt the height
			viewWidth = width;
			// Example: a width of 1080 with a 1920x1080 video gives a height of 607 after integer
			// division.
			viewHeight = viewWidth * videoHeight / videoWidth;
			if (heightMode == View.MeasureSpec.AT_MOST && viewHeight > height) {
				viewHeight = height;
			}
		} else if (heightMode == View.MeasureSpec.EXACTLY) {
			// Only the height is fixed - adapt the width
			viewHeight = height;
			viewWidth = viewHeight * videoWidth / videoHeight;
			if (widthMode == View.MeasureSpec.AT_MOST && viewWidth > width) {
				viewWidth = width;
			}
		} else {
			// neither the width nor the height are fixed, try to use actual video size
			viewWidth = videoWidth;
			viewHeight = videoHeight;
			if (heightMode == View.MeasureSpec.AT_MOST && viewHeight > height) {
				// too tall, decrease both width and height
				viewHeight = height;
				viewWidth = viewHeight * videoWidth / videoHeight;
			}
			// This runs after the height clamp, so a width clamp can shrink the height again; both
			// clamps keep the video ratio.
			if (widthMode == View.MeasureSpec.AT_MOST && viewWidth > width) {
				// too wide, decrease both width and height
				viewWidth = width;
				viewHeight = viewWidth * videoHeight / videoWidth;
			}
		}
		return new int[]{viewWidth, viewHeight};
	}
}
