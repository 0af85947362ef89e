package layouthelper;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * The layout of a plain list section in a vlayout DelegateAdapter: its items one under another.
 * The other DelegateLayoutHelper, SingleItemLayoutHelper and StretchLayoutHelper names hand on to it.
 */
public class DelegateLayoutHelper extends LinearLayoutHelper {
}
