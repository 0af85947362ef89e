/*
 * Shows a single YesOrNoFragment with playIndex 0 in an immersive activity. inflateBinding only
 * checks that the fragment container exists, and setupViews sets containerId and then shows the
 * fragment. Step updates are ignored, and the hardware back key is swallowed.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObYesOrNoBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBActivity
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.YesOrNoFragment

class ObYesOrNoActivity : BaseOBActivity<ViewBinding>() {

    override fun isImmersive(): Boolean {
        return true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_ob_yes_or_no_2, null, false)
        // Only the container is checked; the binding is built from the RelativeLayout root alone.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content_fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.content_fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as RelativeLayout
        return ActivityObYesOrNoBinding(layout)
    }

    override fun getStatusBarColor(): Int = R.color.black

    override fun setupViews() {
        containerId = R.id.content_fragment_container

        val playIndex = 0
        showFragment(YesOrNoFragment().apply {
            arguments = Bundle().apply { putInt("playIndex", playIndex) }
        }, false)

    }

    /**
     * Left empty, since this screen has no step header to update.
     */
    override fun updateStepProgress(step: Int, animated: Boolean, canSkip: Boolean) {

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses are consumed with no action, so that key never leaves this screen; other
        // keys go to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            true
        } else super.onKeyDown(keyCode, event)
    }

}
