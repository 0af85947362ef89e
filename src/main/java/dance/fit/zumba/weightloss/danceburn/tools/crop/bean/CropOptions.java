/*
 * Holds one crop configuration: the source and output URIs, the output width and height, an int
 * format code and a rotation in degrees. Factory turns a Bitmap.CompressFormat into the int codes
 * JPEG, PNG or WEBP, and the getters turn those codes back into the platform enum and
 * CropPhotoView.Degrees. For Parcelable, writeToParcel and the Parcel constructor move the six
 * fields in the same fixed order, so a change to one must be mirrored in the other.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.bean;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.tools.crop.CropPhotoView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is a crop option entity which saving crop configuration
 */
public class CropOptions implements Parcelable {

    /**
     * Source-retention annotation with no elements, so it carries nothing at runtime and the
     * format codes below are plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CompressFormat {

    }

    /**
     * Factory class that creates the CropOptions
     */
    public static final class Factory {

        /**
         * @param source input source image
         * @param output output uri
         * @return {@link CropOptions} crop configuration
         */
        public static CropOptions create(@NonNull Uri source, @NonNull Uri output) {
            // JPEG is the default when no format is given.
            return create(source, output, Bitmap.CompressFormat.JPEG);
        }

        public static CropOptions create(@NonNull Uri source, @NonNull Uri output,
                                         @NonNull Bitmap.CompressFormat outputFormat) {
            // Width and height of -1 and degree 0 are the "unset" values, so getCropRatio on such
            // options gives -1 / -1 = 1.0.
            return create(source, output, -1, -1, 0, outputFormat);
        }

        public static CropOptions create(@NonNull Uri source, @NonNull Uri output,
                                         int outputWidth, int outputHeight, int degree,
                                         @NonNull Bitmap.CompressFormat outputFormat) {
            // Only PNG and WEBP change the code; JPEG and any other enum constant fall through to
            // the default and stay JPEG.
            int format = CropOptions.JPEG;
            switch (outputFormat) {
                case JPEG:
                default:
                    break;
                case PNG:
                    format = CropOptions.PNG;
                    break;
                case WEBP:
                    format = CropOptions.WEBP;
                    break;
            }
            return new CropOptions(source, output, outputWidth, outputHeight, format, degree);
        }

    }

    private final Uri mSource;
    private final Uri mOutput;
    private final int mOutputWidth;
    private final int mOutputHeight;
    /**
     * Holds one of the codes 0 to 2 below, not the enum, so that it can be written to a parcel as
     * an int.
     */
    private int outputFormat = 0;
    /**
     * Raw degree value; getDegree maps only 0, 90, 180, 270 and 360.
     */
    private int degree = 0;

    /**
     * These values are what travels in the parcel, so renumbering them changes how options written
     * earlier are read back.
     */
    public static final int JPEG = 0;
    public static final int PNG = 1;
    public static final int WEBP = 2;

    /**
     * The last argument is ignored.
     */
    public CropOptions(Uri source, Uri output,
                       int outputWidth, int outputHeight, int outputFormat, int degree, int reserved) {
        this(source, output, outputWidth, outputHeight, outputFormat, degree);
    }

    /**
     * This be called by {@link CropOptions.Factory}.
     * This constructor can enforce the factory pattern
     *
     * @param source image location
     * @param output save crop image location
     */
    private CropOptions(Uri source, Uri output,
                        int outputWidth, int outputHeight, int outputFormat, int degree) {
        mSource = source;
        mOutput = output;
        mOutputWidth = outputWidth;
        mOutputHeight = outputHeight;
        this.outputFormat = outputFormat;
        this.degree = degree;
    }

    /**
     * The 1.0f factors force float division, so 1080 x 1920 gives 0.5625 instead of the integer 0;
     * a height of 0 gives Infinity, or NaN when the width is also 0, and no exception.
     */
    public float getCropRatio() {
        return mOutputWidth * 1.0f / (mOutputHeight * 1.0f);
    }

    /**
     * Any degree outside the five listed cases, such as 45 or -90, falls to the default and gives
     * DEGREES_0.
     */
    public CropPhotoView.Degrees getDegree() {
        CropPhotoView.Degrees result = CropPhotoView.Degrees.DEGREES_0;
        switch (degree) {
            case 0:
            default:
                break;
            case 90:
                result = CropPhotoView.Degrees.DEGREES_90;
                break;
            case 180:
                result = CropPhotoView.Degrees.DEGREES_180;
                break;
            case 270:
                result = CropPhotoView.Degrees.DEGREES_270;
                break;
            case 360:
                result = CropPhotoView.Degrees.DEGREES_360;
                break;
        }
        return result;
    }

    public Uri getOutput() {
        return mOutput;
    }

    /**
     * An unknown code keeps the initial JPEG, because there is no default branch.
     */
    public Bitmap.CompressFormat getOutputFormat() {
        Bitmap.CompressFormat result = Bitmap.CompressFormat.JPEG;
        switch (outputFormat) {
            case JPEG:
                result = Bitmap.CompressFormat.JPEG;
                break;
            case PNG:
                result = Bitmap.CompressFormat.PNG;
                break;
            case WEBP:
                result = Bitmap.CompressFormat.WEBP;
                break;
        }
        return result;
    }

    public int getOutputHeight() {
        return mOutputHeight;
    }

    public int getOutputWidth() {
        return mOutputWidth;
    }

    public Uri getSource() {
        return mSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in CropOptions(Parcel): two URIs, then
        // width, height, format and degree.
        dest.writeParcelable(mSource, flags);
        dest.writeParcelable(mOutput, flags);
        dest.writeInt(mOutputWidth);
        dest.writeInt(mOutputHeight);
        dest.writeInt(outputFormat);
        dest.writeInt(degree);
    }

    public CropOptions(Parcel parcel) {
        // Uri's class loader is passed so that the parcelled Uri can be rebuilt.
        mSource = parcel.readParcelable(Uri.class.getClassLoader());
        mOutput = parcel.readParcelable(Uri.class.getClassLoader());
        mOutputWidth = parcel.readInt();
        mOutputHeight = parcel.readInt();
        outputFormat = parcel.readInt();
        degree = parcel.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and to allocate arrays of them.
     */
    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(android.os.Parcel source) {
            return new CropOptions(source);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
