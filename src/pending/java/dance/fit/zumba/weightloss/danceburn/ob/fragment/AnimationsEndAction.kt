/*
 * Implements the no-argument function type, so it can be passed wherever a () -> Unit end action
 * is expected, acting on the WelcomeFragment it holds.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

internal class AnimationsEndAction(private val fragment: WelcomeFragment) : () -> Unit {
    /*
    * 动画结束后标记 animationFinished，若页面对用户可见，
    * 则延迟跳转到 QuestionFragment，并在未登录时发起登录。
    * */
    override fun invoke() {
        fragment.animationFinished = true

        // When the fragment is not resumed, only the flag is set, so goNext, which checks it, can
        // advance later.
        if (fragment.resumed) {
            fragment.showFragmentDelayed(QuestionFragment.newInstance(0), 800L)
            fragment.navigateToLogin()

        }
    }
}
