package dance.fit.zumba.weightloss.danceburn.maintab.callback;

/** Marks the receiver of a fresh user/continuousDaysList answer. */
public interface StreakDayListener {
}
