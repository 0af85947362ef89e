/*
 * A PickerRecyclerView whose rows are centred 24sp TextViews showing the strings in items. setData
 * replaces the list and calls applyConfig so padding, contents and styling catch up.
 * getSelectedItem maps the centred row's data index back to its string.
 */
package dance.fit.zumba.weightloss.danceburn.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of text rows (see PickerRecyclerView); selectedItem is the text on the centre line.
 */
public class TextPickerView extends PickerRecyclerView {

    public final List<String> items = new ArrayList<>();

    public TextPickerView(@NonNull Context context) {
        this(context, null);
    }

    public TextPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // Height is reset on each bind because rowHeight follows the view's current
                // height, which may have changed since the row was created. When looping, adapter
                // positions run past the data and the modulo maps them back, e.g. position 5003 of
                // 10 items shows item 3.
                holder.itemView.getLayoutParams().height = rowHeight();
                ((TextView) holder.itemView).setText(items.get(position % items.size()));
            }

            @Override
            public int getItemCount() {
                // Zero while items is empty, so onBindViewHolder never takes a modulo by an empty
                // size.
                return adapterCount();
            }
        });
    }

    public void setData(List<String> data) {
        // The strings are copied into items, so later changes to the caller's list do not reach
        // the picker.
        items.clear();
        items.addAll(data);
        applyConfig(this);
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    /** The text on the centre line, or null while the list is empty. */
    public String getSelectedItem() {
        int index = getSelectedIndex();
        return index < 0 ? null : items.get(index);
    }
}
