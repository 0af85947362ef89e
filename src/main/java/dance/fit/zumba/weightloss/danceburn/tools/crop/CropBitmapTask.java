/*
 * Draws the crop view's whole content into a full-size bitmap, then copies the region under
 * cropRect into a bitmap of exactly that size. It then posts to the view's thread, which hands the
 * result to the activity's saveCroppedBitmap on the background thread pool. Any exception is
 * logged, and a short toast is posted instead.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.widget.Toast;


import callback.CropResultListener;

public final class CropBitmapTask implements Runnable {
  public final CropPhotoView cropView;
  public final CropResultListener resultListener;

  public CropBitmapTask( CropPhotoView cropView, CropResultListener resultListener) {
    this.cropView = cropView;
    this.resultListener = resultListener;
  }

  @Override
  public final void run() {
    final CropPhotoView cropView = this.cropView;
    try {
      final Bitmap bitmap =
        Bitmap.createBitmap(
          cropView.getMeasuredWidth(),
          cropView.getMeasuredHeight(),
          Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      // The clip keeps drawContent within the bitmap's bounds.
      canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      cropView.drawContent(canvas);
      canvas.setBitmap(null);
      // The output has cropRect's own size, so the copy below is one-to-one with no scaling; for
      // example, a 300x200 crop rect gives a 300x200 bitmap.
      final Bitmap croppedBitmap =
        Bitmap.createBitmap(
          cropView.cropRect.width(),
          cropView.cropRect.height(),
          Bitmap.Config.ARGB_8888);
      final Canvas croppedCanvas = new Canvas(croppedBitmap);
      final Rect srcRect = new Rect(),
        targetRect = new Rect();
      srcRect.set(cropView.cropRect);
      targetRect.set(0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight());
      final Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setFilterBitmap(true);
      croppedCanvas.drawBitmap(bitmap, srcRect, targetRect, paint);
      croppedCanvas.setBitmap(null);
      // The full-size bitmap is freed once its pixels are copied; croppedBitmap is kept because it
      // is passed on.
      bitmap.recycle();
      // The listener's activity is read on the view's thread, and only the save itself runs off
      // that thread.
      cropView.post(new Runnable() {
        @Override
        public void run() {
          CropImageActivity activity = resultListener.activity;
          // hand the cropped bitmap to the activity on a background thread
          AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> activity.saveCroppedBitmap(croppedBitmap));
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      // Toasts have to be shown from the UI thread, so the message is posted to the view.
      cropView.post(new Runnable() {
        @Override
        public void run() {
          Toast.makeText(cropView.getContext(),
            "裁剪异常，请重试",
            Toast.LENGTH_SHORT).show();
        }
      });
    }
  }
}
