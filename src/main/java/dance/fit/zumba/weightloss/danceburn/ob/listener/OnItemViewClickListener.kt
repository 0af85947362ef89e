/*
 * Declares an empty listener interface that has no methods to implement.
 */
package dance.fit.zumba.weightloss.danceburn.ob.listener

interface OnItemViewClickListener {
}
