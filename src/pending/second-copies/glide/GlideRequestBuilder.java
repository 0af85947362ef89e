/*
 * Typed wrapper over Glide's RequestBuilder. Each override delegates to the superclass, or to its
 * P or A helpers, and casts the result back to GlideRequestBuilder so a call chain keeps this
 * type. The casts succeed only while those superclass methods return an instance of this class.
 * Several methods are aliases: a and F_2 both reach super.F_2; clone, H_2 and e_4 all reach
 * super.H_2; load(File), load(String) and N(Object) all go through P. The extra methods
 * withDefaultTransform, typedListener and skipMemoryCache are shortcuts over the same inherited
 * calls.
 */
package glide;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;

import java.io.File;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    /**
     * The usable constructor. All four arguments go straight to RequestBuilder, which ties the
     * request to a Glide instance, a RequestManager, the class to transcode to, and a context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder D() {
        return (GlideRequestBuilder) super.D();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder E(@Nullable RequestListener requestListener) {
        return (GlideRequestBuilder) super.E(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder F_2(@NonNull BaseRequestOptions baseRequestOptions) {
        return (GlideRequestBuilder) super.F_2(baseRequestOptions);
    }

    @Override
    @CheckResult
    public final GlideRequestBuilder H_2() {
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder K(@Nullable RequestListener requestListener) {
        return (GlideRequestBuilder) super.K(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder load(@Nullable File file) {
        // Goes through P instead of super.load, the same route load(String) and N(Object) take.
        return (GlideRequestBuilder) P(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder load(@DrawableRes @Nullable @RawRes Integer num) {
        // Unlike the File and String overloads, the resource-id overload calls super.load
        // directly.
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder N(@Nullable Object obj) {
        return (GlideRequestBuilder) P(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder load(@Nullable String str) {
        return (GlideRequestBuilder) P(str);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder withDefaultTransform() {
        // Applies the shared GlideUtils.requestOptions through super.F_2, the same call that a and
        // F_2 make. Every builder using it therefore picks up the one shared options object.
        return (GlideRequestBuilder) super.F_2(GlideUtils.requestOptions);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> typedListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Same call as K, but the parameter is typed by TranscodeType, so the compiler checks that
        // the listener matches what this builder produces.
        return (GlideRequestBuilder) super.K(requestListener);
    }

    @CheckResult
    @NonNull
    public final GlideRequestBuilder skipMemoryCache() {
        // Shorthand for x(true).
        return (GlideRequestBuilder) super.x(true);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder a(@NonNull BaseRequestOptions baseRequestOptions) {
        // Identical to F_2; both forward to super.F_2.
        return (GlideRequestBuilder) super.F_2(baseRequestOptions);
    }

    @Override
    @CheckResult
    public final GlideRequestBuilder clone() {
        // Returns super.H_2(), the same call made by H_2 and e_4, so all three give the same
        // result.
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    @CheckResult
    public final GlideRequestBuilder e_4() {
        // Another alias of H_2.
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder decode(@NonNull Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder i(@DrawableRes int i) {
        return (GlideRequestBuilder) super.i(i);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder l() {
        // Sets the inherited flag o on this instance and returns it without calling the
        // superclass. Unlike the other methods it has no @CheckResult, since the change happens in
        // place.
        o = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder override(int i, int i2) {
        // Passes the target width and height to Glide, which uses them instead of the target's own
        // size.
        return (GlideRequestBuilder) super.override(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder r(@DrawableRes int i) {
        return (GlideRequestBuilder) super.r(i);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder priority(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder set(@NonNull Option option, @NonNull Object obj) {
        return (GlideRequestBuilder) super.set(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder signature(@NonNull Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder x(boolean z) {
        return (GlideRequestBuilder) super.x(z);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder z(@NonNull Transformation transformation) {
        // Routes the transformation through A with true as the second argument, not through
        // super.z.
        return (GlideRequestBuilder) A(transformation, true);
    }
}
