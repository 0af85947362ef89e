/*
 * Empty marker interface bounding HolderLoading$Adapter's type parameter.
 */
package dance.fit.zumba.weightloss.danceburn.core.loading;

public interface HolderLoading$LoadingData {
}
