// Stand-in written for this project (not the library's code): named integer options of a player.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value == null ? defaultValue : value;
    }
}
