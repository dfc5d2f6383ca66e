/*
 * Pairs a typeface with the name TypeFaceAdapter displays; the name starts empty.
 */
package jad.fast.dual.locket.frame.classes;

import android.graphics.Typeface;

public class TypeFaceClass {
    public Typeface typeface = null;
    public String font_name = "";
}
