/*
 * An outer class whose only member is the empty static type Img.
 */
package jad.fast.dual.locket.frame;

/**
 * Holds the Img type of the two photos placed in a frame (BhavikHelper.first_image and
 * second_image).
 */
public class PhotoSorterView {

    public static class Img {
    }
}
