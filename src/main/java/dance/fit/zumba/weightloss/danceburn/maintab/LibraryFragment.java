/*
 * Hosts one child ClassFragment in R.id.content_frame under a toolbar whose collect, download and
 * search icons each log an event and open their own activity. initViews sets up the status bar and
 * those icons, then commits the child transaction. The child it creates is kept in classFragment
 * so a later call reuses it. inflateBinding checks the course_layout views before the base class
 * uses the binding. Permission results for request code 10112 go through PermissionUtils into
 * permissionCallback, which logs the user's choice.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;
import source.ApiConfig;
import view.AbstractAction;

import com.gyf.immersionbar.ImmersionBar;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.CourseLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.CollectActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity;
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class LibraryFragment extends BaseFragment {
    /**
     * Null until the first initViews runs. After that the same instance is hidden and shown again
     * rather than a second one being added.
     */
    public ClassFragment classFragment;
    /**
     * Receives the outcome that PermissionUtils.handlePermissionResult derives for request code
     * 10112 and records it as an "allow" or "not allow" event for the class page.
     */
    public final PermissionSingleHelper.PermissionCallback permissionCallback = new PermissionSingleHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            EventTracker.trackAction(0, "", 100072, "allow", "class页");
        }

        @Override
        public void onDenied(int type) {
            // Denials of any other type are ignored, so they produce neither an event nor an
            // intent.
            if (type == 10112) {
                EventTracker.trackAction(0, "", 100072, "not allow", "class页");
                // 请求后 300ms 内即被拒绝时跳转
                if (System.currentTimeMillis() - ApiConfig.permissionRequestTime < 300L){
                    startActivity(PermissionUtils.buildPermissionIntent(getBaseActivity()));
                }
            }
        }
    };
    @Override
    @SuppressLint("CheckResult")
    public void initViews() {
        // Marks R.id.ll_root as the title bar for ImmersionBar, with a transparent navigation bar
        // and the given status-bar color.
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.design_dark_default_color_secondary_variant).titleBar(R.id.ll_root).init();
        ((CourseLayoutBinding) binding).ivCollect.setOnClickListener(v -> {
            EventTracker.trackClick(0, 100052, "", "");
            Intent intent = new Intent(getActivity(), CollectActivity.class);
            // The collect and download buttons pass the same "source" extra value to the activity
            // they open.
            intent.putExtra("source","选课页");
            startActivity(intent);

        });
        ((CourseLayoutBinding) binding).ivDownload.setOnClickListener(v -> {
            EventTracker.trackClick(0, 100081, "", "");
            Intent intent = new Intent(getActivity(), DownloadsManageActivity.class);
            intent.putExtra("source", "选课页");
            startActivity(intent);
        });
        ((CourseLayoutBinding) binding).ivSearch.setOnClickListener(new AbstractAction() {
            @Override
            public void onViewClick() {
                EventTracker.trackAction(0, "", 100212, "", "搜索按钮");
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // On a repeat call the existing child is first capped at STARTED and hidden. The same
            // transaction then raises it to RESUMED and shows it, so it ends up resumed and
            // visible.
            if (classFragment != null){
                transaction.setMaxLifecycle(classFragment, Lifecycle.State.STARTED);
                transaction.hide(classFragment);
            }

            // Only on the first call: creates the child and adds it to R.id.content_frame, which
            // must exist in course_layout.
            if(classFragment == null){
                classFragment = new ClassFragment();
                transaction.add(R.id.content_frame,classFragment);
            }
            transaction.setMaxLifecycle(classFragment, Lifecycle.State.RESUMED);
            // commitAllowingStateLoss lets the commit go ahead even after the host's state has
            // been saved, instead of throwing.
            transaction.show(classFragment).commitAllowingStateLoss();
            // Runs the commit at once so the child is attached before initViews returns. This step
            // is skipped while the host activity is finishing.
            if(!getBaseActivity().isFinishing()){
                fm.executePendingTransactions();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code gets only the superclass handling. permissionCallback runs only
        // for code 10112.
        if (requestCode == 10112){
            PermissionUtils.handlePermissionResult(getBaseActivity(), requestCode,
                    grantResults, permissionCallback);
        }
    }

    @Override
    public ViewBinding inflateBinding(@androidx.annotation.NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent, so the root takes no layout params from viewGroup.
        View view = layoutInflater.inflate(R.layout.course_layout, null, false);
        // 逐个检查布局中的必需视图，缺失时抛出异常
        int missingId = R.id.progress_step3;
        // progress_step3, empty_container, course_view, top_card and tv_title are only checked for
        // presence and are not stored in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress_step3) != null) {
            missingId = R.id.iv_collect;
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_collect);
            if (ivCollect != null) {
                missingId = R.id.action_image;
                ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(view, R.id.action_image);
                if (ivDownload != null) {
                    missingId = R.id.iv_search;
                    ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
                    if (ivSearch != null) {
                        missingId = R.id.cl_discount;
                        View spaceView = ViewBindings.findChildViewById(view, R.id.cl_discount);
                        if (spaceView != null) {
                            missingId = R.id.empty_container;
                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.empty_container) != null) {
                                missingId = R.id.course_view;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.course_view) != null) {
                                    missingId = R.id.top_card;
                                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.top_card) != null) {
                                        missingId = R.id.tv_title;
                                        if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                            // The root is cast to LinearLayout. The view found
                                            // under action_image fills the ivDownload slot that
                                            // the download click listener uses.
                                            return new CourseLayoutBinding((LinearLayout) view, ivCollect, ivDownload,
                                                    ivSearch, spaceView);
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
}
