/*
 * Contract for a render surface that takes a scale mode, a rotation angle and a video size, and
 * exposes its View.
 */
package dance.fit.zumba.weightloss.player.surface;

import android.view.View;

public interface InterSurfaceView {
//1.初始化设置
//a.视频中间显示的模式
    void setScaleType(int type);
    //b.视频旋转角度
    void setVideoRotation(int degree);
    //2.设置视频宽和高
    void setVideoSize(int width, int height);

    View getView();
}
