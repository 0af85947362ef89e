package androidx.window.embedding;

import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class i_2 implements Predicate, ListenerSet.Event {
    public final Object a;

    public i_2(ActivityRule activityRule) {
        this.a = activityRule;
    }

    @Override
    public void invoke(Object object) {
    }

    /**
     * Requires a to be the ActivityRule from the first constructor, and object to be an Intent;
     * true when one of the rule's filters matches it.
     */
    @Override
    public boolean test(Object object) {
        for (ActivityFilter filter : ((ActivityRule) this.a).getFilters()) {
            if (filter.matchesIntent((Intent) object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here a holds the List, and eventTime is not stored.
     */
    public i_2(AnalyticsListener.EventTime eventTime, List list) {
        this.a = list;
    }
}
