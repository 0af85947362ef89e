/*
 * Marker interface that declares no methods.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop;

public interface SelectTopicImageListner {

}
