/*
 * Vertical alphabet index strip that draws A–Z plus # by default, spaced evenly over a height
 * fixed at 15dp per item. A touch's y is mapped to an item, which is highlighted, reported to an
 * OnIndexTouchListener and shown in a bubble PopupWindow that follows the finger to the left of
 * the strip. A scrolling list can drive the highlight the other way through
 * setScrollHighlightIndex, which redraws without calling the listener. Touch handling, drawing and
 * popup placement share highlightIndex, touchY and the popup fields. touchY is -1 whenever no
 * finger is down, and while it is negative updatePopup leaves the bubble alone.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import java.util.ArrayList;
import java.util.List;

import fonts.FontProvider;
import listeners.FadeOutListener;

public class SideIndexView extends View {
    // 用于绘制索引字母的画笔（颜色动态变更，抗锯齿，居中对齐）
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 存储所有侧边索引项（默认 A-Z + #共27项）
    public final ArrayList<String> indexItems = new ArrayList<>();

    // 初始高亮索引为-1（无高亮状态）
    public int highlightIndex = -1;

    // 触摸监听器：回调选中索引（供滚动列表解耦）
    public OnIndexTouchListener indexTouchListener;
    // 索引气泡弹窗
    public PopupWindow popupWindow;
    /**
     * Content of the bubble; on each down or move its text is set and its alpha is restored, and
     * on release it is faded out.
     */
    public CustomGothamMediumTextView popupTextView;
    /**
     * Finger y in view coordinates during a press or drag, reset to -1 on release or cancel;
     * updatePopup returns early while it is negative.
     */
    public float touchY = -1;

    /**
     * 触摸监听器接口：解耦滑动逻辑，供外部滚动列表实现
     */
    public interface OnIndexTouchListener {
        /**
         * Receives an index already clamped to 0..size-1; any exception it throws is caught and
         * dropped by onTouchEvent.
         */
        void onIndexTouched(int index);
    }

    /**
     * 构造函数：初始化索引项、画笔样式
     *
     */
    public SideIndexView(Context context) {
        this(context, null);
    }

    public SideIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each instance gets the default items, the paint setup and
     * the popup exactly once.
     */
    public SideIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circleIndex(context);
    }

    /**
     * Scales by display density, e.g. 46dp at density 3 gives 138px; callers truncate the result
     * with an int cast.
     */
    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Builds the bubble only once, and the early return keeps the constructor call and the
     * touch-handler call from creating a second window. The window matches the 54x46dp content and
     * stays hidden until updatePopup shows it.
     */
    public final void initPopup(Context context){
        if (popupWindow != null){
            return;
        }
        popupTextView = new CustomGothamMediumTextView(context);

        int imageWidth = (int) dpToPx(54);
        int imageHeight = (int) dpToPx(46);

        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(imageWidth, imageHeight);

        popupTextView.setLayoutParams(params);
        popupTextView.setGravity(Gravity.CENTER);
        popupTextView.setTextColor(Color.WHITE);
        popupTextView.setTextSize(28f);
        // With centered gravity, the 6dp right padding moves the label 3dp left of the box center.
        popupTextView.setPadding(0, 0, (int) dpToPx(6), 0);

        Drawable bg = null;
        try {
            bg = ContextCompat.getDrawable(context, R.drawable.icon_side_index_bubble);
        } catch (Exception e) {
            // 获取失败不影响正常显示
        }

        // 备用：从drawable xml读取失败时，用代码写气泡drawable（兜底保障）
        if (bg == null) {
            GradientDrawable gradientDrawable = new GradientDrawable(); // 明确标注 GradientDrawable
            gradientDrawable.setColor(Color.parseColor("#E6000000")); // 气泡背景色（半透明黑）
            gradientDrawable.setCornerRadius(dpToPx(12)); // 气泡圆角12dp
            bg = gradientDrawable;
        }
        popupTextView.setBackground(bg);
        // The false argument keeps the popup from taking focus.
        popupWindow = new PopupWindow(popupTextView, imageWidth, imageHeight,false);
        // 关闭裁剪，允许气泡显示在窗口边界外
        popupWindow.setClippingEnabled(false);
    }

    /**
     * Places the bubble in screen coordinates, 52dp left of the strip and vertically centered on
     * the finger. It is clamped so its bottom stays near the last item and its top never goes
     * above y=0. The first call shows it and later calls move it; any exception is swallowed.
     */
    public final void updatePopup(){
        if (popupWindow == null || touchY < 0){
            return;
        }
        try {
            // 获取根视图
            View anchorRootView = getRootView();
            if (anchorRootView == null){
                return;
            }

            // 获取视图在屏幕上的位置
            int[] location = new int[2];
            getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            int h = getHeight();
            // Must equal the height used in initPopup, because the clamping below treats it as the
            // bubble height.
            int imageHeight = (int) dpToPx(46);
            int targetX = x - (int) dpToPx(52);
            // touchY is relative to the view, so the strip's screen y is added; integer division
            // halves the bubble height, 46/2 = 23 at density 1.
            int popupY = (int) (touchY + y - imageHeight / 2);

            // 先判断索引项数量，避免size=0时除以0
            int itemCount = indexItems.size();
            // With no items the bottom clamp is skipped and only the y >= 0 clamp applies.
            if (itemCount > 0) {
                // 每个索引项的高度
                float itemHeight = 1.0f * h / itemCount;
                // 最后一项「#」的中心 y 坐标 + 半个气泡高度 + 5dp
                float hashBottomY = y + (itemCount - 1) * itemHeight + itemHeight / 2 + imageHeight / 2 + dpToPx(5);
                // 气泡底部不超过该位置
                if (popupY + imageHeight > hashBottomY) {
                    // Example at density 1 with the strip at screen y=200, height 405 and 27
                    // items: itemHeight is 15 and hashBottomY = 200 + 390 + 7.5 + 23 + 5 = 625.5.
                    // touchY 404 gives popupY 581, whose bottom 627 passes that limit, so popupY
                    // becomes 579.
                    popupY = (int) (hashBottomY - imageHeight);
                }
            }
            if (popupY < 0){
                popupY = 0;
            }
            if (popupWindow.isShowing()){
                // Width and height of -1 keep the popup's current size.
                popupWindow.update(targetX,popupY,-1,-1);
            }else {
                // Anchored to the root view with TOP|LEFT gravity, so targetX and popupY act as
                // offsets from the top-left corner.
                popupWindow.showAtLocation(anchorRootView, Gravity.TOP | Gravity.LEFT,targetX,popupY);
            }
        } catch (Exception e) {
            // 捕获异常，避免UI异常
        }
    }

    /**
     * Clears and refills the default 27 items (A to Z, then #), configures the shared paint and
     * creates the popup.
     */
    private void circleIndex(Context context) {
        indexItems.clear();
        for (char c = 'A'; c <= 'Z'; c++) {
            indexItems.add(String.valueOf(c));
        }
        // 添加「#」项
        indexItems.add("#");
        Typeface typeface = FontProvider.instance.getTypeface(4);
        // 初始化文字颜色
        int textColorInt = Color.parseColor(CommonToolsUtils.isDarkMode(getContext()) ? "#666666" : "#BBBBBB");
        // 基础画笔样式，基础尺寸10dp
        paint.setColor(textColorInt); // 基础颜色（会被动态修改）
        paint.setTextSize(dpToPx(10)); // 转换为px适配dpi
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER); // 强制居中（核心：让文字x坐标=视图中心）

        initPopup(getContext());
    }

    /**
     * 核心方法：绘制所有索引字母（动态颜色）
     *
     * @param canvas 画布（系统传入）
     */
    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // 1. 边界安全：空列表直接返回
        if (indexItems.isEmpty()) {
            return;
        }

        // 2. 基础尺寸计算（用px，适配不同分辨率）
        final int viewWidth = getWidth();   // 视图总宽度
        final int viewHeight = getHeight(); // 视图总高度
        final int itemCount = indexItems.size();
        // Each item gets an equal slice of the height; when the view keeps the height from
        // onMeasure, each slice is 15dp.
        final float itemHeight = 1f * viewHeight / Math.max(1, itemCount); // 每个索引项高度（避免除数为0）

        // 3. 遍历绘制所有索引项
        for (int i = 0; i < itemCount; i++) {
            // X坐标：视图水平中心
            final float centerX = viewWidth / 2f;

            // Y坐标：文字垂直居中
            // 公式：item中心Y = 每个item高度*i + item高度/2 - 文字绘制基线偏移
            final float itemCenterY = itemHeight / 2 + itemHeight * i;
            // 文字垂直居中：消除ascent与descent的影响
            final float textOffsetY = (paint.descent() + paint.ascent()) / 2;
            // ascent is negative and descent positive: ascent -9 with descent 3 gives an offset of
            // -3, so the baseline sits 3px below the slot center and the glyphs straddle it.
            final float drawY = itemCenterY - textOffsetY;

            // 动态设置颜色
            if (i == highlightIndex) {
                // 滚动列表选中项：#8DAE00
                paint.setColor(Color.parseColor("#8DAE00"));
            } else {
                // 未选中项：按 isDarkMode 结果区分颜色（#666666/#BBBBBB）
                int textColorInt = Color.parseColor(CommonToolsUtils.isDarkMode(getContext()) ? "#666666" : "#BBBBBB");
                // The color is reset for every non-highlighted item because the same paint may
                // still hold the highlight color from an earlier item.
                paint.setColor(textColorInt);
            }

            // 绘制文字
            canvas.drawText(indexItems.get(i), centerX, drawY, paint);
        }
    }

    /**
     * Ignores the incoming height spec and forces an exact height of 15dp per item, e.g. 27 items
     * at density 2 give 30 × 27 = 810px; the width still follows the parent's spec.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按索引项数量自适应（每项15dp）
        int itemCount = Math.max(1, indexItems.size()); // 避免size=0
        float itemHeightPx = dpToPx(15f); // 单项15dp转px
        int totalHeightPx = (int) (itemHeightPx * itemCount);

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(totalHeightPx, MeasureSpec.EXACTLY));
    }

    // ========== 对外API：提供外部调用方法 ==========

    /**
     * 设置触摸监听器：解耦滚动逻辑
     *
     * @param listener 监听器实例
     */
    public void setOnIndexTouchListener(@Nullable OnIndexTouchListener listener) {
        this.indexTouchListener = listener;
    }

    /**
     * 更新选中的索引：仅重绘UI（不触发监听器，避免循环回调）
     *
     * @param index 滚动列表当前顶部项的索引
     */
    public void setScrollHighlightIndex(int index) {
        // 边界校验
        if (index < 0 || index >= indexItems.size()) {
            return;
        }
        // 仅当索引变化时才重绘（避免频繁invalidate）
        if (highlightIndex != index) {
            highlightIndex = index;
            invalidate(); // 触发重绘，更新选中项颜色
        }
    }

    /**
     * 设置自定义索引项：空列表不处理
     *
     * @param customItems 自定义索引列表（如["#", "A", "B", ...]）
     */
    public void setIndexItems(@Nullable List<String> customItems) {
        // The items are copied into indexItems, so later changes to customItems do not reach the
        // view. highlightIndex is left as is, and if it now lies past the end, onDraw highlights
        // nothing.
        if (customItems == null || customItems.isEmpty()) {
            return;
        }
        indexItems.clear();
        indexItems.addAll(customItems);
        // A new layout is needed because onMeasure derives the height from the item count.
        requestLayout(); // 重新测量尺寸
        invalidate(); // 重绘索引
    }

    /**
     * 核心方法：处理触摸事件（点击+拖动）
     *
     * @param event 触摸事件（系统传入）
     * @return 是否消费触摸事件（true=消费，不传递给父布局，避免手势冲突）
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 空列表直接返回，不消费事件
        if (indexItems.isEmpty()){
            return super.onTouchEvent(event);
        }

        final int action = event.getActionMasked();
        final float currentY = event.getY();
        final int viewHeight = getHeight();
        final int itemCount = indexItems.size();
        // 1. 基础计算：根据触摸Y计算索引序列
        final int rawIndex = (int) (currentY / viewHeight * itemCount);
        // The clamp maps drags above or below the strip to the first or last item.
        final int targetIndex = Math.max(0, Math.min(rawIndex, itemCount - 1));
        final String checkoutName = indexItems.get(targetIndex);

        // 2. 按动作类型处理
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // 按下/拖动：更新 Y坐标 + 本地高亮 + 回调监听器
                touchY = currentY;
                // The listener and the redraw run only when the item changes, except at item 0,
                // where they run on every down and move.
                if (highlightIndex != targetIndex || targetIndex==0){
                    highlightIndex = targetIndex;
                    if (indexTouchListener != null) {
                        try {
                            indexTouchListener.onIndexTouched(targetIndex);
                        } catch (Exception ignored) {
                            // 捕获外部滚动逻辑异常
                        }
                    }
                    invalidate();
                }
                // 显示气泡：取消淡出动画，更新文字和位置
                if (popupWindow != null && popupWindow.isShowing()) {
                    if (popupTextView != null) {
                        // Stops a fade-out left over from an earlier release, so the bubble
                        // reappears at full opacity.
                        popupTextView.clearAnimation();
                        popupTextView.setAlpha(1.0f);
                        popupTextView.setText(checkoutName);
                    }
                    updatePopup();
                }else {
                    if (popupWindow==null){
                        initPopup(getContext());
                    }
                    if (popupTextView != null) {
                        popupTextView.clearAnimation();
                        popupTextView.setAlpha(1.0f);
                        popupTextView.setText(checkoutName);
                    }
                    // touchY was set above, so updatePopup does not return early; it shows the
                    // window if it is hidden and moves it otherwise.
                    updatePopup();
                }
                // Runs View.performClick on every down and move, so a click listener set on this
                // view fires repeatedly during a drag.
                super.performClick();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬起/取消：淡出气泡
                touchY = -1;
                invalidate();
                if (popupWindow != null && popupWindow.isShowing() && popupTextView!=null) {
                    try {
                        // 500 ms fade of the bubble text; FadeOutListener is given this view for
                        // when the animation ends.
                        AlphaAnimation alphaAni = new AlphaAnimation(1.0f, 0.0f);
                        alphaAni.setDuration(500);

                        // 监听动画结束
                        alphaAni.setAnimationListener(new FadeOutListener(this));
                        popupTextView.startAnimation(alphaAni);
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                // Other actions, such as extra pointers, go to View's default handling.
                return super.onTouchEvent(event);
        }

        // Down, move, up and cancel are all reported as consumed.
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean performClick() {
        // Returns true whatever the super call reports.
        super.performClick();
        return true; // 标记点击已执行，消除警告
    }


}
