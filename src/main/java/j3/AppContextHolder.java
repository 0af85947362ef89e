package j3;

/**
 * The application base class under the name MyApp extends; it is app.AppContextHolder.
 */
public class AppContextHolder extends app.AppContextHolder {
}
