// Stand-in for the Baidu map SDK (not served): gesture switches; the stand-in map only pans.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean allGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
