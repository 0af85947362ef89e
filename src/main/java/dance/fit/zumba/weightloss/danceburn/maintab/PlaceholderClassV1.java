package dance.fit.zumba.weightloss.danceburn.maintab;

/**
 * Empty final class with no fields, methods or constructors declared.
 */
public final class PlaceholderClassV1 {
}
