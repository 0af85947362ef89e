/*
 * Logs a fixed message when a Play services task succeeds; the Void result carries nothing and no
 * state changes.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.google.android.gms.tasks.OnSuccessListener;

import logging.Logger;

/**
 * 定义成功添加会话的处理逻辑
 */
public final class SessionInsertSuccessListener implements OnSuccessListener {
  @Override
  public final void onSuccess(Object o) {
    Void unused = (Void)o;
    Logger.log("Session insert was successful!");
  }

}
