package master

import androidx.lifecycle.Observer
import dance.fit.zumba.weightloss.danceburn.session.adapter.MasterSessionAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail

/** Fills the master plan's session list with the sessions of the detail loaded by the screen. */
class MasterSessionListObserver(private val adapter: MasterSessionAdapter) : Observer<MasterDetail> {
    override fun onChanged(value: MasterDetail) {
        adapter.setItems(value.list ?: emptyList<Any>())
    }
}
