// Stand-in for the AndroidAutoSize library: its settings (the stand-in adapts no screen density).
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean mCustomFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may name their own design size (CustomAdapt). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }
}
