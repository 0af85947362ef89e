/*
 * Shows the session list of a master detail screen. onViewCreated sets up the RecyclerView with a
 * layout manager, two spacing decorations and a MasterSessionAdapter. It then subscribes a
 * MasterSessionListObserver to the activity-scoped masterDetail LiveData that
 * MasterSessionIntroduceFragment also observes, so both views fill from one value.
 * createViewBinding inflates the layout and requires the list view.
 */
package dance.fit.zumba.weightloss.danceburn.session.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseFragment
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentMasterSessionListBinding
import dance.fit.zumba.weightloss.danceburn.session.adapter.MasterSessionAdapter
import dance.fit.zumba.weightloss.danceburn.session.model.MasterDatailsViewModel
import dance.fit.zumba.weightloss.danceburn.view.BottomItemSpaceDecoration
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration

import master.MasterSessionItemClickListener
import master.MasterSessionListObserver

import utils.DensityUtils

class MasterSessionListFragment : BaseFragment<ViewBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentMasterSessionListBinding).recyclerView.layoutManager =
            WrapContentLinearLayoutManager(getSafeActivity())
        (binding as FragmentMasterSessionListBinding).recyclerView
            .addItemDecoration(BottomItemSpaceDecoration(DensityUtils.dp2px(70f)))
        (binding as FragmentMasterSessionListBinding).recyclerView
            .addItemDecoration(SpaceAllItemDecoration(DensityUtils.dp2px(8f), 0, 0))

        // getSafeActivity supplies the context for both the layout manager and the adapter.
        val masterSessionAdapter = MasterSessionAdapter(getSafeActivity())
        (binding as FragmentMasterSessionListBinding).recyclerView.adapter = masterSessionAdapter
        masterSessionAdapter.onItemClickListener = MasterSessionItemClickListener(masterSessionAdapter, this)

        val model = ViewModelProviders.of(requireActivity()).get(MasterDatailsViewModel::class.java)
        // Created here only if MasterSessionIntroduceFragment has not done so already; both
        // fragments then share the same LiveData.
        if (model.masterDetail == null) {
            model.masterDetail = MutableLiveData()
        }
        // The adapter is attached before observing, because LiveData delivers its current value as
        // soon as the observer becomes active and that value goes straight into the adapter.
        model.masterDetail!!.observe(viewLifecycleOwner, MasterSessionListObserver(masterSessionAdapter))
    }

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_master_session_list, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_list)
        // The list is the only required child; if view_list is missing, the exception names that
        // resource.
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.view_list)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root must be a NestedScrollView, otherwise the cast throws.
        return FragmentMasterSessionListBinding(view as NestedScrollView, recyclerView)
    }

}
