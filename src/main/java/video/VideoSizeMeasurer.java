/*
 * Computes the width and height a video view should take from the measure specs, the video's pixel
 * size, its rotation and a resize mode. measure reads the four public fields, which must be set
 * before it is called, and returns {width, height}.
 */
package video;

import android.view.View;

/**
 * 视频窗口尺寸测量工具
 */
public final class VideoSizeMeasurer {

    // 视频窗口的缩放模式
    public int resizeMode;

    // 视频旋转角度
    public int rotationDegrees;
    public int videoWidth;
    public int videoHeight;

    /**
     * For rotation 90 or 270 the specs are swapped first, and the returned pair stays in that
     * swapped order.
     */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // 对于90和270度旋转，交换widthMeasureSpec和heightMeasureSpec
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            int tempMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempMeasureSpec;
        }

        // 从onMeasure传入的宽、高的测量要求（高2位为测量模式，低30位为测量尺寸）
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // 如果视频宽、高为0，直接返回测量尺寸
        if (videoHeight == 0 || videoWidth == 0) {
            return new int[] {width, height};
        }

        // 最终视频窗口预期尺寸（有精度损失）
        int viewWidth;
        int viewHeight;

        // 宽高比
        float viewAspectRatio;

        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) { // 给定确切的尺寸，窗口的尺寸需要根据视频的尺寸按照缩放模式计算出来
            float specAspectRatio = width / (float) height;

            // Mode 3 forces 16:9 and mode 4 forces 4:3; any other mode keeps the video's own
            // ratio.
            switch (resizeMode) {
                case 3:
                    viewAspectRatio = 16f / 9;
                    break;
                case 4:
                    viewAspectRatio = 4f / 3;
                    break;
                default:
                    viewAspectRatio = (float) videoWidth / videoHeight;
            }

            // Mode 2 makes the view cover the spec and overflow it on one side, while other modes
            // fit inside it. For a 1080x1920 spec and a 1920x1080 video, mode 2 gives 3413x1920
            // and other modes give 1080x607.
            boolean shouldBeWider =
                    resizeMode == 2
                            ? viewAspectRatio > specAspectRatio
                            : !(viewAspectRatio > specAspectRatio);

            if (shouldBeWider) {
                // 以高度为准
                viewWidth = (int) (height * viewAspectRatio);
                viewHeight = height;
            } else {
                // 以宽度为准
                viewWidth = width;
                viewHeight = (int) (width / viewAspectRatio);
            }
        } else {
            // 其它情况
            if (widthMode == View.MeasureSpec.EXACTLY) {
                // 以宽度为准
                viewWidth = width;
                // Integer math truncates, so a 1920x1080 video at exact width 1080 gets height
                // 607. The AT_MOST clip changes only the height, so the result then departs from
                // the video's ratio.
                viewHeight = videoHeight * viewWidth / videoWidth;
                if (heightMode == View.MeasureSpec.AT_MOST && viewHeight > height) {
                    // 但约束高度
                    viewHeight = height;
                }
            } else if (heightMode == View.MeasureSpec.EXACTLY) {
                // 以高度为准
                viewHeight = height;
                viewWidth = videoWidth * viewHeight / videoHeight;
                if (widthMode == View.MeasureSpec.AT_MOST && viewWidth > width) {
                    // 但约束宽度
                    viewWidth = width;
                }
            } else {
                // 宽和高都不确定，采用视频尺寸
                viewWidth = videoWidth;
                viewHeight = videoHeight;
                // The height clip scales the width by the same factor, then the width clip
                // recomputes the height from the video's ratio. For a 1920x1080 video under
                // AT_MOST 800x1000, this goes to 1777x1000 and then to 800x450.
                if (heightMode == View.MeasureSpec.AT_MOST && viewHeight > height) {
                    // 但约束高度
                    viewWidth = viewWidth * height / viewHeight;
                    viewHeight = height;
                }
                if (widthMode == View.MeasureSpec.AT_MOST && viewWidth > width) {
                    // 但约束宽度，按视频原始宽高比计算高度
                    viewHeight = videoHeight * width / videoWidth;
                    viewWidth = width;
                }
            }
        }

        return new int[] {viewWidth, viewHeight};
    }
}
