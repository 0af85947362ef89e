package model;

/**
 * Model of the sign-up requests; SignUpPresenter builds and sends them itself.
 */
public final class SignUpModel {
}
