/*
 * Declares the view a purchase-completion screen implements: show and hide loading, show an error,
 * and render a nullable result bean. The presenter and model interfaces declare nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.contract

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PlusPurchaseCompleteBean

interface PlusPurchaseCompleteContract {

    interface IView : IDyBasicView {

        override fun showLoading()

        override fun hideLoading()

        fun showError()

        fun showPurchaseResult(data: PlusPurchaseCompleteBean?)
    }

    interface IPresenter {

    }

    interface IModel {

    }

}
