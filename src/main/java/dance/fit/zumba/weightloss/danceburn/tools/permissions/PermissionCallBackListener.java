/*
 * An empty marker interface; PermissionResultListener implements it and declares the real
 * callbacks.
 */
package dance.fit.zumba.weightloss.danceburn.tools.permissions;

public interface PermissionCallBackListener {
}
