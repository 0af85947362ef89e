/*
 * Callback through which DYVideoView forwards each engine info code with its extra value.
 */
package dance.fit.zumba.weightloss.player.listener;

public interface OnInfoListener {
    void onInfo(int what,int extra);//把播放信息提供给使用者，至于信息含义由实际实现类提供
}
