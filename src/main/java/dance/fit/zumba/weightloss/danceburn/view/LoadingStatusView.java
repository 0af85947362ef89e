/*
 * FrameLayout that inflates a status layout into itself and switches between loading, blank,
 * retry, empty and image-title-subtitle states. Each show method makes the whole view visible,
 * hides the three top-level panels through hideAllViews, then reveals one panel. The empty and
 * image states reuse the loading panel, toggling its inner empty and error containers. hideView
 * hides the whole view and disables the error panel until showRetry enables it again. Click
 * handlers for the error panel and its button are chosen by numeric status in setOnClickByStatus.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.view.RxView;

import viewhelper.EmptyClickListener;
import viewhelper.ErrorClickListener;
import viewhelper.RetryClickListener;

public class LoadingStatusView extends FrameLayout {
    public static final int DEFAULT_STATUS;
    public final View blankView;
    public final View errorView;
    public final View loadingView;
    public final ImageView emptyImageView;
    public final RecyclerView recyclerView;
    public final TextView emptyTextView;
    public final TextView errorButton;
    public final LinearLayout emptyContainer;
    public final LinearLayout errorContainer;
    public final ImageView errorImageView;
    public final TextView errorTitleView;
    public final TextView errorSubtitleView;

    public LoadingStatusView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children, so the lookups
        // below find them.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_loading_status_layout, this);
        blankView = root.findViewById(R.id.loading_blank);
        // Each top-level panel gets a default listener here; the View.OnClickListener setters
        // below replace the listener on the error panel or its button.
        blankView.setOnClickListener(new RetryClickListener());
        errorView = root.findViewById(R.id.loading_error);
        errorView.setOnClickListener(new ErrorClickListener());
        loadingView = root.findViewById(R.id.loading_view);
        emptyImageView = (ImageView) findViewById(R.id.img_empty);
        ImageView errorImageView2 = (ImageView) findViewById(R.id.error_image_view2);
        TextView errorTextView = (TextView) findViewById(R.id.error_text_view);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        emptyTextView = (TextView) findViewById(R.id.tv_empty_title);
        errorButton = (TextView) findViewById(R.id.pro_loading);
        loadingView.setOnClickListener(new EmptyClickListener());
        emptyContainer = (LinearLayout) findViewById(R.id.empty_root);
        errorContainer = (LinearLayout) findViewById(R.id.error_root);
        errorImageView = (ImageView) findViewById(R.id.error_image_view);
        errorTitleView = (TextView) findViewById(R.id.error_title_view);
        errorSubtitleView = (TextView) findViewById(R.id.error_subtitle_view);
    }

    @SuppressWarnings("unused")
    public RecyclerView getRecyclerview() {
        return recyclerView;
    }

    /** The loaded content shows: the status layer goes away. */
    public final void showContent() {
        hideView();
    }

    public final void showEmptyWithMessage(String message) {
        showEmpty(message);
    }

    public final void showNoData() {
        showEmpty(getContext().getString(R.string.no_data));
    }

    /**
     * The loading panel is shown with both inner containers gone.
     */
    public final void showLoading() {
        setVisibility(View.VISIBLE);
        hideAllViews();
        loadingView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    public final void showBlank() {
        setVisibility(View.VISIBLE);
        hideAllViews();
        blankView.setVisibility(View.VISIBLE);
    }

    public final void showRetry() {
        setVisibility(View.VISIBLE);
        hideAllViews();
        // Re-enabled because hideView disables it.
        errorView.setEnabled(true);
        errorView.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("SameParameterValue")
    public final void showError(int errorResId, String errorTitleText, String errorSubtitleText) {
        setVisibility(View.VISIBLE);
        hideAllViews();
        loadingView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        errorImageView.setImageResource(errorResId);
        errorTitleView.setText(errorTitleText);
        errorSubtitleView.setText(errorSubtitleText);
    }

    /**
     * The empty picture is reset to the stock image on every call, undoing any other image.
     */
    public final void showEmpty(String emptyTitleText) {
        setVisibility(View.VISIBLE);
        hideAllViews();
        loadingView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        emptyImageView.setVisibility(View.VISIBLE);
        emptyImageView.setImageResource(R.drawable.empty_img);
        emptyTextView.setText(emptyTitleText);
    }

    /**
     * Shows the retry panel, not the image layout.
     */
    public final void showError() {
        showRetry();
    }

    public final void hideLoading() {
        hideView();
    }

    public final void hideView() {
        setVisibility(View.GONE);
        // The error panel stays disabled while hidden; showRetry enables it again.
        errorView.setEnabled(false);
    }

    public final void hideAllViews() {
        loadingView.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setAllBackgroundDark() {
        blankView.setBackgroundColor(getResources().getColor(R.color.loading_bg_dialog));
        errorView.setBackgroundColor(getResources().getColor(R.color.loading_bg_dialog));
        loadingView.setBackgroundColor(getResources().getColor(R.color.loading_bg_dialog));
    }

    public void setAllBackground() {
        blankView.setBackgroundColor(getResources().getColor(R.color.transparent));
        errorView.setBackgroundColor(getResources().getColor(R.color.transparent));
        loadingView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * The argument must be a color resource id, since getColor resolves a resource; a raw ARGB
     * value would not be found.
     */
    public void setAllBackgroundColor(int i) {
        blankView.setBackgroundColor(getResources().getColor(i));
        errorView.setBackgroundColor(getResources().getColor(i));
        loadingView.setBackgroundColor(getResources().getColor(i));
    }

    /**
     * Changes the image's layout params in place, in pixels; the new size applies on the next
     * layout pass.
     */
    public void setEmptyImgSize(int i) {
        emptyImageView.getLayoutParams().width = i;
        emptyImageView.getLayoutParams().height = i;
    }

    /**
     * Status 6 or 7 targets the whole error panel, and 8 or 9 targets the button inside it. Any
     * other status sets nothing.
     */
    public void setOnClickByStatus(int status, RxView.Consumer<View> consumer) {
        switch (status) {
            case 6:
            case 7:
                setOnErrorClickListener(consumer);
                break;
            case 8:
            case 9:
                setOnErrorBtnClickListener(consumer);
                break;
        }
    }

    /**
     * Same status routing as the Consumer form, with a plain click listener.
     */
    public void setOnClickByStatus(int status, View.OnClickListener onClickListener) {
        switch (status) {
            case 6:
            case 7:
                setOnErrorClickListener(onClickListener);
                break;
            case 8:
            case 9:
                setOnErrorBtnClickListener(onClickListener);
                break;
        }
    }

    public void setOnErrorBtnClickListener(RxView.Consumer<View> consumer) {
        RxView.clicks(errorButton).subscribe(consumer);
    }

    public void setOnErrorBtnClickListener(View.OnClickListener onClickListener) {
        errorButton.setOnClickListener(onClickListener);
    }

    public void setOnErrorClickListener(RxView.Consumer<View> consumer) {
        RxView.clicks(errorView).subscribe(consumer);
    }

    public void setOnErrorClickListener(View.OnClickListener onClickListener) {
        errorView.setOnClickListener(onClickListener);
    }

    static {
        DEFAULT_STATUS = 0;
    }

    // The forms other screens call.
    public final void show() {
        showLoading();
    }

    /**
     * Empty state with the stock no-data text.
     */
    public final void showEmpty() {
        showNoData();
    }

    /** An empty state with its own picture, title and hint, in the image-title-subtitle layout. */
    public final void showEmpty(int imageResId, String titleText, String subtitleText) {
        showError(imageResId, titleText, subtitleText);
    }

    /**
     * Same as showEmpty with an image, title and subtitle.
     */
    public final void noData(int imageResId, String titleText, String subtitleText) {
        showEmpty(imageResId, titleText, subtitleText);
    }

    /**
     * Resource 0 leaves the error image empty, and the subtitle is blank.
     */
    public final void showError(String errorTitleText) {
        showError(0, errorTitleText, "");
    }
}
