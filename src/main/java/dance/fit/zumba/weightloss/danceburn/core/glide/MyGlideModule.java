/*
 * Supplies the app's Glide configuration to the annotation processor, which generates the
 * GlideRequests and GlideOptions types the helpers use. It sets empty default request options and
 * registers no components.
 */
package dance.fit.zumba.weightloss.danceburn.core.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Keeps the OkHttp integration module's registrations from being applied.
 */
@GlideModule
@Excludes(OkHttpLibraryGlideModule.class)
public class MyGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        GlideOptions requestBuilderTransform = new GlideOptions();
        builder.setDefaultRequestOptions(requestBuilderTransform);
    }

    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
