package androidx.window.embedding;

import android.content.Intent;

import androidx.window.extensions.core.util.function.Predicate;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class ActivityRuleIntentPredicate implements Predicate, ListenerSet.Event {
    public final Object target;

    public ActivityRuleIntentPredicate(ActivityRule activityRule) {
        this.target = activityRule;
    }

    @Override
    public void invoke(Object object) {
    }

    /**
     * Requires target to be the ActivityRule from the first constructor, and object to be an Intent;
     * true when one of the rule's filters matches it.
     */
    @Override
    public boolean test(Object object) {
        for (ActivityFilter filter : ((ActivityRule) this.target).getFilters()) {
            if (filter.matchesIntent((Intent) object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here target holds the List, and eventTime is not stored.
     */
    public ActivityRuleIntentPredicate(AnalyticsListener.EventTime eventTime, List list) {
        this.target = list;
    }
}
