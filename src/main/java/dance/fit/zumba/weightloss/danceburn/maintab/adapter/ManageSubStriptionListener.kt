/*
 * Declares no members. ManageSubstriptionAdapter keeps an instance of it as its activityCallback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

interface ManageSubStriptionListener {

}
