/*
 * Declares the view contract for an e-book purchase screen: a loading toggle, error display and a
 * hideLoading override.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.contract

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView

interface EBookPurchaseContract {

    interface IView : IDyBasicView {

        fun setLoading(loading: Boolean)

        fun showError()

        override fun hideLoading()

    }

    interface IPresenter {}

    interface IModel {}

}
