/*
 * Runnable whose field a selects one of two actions. When a is 0, it calls z() on a
 * ProgressiveMediaPeriod. Any other value opens a new QuestionFragment in QuestionActivity.
 */
package com.google.android.exoplayer2.source

import android.os.Bundle
import dance.fit.zumba.weightloss.danceburn.ob.activity.QuestionActivity
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.QuestionFragment

class z_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as ProgressiveMediaPeriod).z()
            }
            else -> {
                b as QuestionActivity
                // A new fragment is built on every run, and its arguments carry questionIndex 0,
                // so each run starts at index 0.
                val questionFragment = QuestionFragment().apply {
                    arguments = Bundle().apply {
                        putInt("questionIndex", 0)
                    }
                }
                b.showFragment(questionFragment, true)
            }
        }
    }
}
