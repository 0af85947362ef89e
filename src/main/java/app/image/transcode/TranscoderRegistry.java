package app.image.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;

/**
 * Contains all known {@link com.bumptech.glide.load.resource.transcode.ResourceTranscoder}s for different pairs of resource to transcoded types.
 */
public final class TranscoderRegistry {
    /**
     * Order matters: get returns the first matching entry, so earlier registrations win.
     */
    public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();

    /**
     * Returns the resource classes deemed transcodable from dataClass to resourceClass.
     *
     * @param dataClass     The Resource class to get transcoded types for.
     * @param resourceClass The class of the Resource to transcode to.
     */
    @NonNull
    public synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(
            @NonNull final Class<Z> dataClass,
            @NonNull final Class<R> resourceClass) {
        ArrayList<Class<R>> result = new ArrayList<>();

        // Already assignable types need no transcoder, so the answer is just the target class.
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }

        // An entry matches when its source type is the same as or a supertype of dataClass and its
        // result fits resourceClass, e.g. an entry from Drawable matches a GifDrawable request.
        for (Entry<?, ?> entry : entries) {
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                // Each result class is listed once even if several entries produce it.
                if (!result.contains(entry.resourceClass)) {
                    //noinspection unchecked - just checked above.
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }

        return result;
    }

    /**
     * Returns the registered {@link com.bumptech.glide.load.resource.transcode.ResourceTranscoder} for
     * resource type to transcoded resource type, or an identity transcoder if the resource type is
     * already assignable to the transcoded type.
     *
     * @param dataClass     The Resource class to get transcoded types for.
     * @param resourceClass The class of the Resource to transcode to.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> get(
            @NonNull Class<Z> dataClass,
            @NonNull Class<R> resourceClass) {
        if (resourceClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.INSTANCE;
        }

        // Unlike getTranscodeClasses, stops at the first match in registration order.
        for (Entry<?, ?> entry : entries) {
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Never returns null; an unmatched pair is an error for the caller.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from "
                        + dataClass
                        + " to "
                        + resourceClass);
    }

    public static final class Entry<Z, R> {

        public final ResourceTranscoder<Z, R> transcoder;

        @NonNull
        public final Class<Z> dataClass;
        @NonNull
        public final Class<R> resourceClass;

        public Entry(
                @NonNull Class<Z> dataClass,
                @NonNull Class<R> resourceClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
