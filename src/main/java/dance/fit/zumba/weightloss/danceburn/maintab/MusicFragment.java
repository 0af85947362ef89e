/*
 * Shows the music tab as a VirtualLayoutManager list fed by one DelegateAdapter. Its adapters are
 * an editor-choice block, one adapter per category that has sessions, and a customer-service row.
 * A side index of category initials sits beside the list. setupStatusBar sets up the discount
 * entry, the list machinery and a skeleton placeholder. reloadCourses requests the categories from
 * the server. showMusicList then swaps the skeleton for real adapters and fills the parallel
 * indexNames and indexPositions lists along with categoryBeans. updateSideIndexAlpha fades the
 * side index by scroll distance, and updateSideIndexHighlight reads the same state to highlight
 * the label of the category at the top.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;
import eventbus.RxEventBus;
import fonts.FontManager;
import lifecycle.LifecycleTransformers;
import logging.Logger;
import mvp.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import utils.DensityUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.MusicTabLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CustomerServiceAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.MusicListAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.MusicListChildAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.MusicSkeletonAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.maintab.contract.MusicContract;
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.MusicListCallback;
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.MusicPresenter;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.SideIndexView;
import dance.fit.zumba.weightloss.danceburn.view.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicFragment extends BaseMvpFragment implements MusicContract.IView {

    /**
     * One side-index entry pairing a label with the adapter position it scrolls to, so the two
     * stay together while sorting.
     */
    public static final class IndexEntry {
        public String label;
        public int position;
    }

    /**
     * Assigned in setupStatusBar and null before that. updateSideIndexHighlight reads its first
     * visible position.
     */
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    /** 按顺序排列的 adapter 列表，依次为 EditorChoice、歌单、客服 */
    public final ArrayList<DelegateAdapter.Adapter> headerAdapters = new ArrayList<>();

    // ===== 侧边索引数据 =====
    /** 索引标签列表 */
    public final ArrayList<String> indexNames = new ArrayList<>();
    /** 各标签在 delegateAdapter 中的 position 起始值 */
    public final ArrayList<Integer> indexPositions = new ArrayList<>();
    /** 缓存的歌单数据，供分类滚动高亮查找 */
    public final ArrayList<MusicListBean> categoryBeans = new ArrayList<>();
    /** 是否有 EditorChoice Adapter */
    public boolean hasEditorChoice = true;

    /** 侧边索引开始显示的滚动阈值 */
    public int minScrollOffset;
    /** 侧边索引完全显示的滚动阈值 */
    public int maxScrollOffset;

    @androidx.annotation.NonNull
    @Override
    public BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without a parent. Each required view is then looked up in turn, and missingId
        // tracks the current one so the exception reports the first view that is absent.
        View view = layoutInflater.inflate(R.layout.music_tab_layout, null, false);
        // 逐个检查布局中的必需视图，缺失时抛出异常
        int missingId = R.id.music_tab_layout;
        // The view under R.id.music_tab_layout fills the clDiscount slot, which setupStatusBar
        // shows, hides and makes clickable as the discount entry.
        RConstraintLayout clDiscount = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.music_tab_layout);
        if (clDiscount != null) {
            missingId = R.id.progress_step3;
            // progress_step3, course_view, top_card, label_text and tv_title are only checked for
            // presence and are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress_step3) != null) {
                missingId = R.id.iv_discount;
                ImageView ivDiscount = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_discount);
                if (ivDiscount != null) {
                    missingId = R.id.cl_discount;
                    View spaceView = ViewBindings.findChildViewById(view, R.id.cl_discount);
                    if (spaceView != null) {
                        missingId = R.id.course_view;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.course_view) != null) {
                            missingId = R.id.tv_discount;
                            FontRTextView tvDiscount = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_discount);
                            if (tvDiscount != null) {
                                missingId = R.id.list_recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_recycler_view);
                                if (recyclerView != null) {
                                    missingId = R.id.side_index_view;
                                    SideIndexView sideIndexView = (SideIndexView) ViewBindings.findChildViewById(view,
                                            R.id.side_index_view);
                                    if (sideIndexView != null) {
                                        missingId = R.id.top_card;
                                        if ((Toolbar) ViewBindings.findChildViewById(view, R.id.top_card) != null) {
                                            missingId = R.id.label_text;
                                            if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.label_text) != null) {
                                                missingId = R.id.tv_title;
                                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title)
                                                        != null) {
                                                    // The root is cast to ConstraintLayout. Only the six
                                                    // views passed here are reachable through the
                                                    // binding.
                                                    return new MusicTabLayoutBinding((ConstraintLayout) view, clDiscount,
                                                            ivDiscount, spaceView, tvDiscount, recyclerView, sideIndexView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * 获取分类名对应的索引标签，归一化大小写。
     * 空标签或非字母开头返回"#"，热门分类返回"🔥"，字母开头返回大写首字母
     */
    public String indexLabelOf(String catName) {
        // catName must not be null. Both callers in this class test for null before calling.
        if (catName.isEmpty()) {
            return "#";
        }

        // A name equal to this string resource gets the "🔥" label, which showMusicList later pins
        // to the top of the index.
        String needRes = getString(R.string.music_category_hot);
        if(catName.equals(needRes)){
            return "🔥";
        }

        char first = catName.charAt(0);
        // For example, "rock" gives "R" and "80s hits" gives "#". Character.isLetter also accepts
        // non-Latin letters, so such names are labelled by their own uppercased first character.
        if (Character.isLetter(first)) {
            return String.valueOf(Character.toUpperCase(first));
        } else {
            return "#";
        }
    }

    /**
     * 根据 RecyclerView 当前滚动位置更新侧边索引的滚动联动高亮字母。
     */
    public void updateSideIndexHighlight() {
        // Does nothing until showMusicList has filled both lists.
        if (categoryBeans.isEmpty() || indexNames.isEmpty()) return;

        // Any exception inside is discarded, which leaves the current highlight as it was.
        try {
            // 使用1:1映射：position = adapterPosition - adapterOffset
            int adapterOffset = hasEditorChoice ? 1 : 0;
            // Removing the editor-choice slot turns the first visible adapter position into a
            // category slot. While the editor block is still at the top, the result is negative
            // and the method returns.
            int offset = layoutManager.findFirstVisibleItemPosition() - adapterOffset;
            if (offset < 0) return;

            int targetIdx = -1;
            int pos = 0;
            // Walks the categories the same way showMusicList builds adapters, skipping empty
            // session lists. So pos counts only categories that have an adapter, while targetIdx
            // indexes the full categoryBeans list. Example: categories [A empty, B, C] with offset
            // 1 give pos 0 for B and pos 1 for C, so targetIdx is 2 (C).
            for (int j = 0; j < categoryBeans.size(); j++) {
                MusicListBean bean = categoryBeans.get(j);
                if (bean.getSessionList() == null || bean.getSessionList().isEmpty()) continue;
                // 每分类有1个 adapter 条目，位置 [pos, pos+1)
                if (offset >= pos && offset < pos + 1) {
                    targetIdx = j;
                    break;
                }
                pos++;
            }

            // targetIdx stays -1 when the first visible item is past the last category, for
            // example the customer-service row, so nothing is highlighted.
            if (targetIdx < 0 || targetIdx >= categoryBeans.size()) return;

            String categoryName = categoryBeans.get(targetIdx).getCategoryName();
            if (categoryName == null || categoryName.isEmpty()) return;

            // The label is recomputed from the category name, so it matches the label
            // showMusicList stored for that category.
            String label = indexLabelOf(categoryName);
            SideIndexView sideIndexView = ((MusicTabLayoutBinding) binding).sideIndexView;
            int idx = -1;
            if (label != null) {
                // Compares against sideIndexView.indexItems, ignoring case. When two categories
                // share a label such as "R", the first match is highlighted.
                for (int i = 0; i < sideIndexView.indexItems.size(); i++) {
                    if (label.equalsIgnoreCase(sideIndexView.indexItems.get(i))) {
                        idx = i;
                        break;
                    }
                }
            }
            if (idx >= 0) ((MusicTabLayoutBinding) binding).sideIndexView.setScrollHighlightIndex(idx);

        } catch (Exception ignored) {}
    }

    /**
     * 根据 RecyclerView 当前滚动偏移量更新侧边栏透明度与可见性。
     */
    public void updateSideIndexAlpha() {
        // Returns quietly before the view binding exists.
        if (binding == null) return;
        try {
            // computeVerticalScrollOffset gives the list's total scrolled distance in pixels. It
            // is compared with the thresholds setupStatusBar derives from 93 dp and 300 dp.
            int offset = ((MusicTabLayoutBinding) binding).recyclerView.computeVerticalScrollOffset();
            float alpha;
            // A linear fade between the thresholds. With minScrollOffset 100 and maxScrollOffset
            // 400, an offset of 250 gives (250 - 100) / 300 = 0.5. The view only becomes visible
            // once the offset passes 160, where alpha exceeds 0.2.
            if (offset <= minScrollOffset) {
                alpha = 0f;
            } else if (offset >= maxScrollOffset) {
                alpha = 1f;
            } else {
                alpha = (offset - minScrollOffset) * 1.0f / (maxScrollOffset - minScrollOffset);
            }

            ((MusicTabLayoutBinding) binding).sideIndexView.setAlpha(alpha);

            // 只在透明度达到显现阈值时才让View可见
            if (alpha > 0.2) {
                ((MusicTabLayoutBinding) binding).sideIndexView.setVisibility(View.VISIBLE);
            } else {
                ((MusicTabLayoutBinding) binding).sideIndexView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Errors are logged at level 6 under the tag "MusicFragment" and otherwise ignored.
            Object[] args = {"updateSideIndexAlpha error", e};
            Logger.ensureInstance();
            Logger.instance.log(6, "MusicFragment", args);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initViews() {
        // Only the status bar is set up here. The list, the adapters and the discount entry are
        // built in setupStatusBar.
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.design_dark_default_color_secondary_variant).titleBar(R.id.toolbar).init();
    }

    @Override
    public void showMusicList(List<MusicListBean> musicListBeans, CourseIndexBean.EditorChoiceListBean editorChoiceBean) {
        // ===== 重置所有状态 =====
        headerAdapters.clear();
        // Pushes the emptied list to the DelegateAdapter so the skeleton or earlier data is
        // dropped before rebuilding. The list is then cleared again.
        delegateAdapter.setAdapters(headerAdapters);
        headerAdapters.clear();
        indexNames.clear();
        indexPositions.clear();
        categoryBeans.clear();
        // Reset to true on each call. It turns false below when the editor block has no sessions,
        // which moves every category position down by one.
        hasEditorChoice = true;

        // ===== 第一步：EditorChoice（编辑推荐） =====
        // 创建 Adapter 添加到列表开头
        List<RecommendListBean> editorList = editorChoiceBean.getSession_list();
        // editorChoiceBean itself must not be null. Only its session list may be null or empty.
        if (editorList != null && !editorList.isEmpty()) {
            String editorTitle = editorChoiceBean.getTitle();
            CopyrightMusicAdapter editorAdapter = new CopyrightMusicAdapter(getActivity(), editorList);
            editorAdapter.title = editorTitle;
            editorAdapter.sessionTrackListener = new SessionTrackClickListener();
            headerAdapters.add(editorAdapter);
        } else {
            hasEditorChoice = false;
        }

        // ===== 第二步：歌单列表 =====
        if (musicListBeans != null && !musicListBeans.isEmpty()) {
            // categoryBeans keeps every category, empty ones included. updateSideIndexHighlight
            // skips empty ones the same way these adapters are built, so slot counts agree.
            categoryBeans.addAll(musicListBeans);

            // 1:1映射，索引 position 从 EditorChoice 之后开始
            int offset = hasEditorChoice ? 1 : 0;
            // Example with editor choice and categories [Rock, Pop with no sessions, Hits]: Rock
            // gets position 1, and Pop is skipped with no adapter and no offset step. Hits then
            // gets position 2.
            for (MusicListBean item : musicListBeans) {
                if (item.getSessionList() == null || item.getSessionList().isEmpty()) continue;
                FragmentActivity activity = getActivity();
                MusicListAdapter itemAdapter = new MusicListAdapter();
                itemAdapter.context = activity;
                itemAdapter.bean = item;
                if (itemAdapter.childAdapter == null) {
                    itemAdapter.childAdapter = new MusicListChildAdapter(activity, item.getSessionList());
                }
                itemAdapter.listener = new MusicSessionClickListener(this, item);
                headerAdapters.add(itemAdapter);

                // 构建侧边索引数据
                String catName = item.getCategoryName();
                // A category with sessions but no name still gets an adapter and advances offset,
                // but it has no side-index entry.
                if (catName != null && !catName.isEmpty()) {
                    indexNames.add(indexLabelOf(catName));
                    indexPositions.add(offset);
                }
                offset += 1;  // 1:1映射
            }

            // 第三步：客服 Adapter
            CustomerServiceAdapter csAdapter = new CustomerServiceAdapter();
            // The customer-service row is added only when the category list is non-empty.
            // Otherwise the list holds at most the editor block, and the side index keeps its
            // previous visibility.
            csAdapter.context = getActivity();
            csAdapter.fragmentHolder = new CustomerServiceClickListener(this);
            headerAdapters.add(csAdapter);

            // ===== 第四步：构建侧边索引数据 =====
            if (!indexNames.isEmpty()) {
               //索引收集后排序，🔥 固定置顶
                ArrayList<IndexEntry> entries = new ArrayList<>();
                // Label and position are copied into one entry so that sorting keeps them paired.
                for (int k = 0; k < indexNames.size(); k++) {
                    IndexEntry e = new IndexEntry();
                    e.label = indexNames.get(k);
                    e.position = indexPositions.get(k);
                    entries.add(e);
                }
                // MusicIndexComparator sets the base order. Label and position move together, so
                // each label still scrolls to its own category. Duplicate labels, such as two
                // categories starting with "R", stay as separate entries.
                Collections.sort(entries, new MusicIndexComparator());
                // 重建 indexNames 和 indexPositions
                ArrayList<String> names = new ArrayList<>();
                ArrayList<Integer> positions = new ArrayList<>();
                for (IndexEntry e : entries) {
                    names.add(e.label);
                    positions.add(e.position);
                }
                // Only the first "🔥" entry moves to the front, taking its position with it. For
                // example, sorted [A→3, R→1, 🔥→2] becomes [🔥→2, A→3, R→1].
                if (names.contains("🔥")) {
                    int index =names.indexOf("🔥");
                    // names still follows the order of entries, so the same index gives the
                    // matching position.
                    int position = entries.get(index).position;
                    names.remove(index);
                    positions.remove(index);
                    names.add(0,"🔥");
                    positions.add(0, position);
                }
                // Both lists are final fields, so they are refilled in place rather than replaced.
                indexNames.clear();
                indexNames.addAll(names);
                indexPositions.clear();
                indexPositions.addAll(positions);

                ((MusicTabLayoutBinding) binding).sideIndexView.setIndexItems(indexNames);
                ((MusicTabLayoutBinding) binding).sideIndexView.setVisibility(View.VISIBLE);
            } else {
                ((MusicTabLayoutBinding) binding).sideIndexView.setVisibility(View.INVISIBLE);
            }
        }

        // ===== 最终：数据加载完毕，一次性设置到 DelegateAdapter =====

        delegateAdapter.setAdapters(headerAdapters);

        ((MusicTabLayoutBinding) binding).recyclerView.post(new ObQuestionRunnable(this, 0));
        // 初始化侧边栏透明度
        ((MusicTabLayoutBinding) binding).sideIndexView.post(() -> updateSideIndexAlpha());
    }

    @Override
    public void reloadCourses() {
        EventTracker.trackPage(10223,"");
        // Relies on createPresenter having returned a MusicPresenter.
        MusicPresenter musicPresenter = (MusicPresenter) presenter;
        MusicListCallback callback = new MusicListCallback(musicPresenter);
        HttpParams params = new HttpParams();
        // Sends a GET to "session/musicList" with empty params. The response is handed to a
        // MusicListCallback bound to the presenter.
        EasyHttp.get("session/musicList").params(params).execute(null, callback);
    }

    @Override
    public void setupStatusBar() {
        // The event-bus subscription lasts until the fragment's DESTROY event and delivers events
        // to MusicOrderConsumer on the main thread.
        RxEventBus.toObservable().compose(LifecycleTransformers.bindUntilEvent(this.lifecycleSubject, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicOrderConsumer(this, 0));
        // 已是会员且有订单时隐藏折扣入口
        if (MemberManager.getInstance().isVip() && MemberManager.getInstance().prefs.getInt("order_count", 0) > 0) {
            ((MusicTabLayoutBinding) binding).clDiscount.setVisibility(View.INVISIBLE);
        } else {

            // Reached when the user is not VIP or has no recorded orders. The entry is shown only
            // if a new-purchase config exists.
            InAppPurchaseConfig config= PurchaseManager.getInstance().getInAppPurchaseConfig();
            if(config != null && config.getNewPurchaseConfig() != null){
                // The same SKU label is formatted into tvDiscount, given to the click listener and
                // reported with the show event.
                String sku = config.getNewPurchaseConfig().getHomeDiscountSkuLabel();
                ((MusicTabLayoutBinding) binding).tvDiscount.setText(getString(R.string.music_discount_label, sku));
                ((MusicTabLayoutBinding) binding).clDiscount.setVisibility(View.VISIBLE);
                ((MusicTabLayoutBinding) binding).ivDiscount.post(new MusicTabRunnable(this, 0));
                ((MusicTabLayoutBinding) binding).clDiscount.setOnClickListener(new MusicOfferClickListener(this, sku));
                EventTracker.trackShow(10041, "80%off", sku);
            }else{
                ((MusicTabLayoutBinding) binding).clDiscount.setVisibility(View.INVISIBLE);
            }

        }
        // ===== 初始化 DelegateAdapter + 装饰器 =====
        layoutManager = new VirtualLayoutManager(getActivity());
        // layoutManager, delegateAdapter and the scroll thresholds are created here, so this must
        // run before showMusicList and the side-index updates use them.
        delegateAdapter = new DelegateAdapter(layoutManager);
        // Below 93 dp of scrolling, updateSideIndexAlpha keeps the side index fully transparent.
        // From 300 dp on, it is fully opaque.
        minScrollOffset = DensityUtils.dpToPxInt(getContext(), 93.0f);
        maxScrollOffset = DensityUtils.dpToPxInt(getContext(), 300.0f);
        ((MusicTabLayoutBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((MusicTabLayoutBinding) binding).recyclerView.setAdapter(delegateAdapter);
        FragmentActivity activity = getActivity();
        StickyHeaderDecoration stickyItemDecoration = new StickyHeaderDecoration();
        // The header geometry is converted from dp to pixels: 36 dp tall, headerX 16 dp, and 20 dp
        // text.
        stickyItemDecoration.headerHeight = DensityUtils.dpToPx(36f);
        float textSize = DensityUtils.dpToPx(20f);
        stickyItemDecoration.headerX = DensityUtils.dpToPx(16f);
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stickyItemDecoration.headerPaint = backgroundPaint;
        backgroundPaint.setColor(ContextCompat.getColor(activity, R.color.dark_set_time_bg));
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stickyItemDecoration.textPaint = textPaint;
        textPaint.setColor(ContextCompat.getColor(activity, R.color.dark_FFCC36));
        textPaint.setTextSize(textSize);
        // Falls back to fake-bold text when FontManager has no typeface for key 2.
        Typeface typeface = FontManager.instance.getTypeface(2);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        } else {
            textPaint.setFakeBoldText(true);
        }
        stickyItemDecoration.iconDrawable = ContextCompat.getDrawable(activity, R.drawable.bg_music_sticky_header);
        ((MusicTabLayoutBinding) binding).recyclerView.addItemDecoration(stickyItemDecoration);

        // ===== RecyclerView 滚动联动侧边栏 =====
        ((MusicTabLayoutBinding) binding).recyclerView.addOnScrollListener(new MusicScrollListener(this));

        // ===== 侧边索引字母触摸 =====
        ((MusicTabLayoutBinding) binding).sideIndexView.setOnIndexTouchListener(new MusicIndexTouchListener(this));

        // ===== 展示骨架屏 =====
        headerAdapters.clear();
        ((MusicTabLayoutBinding) binding).sideIndexView.setVisibility(View.INVISIBLE);
        // The skeleton adapter fills the list until showMusicList clears headerAdapters and
        // installs the real adapters. The side index stays hidden meanwhile.
        MusicSkeletonAdapter skeletonAdapter = new MusicSkeletonAdapter();
        skeletonAdapter.context = getActivity();
        headerAdapters.add(skeletonAdapter);
        // The skeleton is the only adapter until showMusicList installs the real ones.
        delegateAdapter.setAdapters(headerAdapters);
    }

}
