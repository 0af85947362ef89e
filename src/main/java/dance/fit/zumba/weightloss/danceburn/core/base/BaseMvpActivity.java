/*
 * Activity base that builds a presenter, attaches this screen as its view, and detaches it on
 * destroy, with empty hooks around both steps. The presenter is created and attached before
 * BaseActivity.onCreate runs, so the set-up hooks called there can already use it.
 */
package dance.fit.zumba.weightloss.danceburn.core.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mvp.BasePresenter;

public abstract class BaseMvpActivity <P extends BasePresenter, B extends ViewBinding> extends BaseActivity<B> implements IDyBasicView {

    public P presenter;
    /**
     * The same object as presenter, for screens that read this name.
     */
    public P mPresenter;

    /**
     * Presenter 实例化
     *
     * @return 实例化的 Presenter，可能为 {@code null}
     */
    @Nullable
    public abstract P createPresenter();

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        mPresenter = presenter;
        // When there is no presenter, attach and detach are skipped, but the hooks still run.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initPresenters();
        super.onCreate(savedInstanceState);
    }

    public void initPresenters() {
        attachPresenter();
    }

    public void releasePresenters() {
        detachPresenter();
    }

    public void attachPresenter() {
        onAttachPresenter();
    }

    public void detachPresenter() {
        onDetachPresenter();
    }

    public void onAttachPresenter() {
    }

    public void onDetachPresenter() {
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, after which releasePresenters runs its hook.
        if (presenter != null) {
            presenter.detachView();
        }
        releasePresenters();
    }

}
