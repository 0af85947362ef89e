/*
 * Groups integer loading-status codes in an annotation type; SOURCE retention drops it from
 * compiled classes, so it serves source-level checks only.
 */
package dance.fit.zumba.weightloss.danceburn.core.loading;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoadingStatus {
    int STATUS_ERROR_CS_RES_DES = 7;
    int STATUS_ERROR_DEFAULT = 6;
    int STATUS_EMPTY_DATA = 3;
    int STATUS_EMPTY_DATA_CS_RES_DES = 4;
    int STATUS_EMPTY_DEFAULT = 2;
    int STATUS_ERROR_DEFAULT_RELOAD = 8;
    int STATUS_ERROR_CS_RES_DES_RELOAD = 9;
    int STATUS_HIDE = 0;
    int STATUS_LOADING = 1;
}
