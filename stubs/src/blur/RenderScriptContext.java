// Stand-in written for this project (not the library's code): the blur engine's context, holding only the Android context.
package blur;

import android.content.Context;

public class RenderScriptContext {
    public final Context context;

    public RenderScriptContext(Context context) {
        this.context = context;
    }
}
