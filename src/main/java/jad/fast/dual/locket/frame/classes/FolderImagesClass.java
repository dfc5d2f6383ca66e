/*
 * Holds an image path with thumb and big_image bitmaps, both null until set.
 */
package jad.fast.dual.locket.frame.classes;

import android.graphics.Bitmap;

public class FolderImagesClass {
    public String image_path = "";
    public Bitmap thumb = null;
    public Bitmap big_image = null;
}
