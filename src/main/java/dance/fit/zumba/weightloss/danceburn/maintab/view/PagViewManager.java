/*
 * Builds a PAGView that renders a PAG animation on an OpenGL ES 2 context created here, and later
 * frees both. createPagView initializes the default EGL display, picks an RGBA8888 config with an
 * 8-bit stencil and 4x multisampling, creates a context and a 1x1 pbuffer, and hands the context
 * to the view. It then loads a file from the given path or a bundled asset, sets one playthrough
 * and attaches the listener. The display, context and surface stay in fields for release;
 * isPlaying and release also work before any view exists.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.BaseForcedPurchaseActivity;

import org.libpag.PAGFile;
import org.libpag.PAGFont;
import org.libpag.PAGText;
import org.libpag.PAGView;

public final class PagViewManager {
  public PAGView pagView;

  public EGLDisplay eglDisplay = null;

  public EGLSurface eglSurface = null;

  public EGLContext eglContext = null;

  public PAGView createPagView(BaseForcedPurchaseActivity activity, String filePath, PAGView.PAGViewListener listener) {
    this.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    int[] versions = new int[2];
    // eglInitialize writes the major version into versions[0] and the minor version into
    // versions[1].
    EGL14.eglInitialize(eglDisplay, versions, 0, versions, 1);
    EGL14.eglBindAPI(EGL14.EGL_OPENGL_ES_API);
    int[] configAttribs = new int[]{
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_RED_SIZE, 8,
        EGL14.EGL_GREEN_SIZE, 8,
        EGL14.EGL_BLUE_SIZE, 8,
        EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_STENCIL_SIZE, 8,
        EGL14.EGL_SAMPLE_BUFFERS, 1,
        EGL14.EGL_SAMPLES, 4,
        EGL14.EGL_NONE
    };
    EGLConfig[] eglConfigs = new EGLConfig[1];
    int[] configCount = new int[1];
    // Asks for at most one matching config, written to eglConfigs[0], which the context and the
    // surface below both use.
    EGL14.eglChooseConfig(this.eglDisplay,
        configAttribs, 0,
        eglConfigs, 0,
        eglConfigs.length, configCount, 0);
    int[] glAttribs = new int[]{
        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
        EGL14.EGL_NONE
    };
    // EGL_NO_CONTEXT means the new context shares objects with no other context.
    this.eglContext = EGL14.eglCreateContext(eglDisplay, eglConfigs[0], EGL14.EGL_NO_CONTEXT, glAttribs, 0);
    int[] surfaceAttribs = new int[]{
        EGL14.EGL_WIDTH, 1,
        EGL14.EGL_HEIGHT, 1,
        EGL14.EGL_NONE
    };
    // The 1x1 pbuffer is used only in release, where it lets the context be made current before
    // teardown.
    this.eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfigs[0], surfaceAttribs, 0);
    this.pagView = new PAGView(activity, this.eglContext);
    this.pagView.stop();
    PAGFile pagFile = null;
    // A null or empty path falls back to the animation bundled in the assets.
    if (!TextUtils.isEmpty(filePath)) pagFile = PAGFile.Load(filePath);
    else pagFile = PAGFile.Load(activity.getAssets(), "pag/big_wheel_en.pag");
    String textNum = "";
    if (!TextUtils.isEmpty(textNum)) {
      PAGText data = pagFile.getTextData(0);
      if (data != null) {
        PAGFont font = PAGFont.RegisterFont(
            activity.getAssets(), "fonts/BeVietnamPro-Medium.ttf");
        data.fontFamily = font.fontFamily;
        data.text = textNum;
        data.fauxBold = true;
        pagFile.replaceText(0, data);
      }
    }
    this.pagView.setComposition(pagFile);
    this.pagView.setLayoutParams(
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));
    // One playthrough; PAG treats 0 or less as endless repetition.
    this.pagView.setRepeatCount(1);
    this.pagView.addListener(listener);
    return this.pagView;
  }

  public boolean isPlaying() {
    // Returns false before createPagView and after release.
    return this.pagView != null && this.pagView.isPlaying();
  }

  public void release() {
    if (this.pagView != null) {
      this.pagView.stop();
      this.pagView.freeCache();
      this.pagView = null;
    }
    if (this.eglContext != null) {
      boolean res = EGL14.eglMakeCurrent(this.eglDisplay,
          this.eglSurface, this.eglSurface, this.eglContext);
      // Surface and context are destroyed and cleared only when making them current succeeds;
      // otherwise the fields are kept, so a later release call tries again.
      if (res) {
        // The context is unbound from this thread before its surface and the context itself are
        // destroyed.
        EGL14.eglMakeCurrent(this.eglDisplay,
            EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
        EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
        this.eglSurface = null;
        this.eglContext = null;
      }
    }
  }
}
