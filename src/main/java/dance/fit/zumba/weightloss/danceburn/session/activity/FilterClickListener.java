/*
 * Opens the label filter dialog from the category screen's filter button. Each click logs an
 * event. If the activity holds filter labels, it removes the group containing the current label,
 * builds and caches a FilterLabelDialog on first use, fills the dialog's list and shows it. The
 * dialog receives labelList only by copy, while the removal edits labelList itself.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventTracker;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.view.RxView;
import dance.fit.zumba.weightloss.danceburn.session.adapter.FilterLabelAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean;
import dance.fit.zumba.weightloss.danceburn.session.dialog.FilterLabelDialog;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;

public final class FilterClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public FilterClickListener(CategoryActivity activity) {
        this.activity = activity;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        EventTracker.trackClick(
                this.activity.trackPageCode,
                this.activity.labelId + "",
                100264,
                this.activity.categoryName,
                ""
        );
        // Nothing opens while labelList is empty; only the auto-track call below still runs.
        if (!this.activity.labelList.isEmpty()) {
            FilterLabelsBean deleteItem = null;
            // The break exits only the inner loop, so every group is scanned and the last one
            // holding the current labelId is removed. Because this edits the activity's labelList,
            // a later click scans the shortened list.
            for (FilterLabelsBean item : this.activity.labelList) {
                for (FilterLabelsBean.LabelBean label : item.getList()) {
                    if (label.getId() == this.activity.labelId) {
                        deleteItem = item;
                        break;
                    }
                }
            }
            if (deleteItem != null) {
                this.activity.labelList.remove(deleteItem);
            }
            // The dialog is built and wired once, then cached on the activity; later clicks reuse
            // it.
            if (this.activity.filterLabelDialog == null) {
                FilterLabelDialog dialog = new FilterLabelDialog(this.activity);
                new ArrayList<>();
                // This list instance is shared with the adapter below, so refilling it and calling
                // notifyDataSetChanged updates the shown labels.
                ArrayList labels = dialog.labels = new ArrayList<>();
                dialog.selectedLabels = new ArrayList<>();
                dialog.context = this.activity;
                dialog.setContentView(R.layout.dialog_filter_label);
                ImageView closeImage = (ImageView) dialog.findViewById(R.id.iv_close);
                FontRTextView titleText = (FontRTextView) dialog.findViewById(R.id.filter_text);
                FontRTextView startText = (FontRTextView) dialog.findViewById(R.id.reset);
                FontRTextView endText = (FontRTextView) dialog.findViewById(R.id.btn_filter);
                RecyclerView labelRecycler = (RecyclerView) dialog.findViewById(R.id.label_recycler);
                View maskView = dialog.maskView = dialog.findViewById(R.id.view_week_day_update);
                FrameLayout contentFrame = (FrameLayout) dialog.findViewById(android.R.id.content);
                LinearLayout panelLayout = (LinearLayout) dialog.findViewById(R.id.panel_layout);
                FilterLabelAdapter adapter = new FilterLabelAdapter(0);
                adapter.labels = labels;
                dialog.labelAdapter = adapter;
                labelRecycler.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
                labelRecycler.setAdapter(adapter);
                // Each clickable area, including the content frame and panel, sends its clicks to
                // the dialog itself as subscriber.
                RxView.clicks(closeImage).subscribe(dialog);
                RxView.clicks(startText).subscribe(dialog);
                RxView.clicks(endText).subscribe(dialog);
                RxView.clicks(maskView).subscribe(dialog);
                RxView.clicks(contentFrame).subscribe(dialog);
                RxView.clicks(panelLayout).subscribe(dialog);
                this.activity.filterLabelDialog = dialog;
                // Outside touches and the back key do not dismiss it, which leaves the dialog's
                // own controls to close it.
                dialog.setCanceledOnTouchOutside(false);
                this.activity.filterLabelDialog.setCancelable(false);
                FilterLabelDialog labelDialog = this.activity.filterLabelDialog;
                // Label choices are handed back to the activity through
                // CategoryLabelSelectListener.
                labelDialog.host = new CategoryLabelSelectListener(this.activity);
                // The first fill copies labelList as it stands after the removal above.
                ArrayList dialogLabels = labelDialog.labels;
                dialogLabels.clear();
                dialogLabels.addAll(this.activity.labelList);
                labelDialog.labelAdapter.notifyDataSetChanged();
            }
            // On any open, a non-empty parseLabels result replaces the dialog's list; parseLabels
            // is called again to get the list that is copied.
            if (this.activity.filterLabelDialog.parseLabels().size() > 0) {
                FilterLabelDialog labelDialog = this.activity.filterLabelDialog;
                ArrayList parsedLabels = labelDialog.parseLabels();
                ArrayList dialogLabels = labelDialog.labels;
                dialogLabels.clear();
                dialogLabels.addAll(parsedLabels);
                labelDialog.labelAdapter.notifyDataSetChanged();
            }
            this.activity.filterLabelDialog.show();
            EventTracker.trackEvent(10084, "" + this.activity.labelId);


        }
        // Reported on every click, whether or not a dialog opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
