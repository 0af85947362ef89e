/*
 * Declares an interface with no methods, usable only as a marker type.
 */
package dance.fit.zumba.weightloss.danceburn.webview.jsbridge;

public interface WebListener {
}
