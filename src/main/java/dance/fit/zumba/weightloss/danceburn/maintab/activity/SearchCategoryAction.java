/*
 * Search-screen action that logs a click and opens CategoryActivity for all classes, with the
 * filter shown and the search flag set. It sets ApiConfig.sourceType beforehand.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import analytics.EventTracker;
import app.AppContextHolder;
import source.ApiConfig;
import view.AbstractAction;

public final class SearchCategoryAction extends AbstractAction
{
	public final SearchActivity activity;

	public SearchCategoryAction(final SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		EventTracker.trackClick(0, 100213, "", "all");
		// sourceType is a static field, so the value 30 stays in effect after this call until
		// other code overwrites it.
		ApiConfig.sourceType = 30;
		final Context context = this.activity;
		final Intent intent = new Intent(context, CategoryActivity.class);
		intent.putExtra("label_id", 0);
		// The title string is resolved through the application context held by AppContextHolder
		// rather than through the activity.
		intent.putExtra("title", AppContextHolder.appContext.getString(R.string.search_category_all_classes));
		intent.putExtra("is_show_filter", true);
		intent.putExtra("category_name", "all");
		intent.putExtra("is_search", true);
		context.startActivity(intent);
	}
}
