/*
 * Builds its screen in code: a CropPhotoView filling a black frame, with a bottom bar of three
 * equal text buttons for back, rotate and confirm. The options come from the EXTRA_OPTIONS
 * parcelable. The photo is decoded on AsyncTask's thread pool by ImageDecodeTask, and the crop is
 * made by CropBitmapTask with a CropResultListener. saveCroppedBitmap writes the result to the
 * options' output and ends the activity on the main thread, either with RESULT_OK and that Uri or
 * with RESULT_CANCELED after a failure.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStream;

import callback.CropResultListener;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.HomeMultiClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.StreakNavClickListener;
import dance.fit.zumba.weightloss.danceburn.session.activity.RateToggleClickListener;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ImageDecodeTask;
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import dance.fit.zumba.weightloss.danceburn.tools.crop.bean.CropOptions;
import logging.Logger;

/**
 * Crops the photo named by the CropOptions extra to the options' ratio: the photo is decoded off
 * the main thread, can be turned, and on confirm the framed part is written to the options' output
 * (the result's data); back leaves with RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity {
    /**
     * Intent extra key under which callers put the CropOptions parcelable.
     */
    public static final String EXTRA_OPTIONS = "crop_options";

    public CropOptions source;
    public CropPhotoView cropView;
    /**
     * Stays null until a decoded photo is assigned; confirm does nothing while it is null.
     */
    public Bitmap bitmap;
    /**
     * Screen width and height in pixels, read once in onCreate.
     */
    public int maxWidth;
    public int maxHeight;
    /**
     * The output Uri as a string, parsed back into the result's data on success.
     */
    public String outputPath;

    public static void log(String message) {
        Logger.log(message);
    }

    public static void logMessage(String message) {
        Logger.log(message);
    }

    public static void logException(Throwable throwable) {
        ExceptionReporter.reportException(throwable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(EXTRA_OPTIONS);
        // Without options, a source or an output there is nothing to crop, so the activity cancels
        // at once and returns before building any view.
        if (source == null || source.getSource() == null || source.getOutput() == null) {
            goBack(null);
            return;
        }
        outputPath = source.getOutput().toString();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels;
        maxHeight = metrics.heightPixels;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        cropView = new CropPhotoView(this);
        root.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        // A width of 0 with weight 1f gives each of the three buttons a third of the bar.
        bar.addView(button(R.string.crop_back, new StreakNavClickListener(this, 3)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button(R.string.crop_rotate, new HomeMultiClickListener(this, 3)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button(R.string.crop_confirm, new RateToggleClickListener(this, 2)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        // Decoding runs on the shared pool so that a large photo does not block the main thread
        // while the screen appears.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ImageDecodeTask(this, 1));
    }

    private TextView button(int textRes, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(textRes);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // 16dp of padding in pixels, e.g. 32 at density 2.0; the cast truncates any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        return button;
    }

    public void goBack(View view) {
        // Ends with RESULT_CANCELED and no data; a failed start in onCreate and a failed save both
        // end here.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void rotate(View view) {
        cropView.rotate();
    }

    public void confirm(View view) {
        if (bitmap == null) {
            return;
        }
        // The crop runs off the main thread, and its result comes back through a
        // CropResultListener built on this activity.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new CropBitmapTask(cropView, new CropResultListener(this)));
    }

    /** Writes the cropped photo to the output in the options' format, then returns its address. */
    public void saveCroppedBitmap(Bitmap cropped) {
        boolean saved;
        // openOutputStream can return null, which counts as a failed save just as an exception
        // does. Try-with-resources closes the stream before the result is reported.
        try (OutputStream out = getContentResolver().openOutputStream(source.getOutput())) {
            // Quality 90 applies to lossy formats such as JPEG and is ignored for PNG.
            saved = out != null && cropped.compress(source.getOutputFormat(), 90, out);
        } catch (Exception e) {
            logException(e);
            saved = false;
        }
        final boolean ok = saved;
        runOnUiThread(() -> {
            // The user may have left while the file was being written; in that case no toast or
            // result is given.
            if (isFinishing()) {
                return;
            }
            // A failed write shows a toast and ends as cancelled.
            if (!ok) {
                Toast.makeText(this, R.string.crop_save_failed, Toast.LENGTH_LONG).show();
                goBack(null);
                return;
            }
            log("图片裁剪成功 path = " + outputPath);
            Intent intent = new Intent();
            intent.setData(Uri.parse(outputPath));
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
