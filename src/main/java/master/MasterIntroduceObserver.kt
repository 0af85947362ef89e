/*
 * When the master plan's detail arrives, it fills the introduce screen: the cover image loads
 * through GlideUtils into the cover view, and three text views take the course and teacher texts
 * from the detail.
 */
package master

import androidx.lifecycle.Observer
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentMasterSessionIntroduceBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail
import dance.fit.zumba.weightloss.danceburn.session.fragment.MasterSessionIntroduceFragment

/** Shows the master plan's course picture and introduction, and its teacher's name and introduction. */
class MasterIntroduceObserver(private val fragment: MasterSessionIntroduceFragment) : Observer<MasterDetail> {
    override fun onChanged(value: MasterDetail) {
        // The fragment holds its binding under a wider type, so a binding of any other class fails
        // here with a ClassCastException.
        val binding = fragment.binding as FragmentMasterSessionIntroduceBinding
        GlideUtils.loadImage(fragment.requireActivity(), value.courseImage, binding.coverImage)
        // A missing field shows as empty text.
        binding.descriptionText.text = value.courseIntroduce ?: ""
        binding.firstInfoText.text = value.teacherName ?: ""
        binding.secondInfoText.text = value.teacherIntroduction ?: ""
    }
}
