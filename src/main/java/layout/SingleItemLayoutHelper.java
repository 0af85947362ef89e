package layout;

/** A plain list section under this name; see layouthelper.DelegateLayoutHelper. */
public class SingleItemLayoutHelper extends layouthelper.DelegateLayoutHelper {
}
