// Stand-in written for this project (not the library's code): a view that hands out its drawing helper.
package com.ruffian.library.widget.iface;

public interface RHelper<T> {
    T getHelper();
}
