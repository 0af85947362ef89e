/*
 * Animator listener that GenderItemView attaches to each collapse animation: when that animation
 * ends it dims the item to 0.6 alpha unless setViewAlpha locked the alpha while it ran, then
 * clears the lock so the next collapse dims again. The other three callbacks only null-check their
 * argument.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// 渐隐监听器，负责在动画结束时设置视图透明度
public final class FadeOutListener implements Animator.AnimatorListener {

    public final GenderItemView target;

    public FadeOutListener(GenderItemView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // 如果透明度未被锁定，动画结束后设置为0.6f
        if (!target.alphaLocked) {
            target.setAlpha(0.6F);
        }

        // 重置透明度锁定状态
        target.alphaLocked = false;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
