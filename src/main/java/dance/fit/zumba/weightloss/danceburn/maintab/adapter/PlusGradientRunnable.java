/*
 * Paints the title text of a plus-content row with a vertical two-colour gradient sized to the
 * title's current height, then redraws the title so the new shader shows.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Must run after tvTitle has been laid out. At height 0 the gradient has no length.
 */
public final class PlusGradientRunnable implements Runnable {
    public final PlusTopContentAdapter.PlusTopContentViewHolder holder;

    public PlusGradientRunnable(PlusTopContentAdapter.PlusTopContentViewHolder plusTopContentViewHolder) {
        this.holder = plusTopContentViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The gradient runs from y 0 to the view's height, so the first colour sits at the top of
        // the text and the second at the bottom; CLAMP extends the edge colours past that span.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.holder.binding.tvTitle.getHeight(), Color.parseColor("#FFF6E5"), Color.parseColor("#FFE8CB"), Shader.TileMode.CLAMP);
        PlusTopContentAdapter.PlusTopContentViewHolder plusTopContentViewHolder = this.holder;
        plusTopContentViewHolder.binding.tvTitle.getPaint().setShader(linearGradient);
        plusTopContentViewHolder.binding.tvTitle.invalidate();
    }
}
