/*
 * RecyclerView adapter and Filter that suggest email domains while an address is typed.
 * updateSuggestions fills the candidate pool allSuggestions from the current input.
 * CompletionFilter narrows that pool to filteredSuggestions, and publishResults swaps the list in
 * and reports its size to the CompletionClickListener. Binding rebuilds each row as the typed
 * local part plus the suggested domain, or shows stored user entries with a clear icon.
 * currentInput and fromUserInput, set by updateSuggestions, decide how rows are drawn, so they
 * must match the input the filter last ran on.
 */
package dance.fit.zumba.weightloss.danceburn.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import utils.DensityUtils;

public class AssociationCompletionAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Candidate pool the filter reads; it is rebuilt for domain mode but only appended to for
     * user-input entries, so duplicates can build up there.
     */
    public ArrayList allSuggestions;
    public Context context;
    /**
     * List actually displayed. getItemCount reads it directly, so it must be set before the list
     * is laid out.
     */
    public List<String> filteredSuggestions;
    public boolean fromUserInput;
    public String currentInput;
    public CompletionClickListener clickListener;
    public AssociationCompletionBgEnum backgroundStyle;
    /**
     * Created lazily on first getFilter call and reused afterwards.
     */
    public CompletionFilter completionFilter;

    // Rebuilds the domain suggestions for a typed email, or stores the input itself as an entry.
    public final void updateSuggestions(String input, boolean isUserInput) {
        this.fromUserInput = isUserInput;
        this.currentInput = input;
        ArrayList termList = this.allSuggestions;
        // Domain mode: input that is empty or has no "@" empties the displayed list but leaves the
        // pool untouched.
        if (!isUserInput) {
            if (TextUtils.isEmpty(input) || !input.contains("@")) {
                if (this.filteredSuggestions == null) {
                    this.filteredSuggestions = new ArrayList();
                }
                this.filteredSuggestions.clear();
            } else {
                termList.clear();
                // An input ending in "." (e.g. "ann@gmail.") has only ".com" left to complete;
                // otherwise the six full domains are offered.
                if (input.endsWith(".")) {
                    termList.add(".com");
                } else {
                    termList.add("@gmail.com");
                    termList.add("@hotmail.com");
                    termList.add("@yahoo.com");
                    termList.add("@icloud.com");
                    termList.add("@googlemail.com");
                    termList.add("@outlook.com");
                }
            }
        } else {
            // User-input mode appends without clearing, so repeated calls keep earlier entries in
            // the pool.
            termList.add(input);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public final android.widget.Filter getFilter() {
        if (this.completionFilter == null) {
            this.completionFilter = new CompletionFilter();
        }
        return this.completionFilter;
    }

    @Override
    public final int getItemCount() {
        return this.filteredSuggestions.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompletionViewHolder completionHolder = (CompletionViewHolder) holder;
        // The position guard skips binding when the filtered list shrank since layout, instead of
        // reading past its end.
        if (!this.filteredSuggestions.isEmpty() && position < this.filteredSuggestions.size()) {
            String text = this.filteredSuggestions.get(position);
            if (this.fromUserInput) {
                // An empty entry leaves the row untouched, so a recycled row keeps whatever it
                // showed before.
                if (!TextUtils.isEmpty(text)) {
                    completionHolder.textView.setText(text);
                    ImageView clearIconView = completionHolder.clearButton;
                    clearIconView.setVisibility(View.VISIBLE);
                    clearIconView.setOnClickListener(new ClearIconClickListener(this));
                }
            } else {
                // In domain mode the clear icon is hidden, because the rows are generated and not
                // stored entries.
                completionHolder.clearButton.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(this.currentInput)) {
                    String prefix;
                    if (this.currentInput.endsWith(".")) {
                        prefix = this.currentInput;
                        prefix = prefix.substring(0, prefix.lastIndexOf("."));
                    } else {
                        prefix = this.currentInput;
                        prefix = prefix.substring(0, prefix.indexOf("@"));
                    }
                    prefix = prefix + text;
                    completionHolder.textView.setText(prefix);
                }
            }

            // Every bound row gets a fresh click listener that holds this adapter and the holder.
            completionHolder.itemView.setOnClickListener(new CompletionItemClickListener(this, completionHolder));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context ctx = this.context;
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_association_completion, parent, false);
        CompletionViewHolder holder = new CompletionViewHolder(itemView);
        holder.textView = (TextView)itemView.findViewById(R.id.association_completion_text);
        holder.clearButton = (ImageView)itemView.findViewById(R.id.clear_button);
        LinearLayout layoutold = itemView.findViewById(R.id.layoutold);
        LinearLayout layout = itemView.findViewById(R.id.panel_layout);
        // No matching style (e.g. null) leaves the layout's own colours and sizes. Unit 1 in
        // setTextSize is TypedValue.COMPLEX_UNIT_DIP, and the 12 dp top padding is converted to
        // pixels through DensityUtils.
        if (this.backgroundStyle == AssociationCompletionBgEnum.SOLID) {
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.material_grey_900));
        } else if (this.backgroundStyle == AssociationCompletionBgEnum.NORMAL) {
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.material_grey_900));
            holder.textView.setTextSize(1, 14.0f);
            layout.setPadding(0, DensityUtils.dp2px(ctx, 12.0f), 0, 0);
        } else if (this.backgroundStyle == AssociationCompletionBgEnum.TRANSPARENT) {
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.C_A6A6A6));
        } else if (this.backgroundStyle == AssociationCompletionBgEnum.CARD) {
            holder.textView.setTextSize(1, 14.0f);
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.C_396EBC));
            layout.setPadding(0, DensityUtils.dp2px(ctx, 12.0f), 0, 0);
        } else if (this.backgroundStyle == AssociationCompletionBgEnum.FEEDBACK) {
            holder.textView.setTextSize(1, 14.0f);
            holder.textView.setTextColor(ctx.getResources().getColor(R.color.dark_FFCC36));
            layout.setPadding(0, DensityUtils.dp2px(ctx, 12.0f), 0, 0);
        }

        return holder;
    }

    public final class CompletionViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView clearButton;

        public CompletionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class CompletionFilter extends Filter {

        @Override
        public final Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();
            // Null or empty input yields an empty result, which publishResults reports as a count
            // of 0.
            if (constraint != null && constraint.length() != 0) {
                List<String> filtered = new ArrayList<String>();
                if (!TextUtils.isEmpty(constraint)) {
                    String input = constraint.toString();
                    // Input without "@" matches nothing, since no domain has been started yet.
                    if (input.contains("@")) {
                        Iterator it;
                        // With a trailing dot the whole pool is copied unfiltered, which in domain
                        // mode is just ".com".
                        if (input.endsWith(".")) {
                            it = AssociationCompletionAdapter.this.allSuggestions.iterator();
                            while (it.hasNext()) {
                                filtered.add((String) it.next());
                            }
                        } else {
                            // Matching uses the part from "@" onwards: "ann@ho" gives "@ho", which
                            // keeps "@hotmail.com". A bare "ann@" gives "@", which keeps all six
                            // domains.
                            input = input.substring(input.indexOf("@"), input.length());
                            Iterator it2 = AssociationCompletionAdapter.this.allSuggestions.iterator();
                            while (it2.hasNext()) {
                                String string = (String) it2.next();
                                if (string.contains(input)) {
                                    filtered.add(string);
                                }
                            }
                        }
                    }
                }
                // The results hold a new list built here, not the adapter's own list object.
                results.values = filtered;
                results.count = filtered.size();
            } else {
                List<String> filtered = new ArrayList<String>();
                results.values = filtered;
                results.count = filtered.size();
            }

            return results;
        }

        @Override
        public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
            if (results != null) {
                // The list is replaced even when no listener is set, but without a listener no
                // count is reported and no refresh is asked for.
                AssociationCompletionAdapter.this.filteredSuggestions = (List<String>) results.values;
                CompletionClickListener listener = AssociationCompletionAdapter.this.clickListener;
                if (listener != null && AssociationCompletionAdapter.this.filteredSuggestions != null) {
                    listener.onCompletionCountChanged(AssociationCompletionAdapter.this.filteredSuggestions.size());
                    // A count of 0 skips the refresh; the listener's zero-count handling clears
                    // the view instead.
                    if (AssociationCompletionAdapter.this.filteredSuggestions.size() > 0) {
                        AssociationCompletionAdapter.this.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
