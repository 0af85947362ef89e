package layouthelper;

/** A plain list section under this name; see layouthelper.DelegateLayoutHelper. */
public class DelegateLayoutHelperSimple extends layouthelper.DelegateLayoutHelper {
}
