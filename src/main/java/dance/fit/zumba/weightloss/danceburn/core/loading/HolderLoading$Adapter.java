/*
 * Empty interface, typed by a HolderLoading$LoadingData subtype.
 */
package dance.fit.zumba.weightloss.danceburn.core.loading;

public interface HolderLoading$Adapter<T extends HolderLoading$LoadingData> {
}
