package repository;

/**
 * The model of its presenter, which builds its requests itself; it holds no state.
 */
public final class SessionRepository {
}
