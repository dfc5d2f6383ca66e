package jad.fast.dual.locket.frame;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
