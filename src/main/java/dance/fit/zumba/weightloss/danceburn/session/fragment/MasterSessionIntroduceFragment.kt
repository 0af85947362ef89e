/*
 * Shows the introduction part of a master detail screen. initViews fetches the
 * MasterDatailsViewModel scoped to the host activity, which lets sibling fragments share one
 * masterDetail LiveData, and attaches a MasterIntroduceObserver to it. createViewBinding inflates
 * the layout and requires each of its child views before it builds the binding.
 */
package dance.fit.zumba.weightloss.danceburn.session.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseFragment
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentMasterSessionIntroduceBinding
import dance.fit.zumba.weightloss.danceburn.session.model.MasterDatailsViewModel
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView

import master.MasterIntroduceObserver

class MasterSessionIntroduceFragment : BaseFragment<ViewBinding>() {

    override fun initViews() {
        // Any fragment of the same activity that asks for this model, such as
        // MasterSessionListFragment, gets the same instance.
        val model = ViewModelProviders.of(requireActivity()).get(MasterDatailsViewModel::class.java)
        // Whichever fragment runs first creates the LiveData; later ones reuse it and receive its
        // latest value.
        if (model.masterDetail == null) {
            model.masterDetail = MutableLiveData()
        }
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed, so updates never reach a destroyed view.
        model.masterDetail!!.observe(viewLifecycleOwner, MasterIntroduceObserver(this))
    }

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Inflated without a parent, so the root's layout attributes are not applied here.
        val view: View = inflater.inflate(R.layout.fragment_master_session_introduce, null, false)
        // id holds the view being looked up, so the error names the first missing one
        var id = R.id.tag_text
        val coverImage = ViewBindings.findChildViewById<RadiusImageView>(view, R.id.tag_text)
        if (coverImage != null) {
            id = R.id.icon_image
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.icon_image)
            if (contentLayout != null) {
                id = R.id.first_summary
                val descriptionText =
                    ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.first_summary)
                if (descriptionText != null) {
                    id = R.id.master_session_introduce_text
                    // This view must exist, but it is not stored in the binding.
                    if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.master_session_introduce_text) != null) {
                        id = R.id.first_info_text
                        val firstInfoText =
                            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.first_info_text)
                        if (firstInfoText != null) {
                            id = R.id.second_info_text
                            val secondInfoText =
                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.second_info_text)
                            if (secondInfoText != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // NestedScrollView or the cast throws.
                                return FragmentMasterSessionIntroduceBinding(
                                    view as NestedScrollView, coverImage, contentLayout,
                                    descriptionText, firstInfoText, secondInfoText
                                )
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here with id still naming that view, so a missing
        // first_info_text reports that resource's name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
