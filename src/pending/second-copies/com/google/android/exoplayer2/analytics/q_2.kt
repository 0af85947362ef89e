/*
 * Serves two callback roles through the single stored field a. As an analytics listener event it
 * only casts the listener. As a focus listener on the email login screen, it sends filter text
 * according to which input field has focus.
 */
package com.google.android.exoplayer2.analytics

import com.google.android.exoplayer2.util.ListenerSet
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity
import dance.fit.zumba.weightloss.danceburn.login.utils.TextViewFocusManage

/**
 * Each constructor stores only a. The event time and value given to the first constructor are not
 * kept.
 */
class q_2 : ListenerSet.Event<Any?>,
    TextViewFocusManage.IFocusListener {

    @JvmField
    val a: Any?

    constructor(eventTime: AnalyticsListener.a_2?, a: Any?, value: Long) {
        this.a = a
    }

    constructor(a: LogInEmailActivity?) {
        this.a = a
    }

    override fun invoke(listener: Any?) {
        // Only the listener type is checked; nothing is notified.
        (listener as AnalyticsListener).let {
        }
    }

    /**
     * Email focus takes priority: the text goes to the filter view and the password check is
     * skipped. When neither field is focused, nothing happens.
     */
    override fun applyFilter(s: String) {
        a as LogInEmailActivity
        val isEmail = a.binding.etEmail.isFocused
        val isPwd = a.binding.etPassword.isFocused
        if (isEmail) {
            a.binding.filterView.setFilterContent(s, false)
            return
        }
        if (isPwd) {
            a.binding.filterView.dismissFilter()
        }
    }
}
