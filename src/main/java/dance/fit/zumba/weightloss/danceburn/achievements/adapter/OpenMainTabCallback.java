/*
 * A Kotlin Function1 callback that opens DanceMainActivity on tab 1, using the context saved by
 * the holder's adapter. It returns null.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.adapter;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;

import kotlin.jvm.functions.Function1;

import source.ApiConfig;

public final class OpenMainTabCallback implements Function1 {
    public final AchievementsGroupAdapter.AchievementsViewHolder viewHolder;

    public OpenMainTabCallback(AchievementsGroupAdapter.AchievementsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean or the cast throws; its value is not used afterward.
        Boolean bool = (Boolean) obj;
        AchievementsGroupAdapter adapter = this.viewHolder.getAdapter();
        // adapter.context is set in onCreateViewHolder, which has already run by the time a view
        // holder exists.
        Intent intent = new Intent(adapter.context, DanceMainActivity.class);
        // Tab 1 is recorded twice: in the static ApiConfig field and as the intent's tab_position
        // extra.
        ApiConfig.pendingTabPosition = 1;
        intent.putExtra("tab_position", 1);
        adapter.context.startActivity(intent);
        return null;
    }
}
