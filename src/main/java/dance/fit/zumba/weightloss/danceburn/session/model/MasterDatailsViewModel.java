/*
 * Holds a MasterDetail value as observable LiveData inside a ViewModel, which outlives
 * configuration changes of its owner.
 */
package dance.fit.zumba.weightloss.danceburn.session.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dance.fit.zumba.weightloss.danceburn.session.bean.MasterDetail;

public class MasterDatailsViewModel extends ViewModel {
    public MutableLiveData<MasterDetail> masterDetail;
}
