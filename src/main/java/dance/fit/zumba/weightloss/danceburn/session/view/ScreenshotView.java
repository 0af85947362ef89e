/*
 * Frame layout that renders itself into a bitmap and saves that image as a PNG, either to a given
 * file or into the shared image collection. captureBitmap draws the view into an ARGB_8888 bitmap,
 * scaled toward the screen width and limited to 1300 pixels wide. saveBitmapToGallery inserts a
 * MediaStore row and streams the PNG into it. scanImageFile chains the two and broadcasts a media
 * scan for the resulting Uri.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.boot.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import utils.DensityUtils;

public class ScreenshotView extends FrameLayout {
    public ScreenshotView(Context context) {
        this(context, null);
    }

    public ScreenshotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenshotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void scanImageFile() {
        try {
            // Insert or write failures arrive as the unchecked exceptions thrown by
            // saveBitmapToGallery; they are dropped by the catch below, so no broadcast is sent.
            Uri uri = ScreenshotView.saveBitmapToGallery(captureBitmap());
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            App.instance.sendBroadcast(intent);
        } catch (IllegalArgumentException | IllegalStateException ignored) {

        }
    }

    public final void saveBitmapToFile(File file) {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is passed, but PNG compression is lossless, so the value has no effect.
            captureBitmap().compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Uri saveBitmapToGallery(@NonNull Bitmap bmp) {
        // The annotation is not enforced at runtime, so a null argument is rejected explicitly.
        if (bmp == null) {
            throw new IllegalArgumentException("bmp should not be null");
        }
        long currentTimeMillis = System.currentTimeMillis();
        String displayName = "image_" + currentTimeMillis;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        // MediaStore date columns hold seconds, hence the division of the millisecond clock.
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTimeMillis / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTimeMillis / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android Q on, where it places the image under DCIM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        }
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri insertUri = App.instance.getContentResolver().insert(external, values);
        if (insertUri == null) {
            throw new IllegalStateException("gallery insert failed");
        }
        try {
            OutputStream os = App.instance.getContentResolver().openOutputStream(insertUri);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The inserted row is deleted before rethrowing, so a failed write does not leave that
            // row behind.
            App.instance.getContentResolver().delete(insertUri, null, null);
            throw new IllegalStateException(e);
        }
        // The Uri is returned only when the image was written.
        return insertUri;
    }

    @NonNull
    public final Bitmap captureBitmap() throws OutOfMemoryError {
        // Upper limit in pixels for the output width on wide screens.
        int userW = 1300; // px
        int screenW = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(32f);
        float scale = 1f;
        // A portrait view narrower than the screen width minus 32dp is scaled up to that width: a
        // view 500 wide with screenW 1000 gives scale 2 and a bitmap 1000 wide.
        if (getWidth() < screenW && getWidth() < getHeight()) {
            scale = screenW * 1f / getWidth();
        }
        // When screenW exceeds 1300, this overrides the earlier choice and makes the output
        // exactly 1300 wide: a view 500 wide gives scale 2.6.
        if (screenW > userW) {
            scale = userW * 1f / getWidth();
        }
        Bitmap bitmap = Bitmap.createBitmap((int) (getWidth() * scale),
                (int) (getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // Scaling the canvas lets draw() paint at view size while filling the larger bitmap.
        canvas.scale(scale, scale);
        draw(canvas);
        return bitmap;

    }

}
