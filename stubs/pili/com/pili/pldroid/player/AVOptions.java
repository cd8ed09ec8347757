/*
 * Stand-in for com.pili.pldroid.player.AVOptions (Qiniu Pili player SDK, not served): the player options by name.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }
}
