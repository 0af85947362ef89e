/*
 * Draws one gray dashed stroke from the top to the bottom edge at half the view's width. The paint
 * is configured once in the constructor and nothing else is stored, so each redraw reads the
 * view's current size.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical dashed line down the middle of the view, joining the days of the plan timeline.
 */
public class VerticalDashedView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalDashedView(Context context) {
        this(context, null);
    }

    public VerticalDashedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        // Dashes are 4 dp long with 3 dp gaps, scaled by density: on a density-3 screen that is 12
        // px on and 9 px off.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
