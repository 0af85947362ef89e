/*
 * A Runnable holding a target and a kind: kind 0 passes the target to RoomTrackingLiveData.b, and
 * any other kind treats it as a CropImageActivity, logs its output path and, unless it is
 * finishing, returns that path as the result Intent's data and closes it.
 */
package androidx.room;

import android.content.Intent;
import android.net.Uri;

import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity;

public final class x_2 implements Runnable {
    public final int a;
    public final Object b;

    public x_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        Object object = b;
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                RoomTrackingLiveData.b((RoomTrackingLiveData) object);
                break;
            default:
                CropImageActivity.log("图片裁剪成功 path = " + ((CropImageActivity) object).outputPath);
                // The check keeps an activity that is already closing from getting a result set
                // and finish called again.
                if (!((CropImageActivity) object).isFinishing()) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(((CropImageActivity) object).outputPath));
                    ((CropImageActivity) object).setResult(-1, intent);
                    ((CropImageActivity) object).finish();
                }
        }
    }
}
