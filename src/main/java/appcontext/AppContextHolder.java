package appcontext;

/** The running application and its context under this name; they are app.AppContextHolder's. */
public class AppContextHolder extends app.AppContextHolder {
}
