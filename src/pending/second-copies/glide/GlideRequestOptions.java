/*
 * RequestOptions subclass whose overrides call the superclass and cast the result back to
 * GlideRequestOptions, so option chains keep this type. The casts hold only while the superclass
 * returns an instance of this class. applyOptions and a both forward to super.a, and clone and e_4
 * both return super.e_4. l sets the inherited flag o in place rather than delegating, and z routes
 * through A with true.
 */
package glide;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions D() {
		return (GlideRequestOptions) super.D();
	}

	@NonNull
	@CheckResult
	public final GlideRequestOptions applyOptions(@NonNull RequestOptions requestOptions) {
		// Narrower parameter type than a(BaseRequestOptions), but the same super.a call, so the
		// two give identical results for a RequestOptions argument.
		return (GlideRequestOptions) super.a(requestOptions);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions a(@NonNull BaseRequestOptions baseRequestOptions) {
		return (GlideRequestOptions) super.a(baseRequestOptions);
	}

	@Override
	@NonNull
	public final GlideRequestOptions l() {
		// Mutates this instance and returns it, with no @CheckResult, unlike the delegating
		// methods around it.
		o = true;
		return this;
	}

	@Override
	@NonNull
	public final GlideRequestOptions c() {
		return (GlideRequestOptions) super.c();
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions m() {
		return (GlideRequestOptions) super.m();
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions n() {
		return (GlideRequestOptions) super.n();
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions o() {
		return (GlideRequestOptions) super.o();
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions override(int i, int i2) {
		// Forwards the fixed width and height to Glide's override.
		return (GlideRequestOptions) super.override(i, i2);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions i(@DrawableRes int i) {
		return (GlideRequestOptions) super.i(i);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions r(@DrawableRes int i) {
		return (GlideRequestOptions) super.r(i);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions priority(@NonNull Priority priority) {
		return (GlideRequestOptions) super.priority(priority);
	}

	@Override
	@NonNull
	@CheckResult
	public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T t) {
		// The generic signature ties the value to the option's type T at compile time. The raw
		// casts are only there to reach the untyped superclass method.
		return (GlideRequestOptions) super.set((Option) option, (Object) t);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions signature(@NonNull Key key) {
		return (GlideRequestOptions) super.signature(key);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions x(boolean z) {
		return (GlideRequestOptions) super.x(z);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
		return (GlideRequestOptions) super.theme(theme);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions z(@NonNull Transformation transformation) {
		// Calls A with true instead of super.z, mirroring z in GlideRequestBuilder.
		return (GlideRequestOptions) A(transformation, true);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions d() {
		throw null;
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
		return (GlideRequestOptions) super.downsample(downsampleStrategy);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	@NonNull
	@CheckResult
	public final GlideRequestOptions decode(@NonNull Class cls) {
		return (GlideRequestOptions) super.decode(cls);
	}

	@Override
	@CheckResult
	public final GlideRequestOptions clone() {
		// Same call as e_4, with the return type narrowed so clones keep the GlideRequestOptions
		// type.
		return (GlideRequestOptions) super.e_4();
	}

	@Override
	@CheckResult
	public final GlideRequestOptions e_4() {
		return (GlideRequestOptions) super.e_4();
	}
}
