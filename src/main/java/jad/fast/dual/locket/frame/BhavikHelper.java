/*
 * Holds app-wide shared state as static fields on the Android Application subclass: bitmaps and
 * image handles passed between screens, file-name and folder parts, font and asset name parts, web
 * addresses, an ad unit identifier and frame counts. No methods read or change these fields here,
 * so every write and read happens in other classes.
 */
package jad.fast.dual.locket.frame;

import android.app.Application;
import android.graphics.Bitmap;

import jad.fast.dual.locket.frame.classes.FramesClass;

import java.util.ArrayList;

/**
 * Every field is static, so values survive across activities for the life of the process and
 * nothing here ever resets them.
 */
public class BhavikHelper extends Application {
    public static Bitmap done_image;
    public static Bitmap selected_frame_bitmap;
    public static String rate_url = "https://play.google.com/store/apps/details?id=";
    public static String saved_image_path;
    public static String roboto_font_path = "Roboto-Regular.ttf";
    public static String font_path = "Roboto-Regular.ttf";
    public static String app_font_path = "milonga.regular.ttf";
    public static String more_url = "https://play.google.com/store/apps/developer?id=Example+Studio+Apps";
    public static String home_static_left_url = "http://frames.example/2016/ExampleStudio/DualLocketPhotoFrame/home_static_left.php";
    public static String home_static_right_url = "http://frames.example/2016/ExampleStudio/DualLocketPhotoFrame/home_static_right.php";
    public static String admob_interstial_ad_unit = "ca-app-pub-0000000000000000/0000000000";
    public static String temp_image_name = "cropped_photo.jpg";
    public static String save_image_prefix = "LovePhoto";
    public static String save_image_sufix = ".jpg";
    public static String folder_name = "DualLocketPhotoFrame";
    public static String save_folder_name = "MyWork";
    public static int total_frames = 10;
    public static int total_font = 32;
    public static String font_folder = "fonts/";
    public static String font_prefix = "font";
    public static String font_suffix = ".ttf";
    public static String thumb_prefix = "frame_thumb_";
    public static String frame_prefix = "frame_";
    public static int selected_frame_position = 0;
    /**
     * These four bitmaps start as null, so any reader must handle null until some other code
     * assigns them.
     */
    public static Bitmap previous_first_bitmap = null;
    public static Bitmap previous_second_bitmap = null;
    public static Bitmap first_bitmap = null;
    public static Bitmap second_bitmap = null;
    public static PhotoSorterView.Img first_image = null;
    public static PhotoSorterView.Img second_image = null;
    public static Bitmap final_image = null;
    /**
     * Starts as an empty list rather than null, so it can be iterated before any frames are added.
     */
    public static ArrayList<FramesClass> array_frames = new ArrayList<>();
}
