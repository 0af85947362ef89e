package common;

/** The running application under this name; see app.AppContextHolder. */
public class AppContextHolder extends app.AppContextHolder {
}
