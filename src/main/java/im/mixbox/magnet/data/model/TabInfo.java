/*
 * Pairs a fragment with its tab name.
 */
package im.mixbox.magnet.data.model;

import androidx.fragment.app.Fragment;

public class TabInfo {
    public Fragment fragment;
    public String name;

    public TabInfo(Fragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }
}
