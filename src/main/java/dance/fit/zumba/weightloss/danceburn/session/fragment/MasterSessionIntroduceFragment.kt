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

import dance.fit.zumba.weightloss.danceburn.core.base.BaseFragment
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentMasterSessionIntroduceBinding
import dance.fit.zumba.weightloss.danceburn.session.model.MasterDatailsViewModel
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView

import master.MasterIntroduceObserver

/**
 * Shows the master details held in a view model scoped to the activity, shared with
 * MasterSessionListFragment.
 */
class MasterSessionIntroduceFragment : BaseFragment<ViewBinding>() {

    override fun initViews() {
        // Scoped to the activity, so sibling fragments get the same model instance and data.
        val model = ViewModelProviders.of(requireActivity()).get(MasterDatailsViewModel::class.java)
        // Whichever fragment observes first creates the LiveData. The other then reuses it instead
        // of replacing it.
        if (model.masterDetail == null) {
            model.masterDetail = MutableLiveData()
        }
        // Observing with the view lifecycle stops updates once the view is destroyed.
        model.masterDetail!!.observe(viewLifecycleOwner, MasterIntroduceObserver(this))
    }

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view: View = inflater.inflate(2131493073, null, false)
        // id holds the view being looked up, so the error names the first missing one
        var id = 2131296885
        val coverImage = ViewBindings.findChildViewById<RadiusImageView>(view, 2131296885)
        if (coverImage != null) {
            id = 2131296894
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131296894)
            if (contentLayout != null) {
                id = 2131298145
                val descriptionText =
                    ViewBindings.findChildViewById<CustomGothamBookTextView>(view, 2131298145)
                if (descriptionText != null) {
                    id = 2131298159
                    // This view is required to exist but is not kept in the binding.
                    if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, 2131298159) != null) {
                        id = 2131298230
                        val firstInfoText =
                            ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131298230)
                        if (firstInfoText != null) {
                            id = 2131298231
                            val secondInfoText =
                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131298231)
                            if (secondInfoText != null) {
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
        // Reached only after a failed lookup. id then names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
