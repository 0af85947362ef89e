/*
 * A FrameLayout that inflates a layout with three panels, for loading, error and empty, and
 * switches between them. The constructor finds the panels and the two reload buttons once and
 * keeps them in public fields that every other method uses. showLoading clears all panels before
 * showing the loading one. The background methods recolour all three panels together.
 * setOnClickByStatus maps an integer state to the view that receives taps, with one overload for a
 * ViewClickHelper action and one for an OnClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.core.R;
import ui.NoOpClickHolder;

public class LoadingStatusView extends FrameLayout {

    /**
     * Only state 0 has a name. setOnClickByStatus also takes the raw values 1 to 9, and states 0
     * and 1 bind nothing.
     */
    public static final int STATUS_IDLE = 0;

    /**
     * Assigned in the constructor. findViewById returns null for an id the layout lacks, so a
     * renamed id shows up as a NullPointerException in the first method that uses the field.
     */
    public View loadingLayout;
    public View errorLayout;
    public View emptyLayout;
    public TextView emptyReloadButton;
    public TextView errorReloadButton;
    public ImageView emptyImage;


    public LoadingStatusView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so the lookups below search the same tree whether they go through view or this.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.inc_loading_layout, this);
        loadingLayout = view.findViewById(R.id.loadinglayout);
        // Setting a click listener makes the panel clickable, so the panel consumes taps instead
        // of passing them to views behind it; the same is done for the error and empty panels.
        loadingLayout.setOnClickListener(NoOpClickHolder.NO_OP);
        errorLayout = view.findViewById(R.id.loading_error);
        errorLayout.setOnClickListener(NoOpClickHolder.NO_OP);
        emptyLayout = view.findViewById(R.id.empytlayout);
        emptyImage = (ImageView) findViewById(R.id.empytlayout_img);
        ImageView errorImage = (ImageView) findViewById(R.id.loading_error_img);
        TextView errorHint = (TextView) findViewById(R.id.loading_error_hint);
        TextView emptyInfo = (TextView) findViewById(R.id.empytlayout_text);
        errorReloadButton = (TextView) findViewById(R.id.loading_error_reload);
        emptyReloadButton = (TextView) findViewById(R.id.loading_empty_reload);
        emptyLayout.setOnClickListener(NoOpClickHolder.NO_OP);
    }


    public final void hideAllStatusViews() {
        // GONE also removes each panel from layout; the container's own visibility is left
        // unchanged.
        emptyLayout.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
    }

    public void showLoading() {
        // The container is made visible first, so the loading panel appears even if the whole view
        // was hidden earlier. The reset then leaves loading as the only visible panel.
        setVisibility(VISIBLE);
        hideAllStatusViews();
        loadingLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }



    public void setAllBackground() {
        loadingLayout.setBackgroundColor(getResources().getColor(R.color.inc_item_background));
        errorLayout.setBackgroundColor(getResources().getColor(R.color.inc_item_background));
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.inc_item_background));
    }

    public void setAllBackgroundDark() {
        loadingLayout.setBackgroundColor(getResources().getColor(R.color.C_333333));
        errorLayout.setBackgroundColor(getResources().getColor(R.color.C_333333));
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.C_333333));
    }

    public void setEmptyImgSize(int size) {
        // Writes the same size, in pixels, into the existing layout params for width and height,
        // so the empty image becomes square.
        emptyImage.getLayoutParams().width = size;
        emptyImage.getLayoutParams().height = size;
    }

    public void setOnClickByStatus(int newState, ViewClickHelper.ClickAction<View> listener) {
        // States 2 to 5 go to the empty reload button, 6 and 7 to the whole error panel, and 8 and
        // 9 to the error reload button. States 0, 1 and any other value change nothing.
        switch (newState) {
            case STATUS_IDLE:
            case 1:
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                setOnEmptyClickListener(listener);
                break;
            case 6:
            case 7:
                setOnErrorClickListener(listener);
                break;
            case 8:
            case 9:
                setOnErrorBtnClickListener(listener);
                break;
        }
    }

    public void setOnEmptyClickListener(ViewClickHelper.ClickAction<View> onInterceptClickAction) {
        // Targets the empty panel's reload button, not the panel itself.
        ViewClickHelper.of(emptyReloadButton).setAction(onInterceptClickAction);
    }

    public void setOnErrorBtnClickListener(ViewClickHelper.ClickAction<View> onInterceptClickAction) {
        ViewClickHelper.of(errorReloadButton).setAction(onInterceptClickAction);
    }

    public void setOnErrorClickListener(ViewClickHelper.ClickAction<View> onInterceptClickAction) {
        ViewClickHelper.of(errorLayout).setAction(onInterceptClickAction);
    }

    public void setOnClickByStatus(int newState, OnClickListener listener) {
        // Uses the same state mapping as the ClickAction overload. For example, newState 7 calls
        // errorLayout.setOnClickListener, which replaces the listener set in the constructor, so
        // taps on the error panel now reach listener.
        switch (newState) {
            case STATUS_IDLE:
            case 1:
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                setOnEmptyClickListener(listener);
                break;
            case 6:
            case 7:
                setOnErrorClickListener(listener);
                break;
            case 8:
            case 9:
                setOnErrorBtnClickListener(listener);
                break;
        }
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        // Sets only the button; the empty panel keeps the listener given in the constructor.
        emptyReloadButton.setOnClickListener(listener);
    }

    public void setOnErrorBtnClickListener(OnClickListener listener) {
        errorReloadButton.setOnClickListener(listener);
    }

    public void setOnErrorClickListener(OnClickListener listener) {
        errorLayout.setOnClickListener(listener);
    }

}
