/*
 * Screen shown while a program is generated from an onboarding choice: four gradient progress
 * views with listeners, a rotating banner of rating comments and a back button. initView reads the
 * choice extra and starts generation either through ObGeneratePresenter with request(1) for guest
 * users or directly through HomePresenter.generateProgram; when the guest request reports an
 * error, onError falls back to HomePresenter with the same choice. createPresenter builds both
 * presenters and returns HomePresenter as the base presenter, which is why presenter is cast to
 * HomePresenter. The view binding is built by hand in inflateBinding, and onDestroy clears the
 * progress listeners.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tracker.AnalyticsTracker;

import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import generate.BackClickListener;
import generate.DelayedTask;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ObGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.StoreCommentBean;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.GradientProgressView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import loadlistener.OnLoadListener;

import config.AppPreferences;

import plan.HomePresenter;

import mvp.BasePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DensityUtil;

import org.jetbrains.annotations.NotNull;

import toast.ToastUtil;

import generateview.ObGenerateView;

import generatepresenter.ObGeneratePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ObGenerateActivity extends BaseMvpActivity implements OnLoadListener, ObGenerateView {

    public static final int defaultStep = 0;

    /**
     * Read from the starting intent in initView and reused by onError, so the fallback asks for a
     * program with the same choice.
     */
    public String choice;
    public Context context;

    /**
     * Kept apart from the base presenter: attached in initPresenter, detached in
     * onDetachPresenter, and used only on the guest path.
     */
    public ObGeneratePresenter generatePresenter;

    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initView() {
        context = this;

        // The back button's top margin is set to the status bar height so it sits below the status
        // bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ObGenerateActivityBinding) binding).backView.getLayoutParams();
        layoutParams.topMargin = DensityUtil.getStatusBarHeight(this);
        ((ObGenerateActivityBinding) binding).backView.setLayoutParams(layoutParams);
        ((ObGenerateActivityBinding) binding).backView.setOnClickListener(new BackClickListener(this));
        ((ObGenerateActivityBinding) binding).progressView1.setOnProgressChangedListener(new ProgressListenerOne(this));
        ((ObGenerateActivityBinding) binding).progressView2.setOnProgressChangedListener(new ProgressListenerTwo(this));
        ((ObGenerateActivityBinding) binding).progressView3.setOnProgressChangedListener(new ProgressListenerThree(this));
        ((ObGenerateActivityBinding) binding).progressView4.setOnProgressChangedListener(new ProgressListenerFour(this));

        ((ObGenerateActivityBinding) binding).progressView1.setSmoothProgressValue(defaultStep, 50);

        // DelayedTask holds this activity and is handed over together with an 1100 millisecond
        // time value.
        delayHandler.postDelayed(new DelayedTask(this),
                TimeUnit.MILLISECONDS.toMillis(1100));

        choice = getIntent().getStringExtra("choice");
        // Guests go through ObGeneratePresenter; other users call HomePresenter directly with the
        // choice.
        if (AppPreferences.getInstance().isGuest()) {
            generatePresenter.request(1);
        } else {
            ((HomePresenter) presenter).generateProgram(choice);
        }

        // Fixed rating data in JSON form: an overall star value, a comment count and a list of
        // comments, each with star, content and author; only the comment list is used below.
        String app_rate_json = "{\"star\":4.7,\"commend_count\":\"96k\",\"comment_list\":[{\"star\":5,\"content\":\"Since i started losing weight and I couldn't be more satisfied. The dance workouts are short but extremely effective, I've lost 20lbs with these workouts and dieting.Thank you for Stepwise a lot.\",\"author\":\"Riley\"},{\"star\":5,\"content\":\"It's simple to follow and gives me many options on what to do.It's so easy to learn dance. It includes zumba, aerobic, hip hop, even ballet.I just finished the first 28 days and I feel that so off of my waist.\",\"author\":\"Morgan\"},{\"star\":5,\"content\":\"Recommend！Cheaper than a Gym. It starts off at basic exercise for 2-3 minutes, and it's all based on your weight, goals, body frame, you start at your own pace. Free content provided and unbeatable price!\",\"author\":\"Casey\"}]}";
        // Gson maps the JSON onto StoreCommentBean, and getCommentList then supplies the banner
        // pages.
        StoreCommentBean app_rate_obj = new Gson().fromJson(app_rate_json, StoreCommentBean.class);

        // The banner is tied to this activity's lifecycle and advances every 3000 ms.
        RateBannerAdapter bannerAdapter = new RateBannerAdapter(app_rate_obj.getCommentList());
        ((ObGenerateActivityBinding) binding).banner.addBannerLifecycleObserver(this)
                .setLoopTime(3000)
                .setAdapter(bannerAdapter);

        ToastUtil.show(AppPreferences.getInstance().getUserId(), getString(2131820848));

    }

    @Override
    public ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
        // Inflated without a parent; the root must be a ConstraintLayout, because it is cast and
        // passed as both the root and a layout field of the binding.
        View root = inflater.inflate(2131493056, null, false);
        // Set before each lookup, so when a break leaves the block it still holds the ID of the
        // view that was not found.
        int missingId;
        // Labelled block: any missing child breaks out to the exception below, and reaching the
        // end returns the full binding.
        missingView:
        {
            missingId = 2131296360;
            Banner banner = ViewBindings.findChildViewById(root, missingId);
            if (banner == null) {
                break missingView;
            }
            ConstraintLayout layout = (ConstraintLayout) root;
            missingId = 2131296470;
            TextView textView1 = ViewBindings.findChildViewById(root, missingId);
            if (textView1 == null) {
                break missingView;
            }
            missingId = 2131296471;
            TextView textView2 = ViewBindings.findChildViewById(root, missingId);
            if (textView2 == null) {
                break missingView;
            }
            missingId = 2131296472;
            TextView textView3 = ViewBindings.findChildViewById(root, missingId);
            if (textView3 == null) {
                break missingView;
            }
            missingId = 2131296473;
            TextView textView4 = ViewBindings.findChildViewById(root, missingId);
            if (textView4 == null) {
                break missingView;
            }
            missingId = 2131296507;
            GradientProgressView progressView1 = ViewBindings.findChildViewById(root, missingId);
            if (progressView1 == null) {
                break missingView;
            }
            missingId = 2131296508;
            GradientProgressView progressView2 = ViewBindings.findChildViewById(root, missingId);
            if (progressView2 == null) {
                break missingView;
            }
            missingId = 2131296509;
            GradientProgressView progressView3 = ViewBindings.findChildViewById(root, missingId);
            if (progressView3 == null) {
                break missingView;
            }
            missingId = 2131296510;
            GradientProgressView progressView4 = ViewBindings.findChildViewById(root, missingId);
            if (progressView4 == null) {
                break missingView;
            }
            missingId = 2131296564;
            ImageView backView = ViewBindings.findChildViewById(root, missingId);
            if (backView == null) {
                break missingView;
            }
            missingId = 2131297165;
            FontRTextView fontTextView1 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView1 == null) {
                break missingView;
            }
            missingId = 2131297166;
            FontRTextView fontTextView2 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView2 == null) {
                break missingView;
            }
            missingId = 2131297167;
            FontRTextView fontTextView3 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView3 == null) {
                break missingView;
            }
            missingId = 2131297168;
            FontRTextView fontTextView4 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView4 == null) {
                break missingView;
            }
            missingId = 2131297208;
            FontRTextView fontTextView5 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView5 == null) {
                break missingView;
            }
            missingId = 2131297212;
            FontRTextView fontTextView6 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView6 == null) {
                break missingView;
            }
            missingId = 2131297213;
            FontRTextView fontTextView7 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView7 == null) {
                break missingView;
            }
            missingId = 2131297214;
            FontRTextView fontTextView8 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView8 == null) {
                break missingView;
            }
            missingId = 2131297215;
            FontRTextView fontTextView9 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView9 == null) {
                break missingView;
            }
            missingId = 2131297216;
            FontRTextView fontTextView10 = ViewBindings.findChildViewById(root, missingId);
            if (fontTextView10 == null) {
                break missingView;
            }
            // Argument order must match the binding constructor: root, banner, the same layout
            // again, then four text views, four progress views, the back image and ten font text
            // views in lookup order.
            return new ObGenerateActivityBinding(layout, banner, layout, textView1, textView2, textView3,
                    textView4, progressView1, progressView2, progressView3, progressView4, backView,
                    fontTextView1, fontTextView2, fontTextView3, fontTextView4, fontTextView5,
                    fontTextView6, fontTextView7, fontTextView8, fontTextView9, fontTextView10);
        }
        // Turns the numeric ID into its resource name so the exception names the missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // generatePresenter goes into its own field, while HomePresenter becomes the base
        // presenter that initView and onError cast back.
        generatePresenter = new ObGeneratePresenter();
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return 2131099992;
    }

    @Override
    public void initPresenter() {
        generatePresenter.attachView(this);
    }

    @Override
    public void onDetachPresenter() {
        if (generatePresenter != null) {
            generatePresenter.detachView();
        }
    }

    /**
     * Success, ready and empty need no action on this screen.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(String message, int code) {
        // Reached when the guest request fails: the event is tracked, then generation is retried
        // through HomePresenter with the same choice, so the guest path still ends in a program
        // request.
        AnalyticsTracker.track();
        ((HomePresenter) presenter).generateProgram(choice);
    }

    @Override
    public void onDestroy() {
        // Each listener was built with this activity, so clearing them stops the progress views
        // from holding on to it after destruction.
        super.onDestroy();
        delayHandler.removeCallbacksAndMessages(null);
        ((ObGenerateActivityBinding) binding).progressView1.setOnProgressChangedListener(null);
        ((ObGenerateActivityBinding) binding).progressView2.setOnProgressChangedListener(null);
        ((ObGenerateActivityBinding) binding).progressView3.setOnProgressChangedListener(null);
        ((ObGenerateActivityBinding) binding).progressView4.setOnProgressChangedListener(null);
    }

    /**
     * Banner adapter for the rating comments; each page shows author, content and an avatar chosen
     * by position.
     */
    public class RateBannerAdapter extends BannerAdapter<StoreCommentBean.Comments, RateBannerAdapter.ViewHolder> {

        public RateBannerAdapter(List<StoreCommentBean.Comments> data) {
            super(data);
        }

        @Override
        public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131492968, parent, false);
            // Each page is forced to fill the banner in both directions, replacing the inflated
            // layout params.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(view);
        }

        @Override
        public void onBindView(ViewHolder holder, StoreCommentBean.Comments data, int position, int size) {
            holder.authorText.setText(data.getAuthor());
            holder.contentText.setText(data.getContent());
            int m = position;
            // Positions 0 and 1 get their own image and every later position shares the third, so
            // with three comments each page shows a different avatar.
            switch (m) {
                case 0:
                    holder.icon.setImageResource(2131231045);
                    break;
                case 1:
                    holder.icon.setImageResource(2131231046);
                    break;
                default:
                    holder.icon.setImageResource(2131231047);
                    break;
            }
        }

        /**
         * Holds the avatar and the two text views, looked up once per page view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon;
            public FontRTextView authorText;
            public FontRTextView contentText;

            public ViewHolder(@NonNull @NotNull View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.avatar_iv);
                authorText = itemView.findViewById(R.id.name_tv);
                contentText = itemView.findViewById(R.id.message_tv);

            }
        }
    }
}
