/*
 * Carries one thumb bitmap, null until set, for each frame adapter row.
 */
package jad.fast.dual.locket.frame.classes;

import android.graphics.Bitmap;

public class FramesClass {
    public Bitmap thumb = null;
}
