/*
 * Shows four day-count choices in a vertical RecyclerView, with back swallowed, and moves on after
 * one tap. initViews gives the list a LinearLayoutManager and an OptionAdapter, then feeds it the
 * strings 7, 14, 30 and 50. The adapter formats each string into a label and tracks the tapped row
 * in selectedPosition for highlighting. On any tap it opens Streak2Activity and finishes the
 * hosting activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityStreak1Binding;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStreak1Binding;
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import analytics.EventTracker;
import layout.InflateHelper;
import util.ArrayUtils;

import org.jetbrains.annotations.NotNull;

public final class Streak1Activity extends BaseActivity {

    @Override
    public final int getThemeId() {
        // A color resource id, the same value Streak2Activity returns.
        return R.color.checkbox_themeable_attribute_color;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_streak1, null, false);
        // id tracks the lookup in progress, so the exception names the first missing view; seven
        // views are required, but only play_view reaches the binding, as its recyclerView field.
        int id = R.id.image_view_six;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_six) != null) {
            id = R.id.iv_mail_sent;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_mail_sent) != null) {
                id = R.id.play_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.play_view);
                if (recyclerView != null) {
                    id = R.id.rv_tasks;
                    if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.rv_tasks) != null) {
                        id = R.id.streak1_text;
                        if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.streak1_text) != null) {
                            id = R.id.done_text;
                            if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.done_text) != null) {
                                id = R.id.streak1_text_2;
                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.streak1_text_2) != null) {
                                    return new ActivityStreak1Binding((ConstraintLayout) view, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Swallow the back key so this screen can't be dismissed
    @Override
    public final boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        // Other keys, and back events that aren't ACTION_DOWN, fall through to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void initViews() {
        ((ActivityStreak1Binding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Intent intent = getIntent();
        final OptionAdapter adapter = new OptionAdapter(this, intent);
        ((ActivityStreak1Binding) binding).recyclerView.setAdapter(adapter);
        // Four entries give positions 0 to 3; position 2, for example, binds "30" into
        // R.string.streak_option_days.
        adapter.setData(ArrayUtils.listOf(new String[]{"7", "14", "30", "50"}));
        // Logs event 10208 once per initViews call.
        EventTracker.logEvent(10208, "");
    }
    
    /**
     * Single-choice adapter: each bind reads selectedPosition, so the highlight lives in that
     * field rather than in the views and survives view recycling.
     */
    public static final class OptionAdapter extends BaseRecyclerViewAdapter {
        @NotNull
        public Intent intent;
        /**
         * Since no position equals -1, every row first binds with its text unselected and its icon
         * INVISIBLE, which keeps the icon's space in the layout.
         */
        public int selectedPosition;

        public OptionAdapter(@NotNull Activity mContext, @NotNull Intent intent) {
            super(mContext);
            this.intent = intent;
            this.selectedPosition = -1;
        }

        @Override
        public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
            ViewBindingHolder vbHolder = (ViewBindingHolder) holder;
            String day = (String) data;
            // This row context builds the label and later drives navigation; the click handler
            // casts it to Activity, so the item must be inflated from an Activity context or the
            // cast throws.
            Context context = vbHolder.itemView.getContext();
            ((ItemStreak1Binding) vbHolder.binding).optionText.setText(context.getString(R.string.streak_option_days, day));
            ((ItemStreak1Binding) vbHolder.binding).optionText.setSelected(position == selectedPosition);
            ((ItemStreak1Binding) vbHolder.binding).selectedIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            ((ItemStreak1Binding) vbHolder.binding).optionText.setOnClickListener(v -> {
                // Example: with row 1 selected, tapping row 3 refreshes row 1 as unselected, sets
                // selectedPosition to 3, then refreshes row 3. Tapping the row already selected
                // skips this block and only refreshes that row.
                if (selectedPosition != position) {
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                }
                notifyItemChanged(selectedPosition);
                // CLEAR_TOP with SINGLE_TOP reuses an existing Streak2Activity in the task:
                // activities above it are cleared and the intent goes to its onNewIntent, instead
                // of a new instance being stacked.
                context.startActivity(new Intent(context, Streak2Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                ((Activity) context).finish();
            });
        }

        @Override
        public final ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup group) {
            View view = InflateHelper.inflate(inflater, "inflater", group, "parent", R.layout.item_streak1, group, false);
            // Same first-missing-view pattern as the activity bindings, checking selected_icon and
            // then option_text.
            int id = R.id.selected_icon;
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.selected_icon);
            if (selectedIcon != null) {
                id = R.id.option_text;
                FontRTextView optionText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.option_text);
                if (optionText != null) {
                    return new ItemStreak1Binding((ConstraintLayout) view, selectedIcon, optionText);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
