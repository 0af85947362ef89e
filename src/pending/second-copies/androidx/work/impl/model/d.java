/*
 * Implements four unrelated callback interfaces, each with its own small method. There is a
 * Firebase version extractor reporting the app's minSdkVersion, an Rx transformer delegating to
 * RxScheduler.c, a Task continuation returning -1, and a Function passing a list to WorkSpec.a.
 */
package androidx.work.impl.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.zhouyou.http.scheduler.RxScheduler;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;

import rx.LifecycleObservable;

public final class d implements Function, Continuation, ObservableTransformer, LibraryVersionComponent.VersionExtractor<Context> {
    // minSdkVersion is only exposed by ApplicationInfo from API 24 on
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Yields an empty string, never null, when ApplicationInfo is missing or the level is
        // below 24. For example, on API 23 the result is "", and on API 26 with minSdkVersion 21
        // it is "21".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override // io.reactivex.ObservableTransformer
    public ObservableSource apply(LifecycleObservable lifecycleObservable) {
        return RxScheduler.c(lifecycleObservable);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task's state and result are ignored; -1 is returned boxed as an Integer.
        return -1;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object o) {
        // The argument is cast to List unchecked, so a non-List input throws ClassCastException.
        return WorkSpec.a((List) o);
    }
}
