// Stand-in written for this project (not the library's code): the capabilities a searched device must have.
package com.connectsdk.discovery;

import java.util.Arrays;
import java.util.List;

public class CapabilityFilter {
    public final List<String> capabilities;

    public CapabilityFilter(String... capabilities) {
        this.capabilities = Arrays.asList(capabilities);
    }
}
