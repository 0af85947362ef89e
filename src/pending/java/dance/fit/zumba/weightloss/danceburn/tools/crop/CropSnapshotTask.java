/*
 * Renders a CropPhotoView into an offscreen bitmap, copies out the region inside its crop
 * rectangle and hands the result to the hosting CropImageActivity for saving. The rendering runs
 * on whatever thread executes this Runnable. The handoff and any error toast are posted to the
 * view's UI thread, and the save itself is pushed onto AsyncTask's thread pool.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.widget.Toast;

import app.component.HeartBeatComponentFactory;


public final class CropSnapshotTask implements Runnable {

    public final CropPhotoView photoView;
    public final HeartBeatComponentFactory callback;

    public CropSnapshotTask(CropPhotoView photoView, HeartBeatComponentFactory callback) {
        this.photoView = photoView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CropPhotoView view = photoView;
        try {
            // The full snapshot matches the view's measured size, so the view must already be
            // measured; a zero width or height makes createBitmap throw, which lands in the catch
            // below.
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight());

            view.drawTo(canvas);
            // Drawing is finished, so the canvas lets go of the full snapshot before it is read as
            // a source.
            canvas.setBitmap(null);

            // The output is exactly the crop rectangle's size; for example, a 300x400 cropRect
            // yields a 300x400 bitmap.
            Bitmap cropped = Bitmap.createBitmap(
                    view.cropRect.width(),
                    view.cropRect.height(), Bitmap.Config.ARGB_8888);

            Canvas anotherCanvas = new Canvas(cropped);

            Rect rect1 = new Rect();
            // The source is the crop rectangle in view coordinates and the destination is the
            // whole output, so with equal sizes the pixels are copied without scaling.
            rect1.set(view.cropRect);
            Rect rect2 = new Rect();
            rect2.set(0, 0, cropped.getWidth(),
                    cropped.getHeight());
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            anotherCanvas.drawBitmap(bitmap, rect1,
                    rect2, paint);

            anotherCanvas.setBitmap(null);
            // The full snapshot is not needed once the crop is copied, so its pixel memory is
            // released; cropped stays alive for the save.
            bitmap.recycle();

            view.post(new Runnable() {
                @Override
                public final void run() {
                    // callback.host must be a CropImageActivity; this cast runs on the UI thread,
                    // outside the try block below.
                    CropImageActivity activity = (CropImageActivity) callback.host;
                    // The save runs on a pool thread, so it stays off the UI thread.
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> activity.saveCroppedBitmap(cropped));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.post(new Runnable() {
                @Override
                public final void run() {
                    Toast.makeText(photoView.getContext(), "裁剪异常，请重试", Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }
}
