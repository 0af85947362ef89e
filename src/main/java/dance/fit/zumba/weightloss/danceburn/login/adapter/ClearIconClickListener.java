package dance.fit.zumba.weightloss.danceburn.login.adapter;

import android.view.View;

/**
 * Clears the typed entries that the adapter shows when it lists the user's own input.
 */
public final class ClearIconClickListener implements View.OnClickListener {

    public final AssociationCompletionAdapter adapter;

    public ClearIconClickListener(AssociationCompletionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.allSuggestions.clear();
        adapter.filteredSuggestions.clear();
        adapter.notifyDataSetChanged();
    }
}
