/*
 * Base of fragment screens that pair a view binding with a presenter. Each lifecycle callback
 * publishes its FragmentEvent on lifecycleSubject, and onDestroy detaches the presenter and runs
 * the release hooks. The visibility hooks all go through shown, which runs when the fragment is
 * both resumed and not hidden. isVisibleToUser mirrors that state for subclasses. The binding
 * comes from a three-step chain that ends, by default, in reflection on the first type argument.
 */
package dance.fit.zumba.weightloss.danceburn.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.subjects.BehaviorSubject;
import mvp.BasePresenter;

/**
 * Fragment base of the MVP screens: inflates the binding, creates and attaches the presenter,
 * then calls the set-up hooks once per view and the visibility hooks each time the page shows or
 * leaves.
 */
public abstract class BaseMvpFragment<B extends ViewBinding, P extends BasePresenter> extends RxFragment implements IDyBasicView {

    /**
     * A BehaviorSubject hands a new subscriber the latest event at once, then every later one.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * context and mContext, binding and mBinding, and presenter and mPresenter are pairs of names
     * for the same object, always set together.
     */
    public Context context;
    public Context mContext;
    public Activity mActivity;
    public B binding;
    public B mBinding;
    public P presenter;
    public P mPresenter;
    /** True while the page is shown: resumed and not hidden. */
    public boolean isVisibleToUser;

    /**
     * May return null for a screen with no presenter; then attachView is skipped and presenter
     * stays null.
     */
    @Nullable
    public abstract BasePresenter createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        mActivity = getActivity();
        // Creation events are published after super has run, and the teardown events below before
        // super. A subscriber therefore reacts to PAUSE, STOP and the rest before the base
        // fragment's own teardown.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (B) inflateBinding(inflater, container);
        mBinding = binding;
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // The presenter is created and attached before any hook runs, so initViews, bindActions
        // and loadData can already use it. Since this runs once per view, a recreated view gets a
        // new presenter.
        presenter = (P) createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
        attachPresenter();
        bindPresenter();
        bindRouter();
        setupStatusBar();
        initViews();
        setupPage();
        bindActions();
        bindClickListeners();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        onResumeView();
        // A hidden fragment resumes without being shown and is shown later by
        // onHiddenChanged(false). Together the two checks run shown whenever resumed and unhidden
        // both become true, whichever comes last.
        if (!isHidden()) {
            shown();
        }
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        onPauseView();
        // For a hidden fragment, onHiddenChanged(true) has already cleared the flag and paused the
        // video, so this runs only for a page that was on screen.
        if (!isHidden()) {
            isVisibleToUser = false;
            pauseVideo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isVisibleToUser = false;
            pauseVideo();
        } else if (isResumed()) {
            shown();
        }
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // Only the presenter made for the latest view is detached.
        if (presenter != null) {
            presenter.detachView();
        }
        releasePresenter();
        releasePresenters();
        releaseRouter();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /** The page became visible: resumed and not hidden. */
    private void shown() {
        // The flag is set before the hooks so they read it as true. Every hook runs on each
        // showing, so refreshData and reloadCourses repeat each time the page comes back.
        isVisibleToUser = true;
        onVisible();
        onPageShown();
        reportPageEvent();
        checkPopupsOnEnter();
        refreshData();
        reloadCourses();
    }

    /**
     * Subclasses can override any of inflateBinding, createViewBinding or createBinding; by
     * default each passes straight to the next.
     */
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return createViewBinding(inflater, container);
    }

    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return createBinding(inflater, container);
    }

    /**
     * By default the binding class named by the type argument is inflated through its static
     * inflate(LayoutInflater, ViewGroup, boolean).
     */
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Type type = getClass().getGenericSuperclass();
        // Walks up to the first superclass written with type arguments. For Bar extends Foo, with
        // Foo extends BaseMvpFragment<FooBinding, FooPresenter>, the walk stops at that
        // BaseMvpFragment type. Its first argument must be a concrete binding class; a type
        // variable there fails the Class cast with an uncaught ClassCastException.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            // attachToParent is false because the fragment returns the root from onCreateView and
            // the framework adds it to the container.
            return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    public P getMvpPresenter() {
        return presenter;
    }

    public Context getHostContext() {
        return mContext;
    }

    public Activity getAttachedActivity() {
        return getActivity();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Activity getBaseActivity() {
        return getActivity();
    }

    /** The host screen shows the loading dialog. */
    @Override
    public void showLoading() {
        // getActivity is null once the fragment is detached, instanceof then fails, and the call
        // is ignored.
        if (getActivity() instanceof IDyBasicView) {
            ((IDyBasicView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IDyBasicView) {
            ((IDyBasicView) getActivity()).hideLoading();
        }
    }

    public void attachPresenter() {
    }

    public void bindPresenter() {
    }

    public void bindRouter() {
    }

    public void releasePresenter() {
    }

    public void releasePresenters() {
    }

    public void releaseRouter() {
    }

    public void setupStatusBar() {
    }

    public void initViews() {
    }

    public void setupPage() {
    }

    public void bindActions() {
    }

    public void bindClickListeners() {
    }

    public void loadData() {
    }

    public void onResumeView() {
    }

    public void onPauseView() {
    }

    public void pauseVideo() {
    }

    public void onVisible() {
    }

    public void onPageShown() {
    }

    public void reportPageEvent() {
    }

    public void checkPopupsOnEnter() {
    }

    public void refreshData() {
    }

    public void reloadCourses() {
    }
}
