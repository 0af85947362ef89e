/*
 * A right-side filter panel that lets the user tick labels grouped by parent id, then turns the
 * ticked labels into a JSON keyword and hands it to the category page. Clicks arrive through
 * accept, keyed by view id: reset clears every tick, close dismisses, and filter snapshots the
 * current state into labelsJson, builds the keyword and, when a host is set, reloads the category
 * page's filtered and suggested classes. parseLabels later restores selectedLabels from that
 * snapshot, and onStart sizes and places the window each time it shows.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import analytics.EventTracker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.view.RxView;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryLabelSelectListener;
import dance.fit.zumba.weightloss.danceburn.session.adapter.FilterLabelAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean;
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassFilterPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class FilterLabelDialog extends Dialog implements RxView.Consumer {
    public CategoryLabelSelectListener host;
    public Context context;

    public FilterLabelAdapter labelAdapter;
    /**
     * Holds FilterLabelsBean groups (cast on use); their selected flags are the live state that
     * reset clears and filter reads.
     */
    public ArrayList labels;
    /**
     * Filled by parseLabels with fresh objects decoded from labelsJson, so it keeps the state of
     * the last filter click apart from later edits to labels.
     */
    public ArrayList selectedLabels;
    public View anchorView;
    public View maskView;
    /**
     * Null until the first filter click; afterwards the JSON of labels as they stood at that
     * click.
     */
    public String labelsJson;

    public interface OnLabelSelectListener{

    }

    public FilterLabelDialog(@NonNull Context context){
        super(context);
    }

    /**
     * Returns the same selectedLabels list every time: without a snapshot it comes back unchanged,
     * otherwise its contents are replaced by the decoded groups.
     */
    public final ArrayList parseLabels() {
        if (labelsJson != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<FilterLabelsBean>>() {
            }.getType();
            List<FilterLabelsBean> tmpLabels = gson.fromJson(labelsJson, type);
            selectedLabels.clear();
            selectedLabels.addAll(tmpLabels);
        }
        return selectedLabels;
    }

    @Override
    public void accept(Object o) throws Exception {
        View view = (View) o;
        // Only the reset, close and filter ids act; a click from any other view falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.reset:
                // Clears selection only; groups and labels stay in place, and the adapter refresh
                // makes the ticks disappear.
                for (Object item : labels) {
                    FilterLabelsBean labelsBean = (FilterLabelsBean) item;
                    List<FilterLabelsBean.LabelBean> labelBeans = labelsBean.getList();
                    for (int i = 0; i < labelBeans.size(); i++) {
                        labelBeans.get(i).setSelected(false);
                    }
                }
                labelAdapter.notifyDataSetChanged();
                if (host != null){
                    // The event is recorded only when a host is attached.
                    EventTracker.track(0, 100096, "", "重置");
                }
                break;
            case R.id.iv_close:
                dismiss();
                if (host != null){
                    EventTracker.track(0, 100096, "", "关闭");
                }
                break;
            case R.id.btn_filter:
                // The snapshot is taken before the keyword is built so parseLabels can restore
                // exactly what was applied.
                labelsJson = new Gson().toJson(labels);
                ArrayList<FilterLabelsBean> data = new ArrayList(labels);
                HashMap<Integer, Set<Integer>> dataMap = new HashMap<>();

                // Maps each group's pid to the positions of its ticked labels; e.g. a group with
                // pid 3 whose second and fourth labels are ticked gives 3 -> {1, 3}. A later group
                // with the same pid replaces the earlier entry.
                for (int i = 0; i < data.size(); i++) {
                    Set<Integer> set = new HashSet<>();
                    FilterLabelsBean labelsBean = data.get(i);
                    for (int j = 0; j < labelsBean.getList().size(); j++) {
                        if (labelsBean.getList().get(j).isSelected()) {
                            set.add(j);
                        }
                    }

                    dataMap.put(labelsBean.getPid(), set);
                }

                String keyword = "";
                try {
                    StringBuffer stringBuffer = new StringBuffer();
                    Map<String, Set<String>> jsonMap = new HashMap();
                    for (Map.Entry<Integer, Set<Integer>> entry : dataMap.entrySet()) {
                        int labelId = entry.getKey();
                        Set<Integer> labelIds = entry.getValue();
                        // Groups with nothing ticked are left out of the keyword entirely.
                        if (labelIds == null || labelIds.size() <= 0) {
                            continue;
                        }
                        Set<String> setIds = new HashSet<>();
                        // Turns positions back into label ids; e.g. pid 3 -> {1, 3} over labels
                        // with ids 20, 21, 22, 23 yields "3" -> {"21", "23"}, so the keyword
                        // becomes {"3":["21","23"]}, with element order free since sets are used.
                        for (int i = 0; i < data.size(); i++) {
                            if (labelId == data.get(i).getPid()) {
                                for (int j = 0; j < data.get(i).getList().size(); j++) {
                                    if (labelIds.contains(j)) {
                                        setIds.add(String.valueOf(data.get(i).getList().get(j).getId()));
                                        stringBuffer.append(data.get(i).getList().get(j).getId() + ",");
                                    }
                                }
                                if (setIds.size() > 0) {
                                    jsonMap.put(data.get(i).getPid() + "", setIds);
                                }
                            }
                        }
                    }
                    // With no ticks at all jsonMap is empty and the keyword is "{}"; if building
                    // it throws, keyword keeps its initial empty value.
                    JSONObject obj = new JSONObject(jsonMap);
                    keyword = obj.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (host != null) {
                    EventTracker.track(0, 100096, keyword, "筛选");
                    // Apply the selected labels to the category page and reload its classes
                    CategoryActivity activity = host.activity;
                    // The keyword is stored on the activity first because the reload calls below
                    // read it back from activity.keyword.
                    activity.keyword = keyword;
                    activity.binding.loadingStatus.showLoading();
                    ((ClassFilterPresenter) activity.presenter).loadFilter(activity.labelId, activity.page, activity.keyword);
                    activity.filterPresenter.loadYouMayLike(activity.keyword);
                    activity.pendingCountReport = true;
                }
                // Dismissal happens whether or not a host is set.
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These window settings live in onStart, so they are applied again every time the dialog
        // is shown.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.Dialog_Animation_Right;
        // A fully transparent background lets only the content draw; the window spans the full
        // screen width, fills the height, sits at the bottom and dims what is behind it by 0.4.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        attributes.width = metrics.widthPixels;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        attributes.dimAmount = 0.4f;
        window.setAttributes(attributes);
    }
}
