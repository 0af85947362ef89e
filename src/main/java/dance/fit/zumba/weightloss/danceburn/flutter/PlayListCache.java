/*
 * One shared instance holding a single untyped, mutable ArrayList that any caller may read or
 * change.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PlayListCache {

    @NotNull
    public static final PlayListCache instance = new PlayListCache();

    @NotNull
    public final ArrayList list = new ArrayList<>();
}
