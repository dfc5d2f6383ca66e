/*
 * Robolectric tests that pin down how ShareImageActivity behaves. Each test rebuilds the state the
 * save step leaves in BhavikHelper's static fields, opens the screen, clicks one control and
 * checks the started Intent, the latest toast or which screens are finishing. A share button needs
 * the target app's package and a network, and without them it only toasts. The navigation controls
 * finish other screens through their static handles before starting Home or My Work. Ads come from
 * the stubbed InterstitialAd, whose show() reports the ad closed at once, so everything a click
 * triggers has run before performClick returns.
 */
package jad.fast.dual.locket.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {
    private Application app;
    private File saved;

    /**
     * JUnit runs this before every test, so the static image and path are reset each time, even
     * after a test has set final_image to null.
     */
    @Before
    public void saveImage() throws Exception {
        // As the save step leaves it: the image written to a file, its path and its bitmap.
        app = RuntimeEnvironment.getApplication();
        BhavikHelper.final_image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A real JPEG is written here, so saved_image_path names a file that exists.
        saved = new File(app.getFilesDir(), "LovePhoto1.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            BhavikHelper.final_image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        BhavikHelper.saved_image_path = saved.getAbsolutePath();
    }

    private ShareImageActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // views, the title and the ad load are in place before a test reads them.
        return Robolectric.buildActivity(ShareImageActivity.class).setup().get();
    }

    @Test
    public void appIsBhavikHelperAndEveryScreenIsDeclared() throws Exception {
        // The manifest must name BhavikHelper as the application class and HomeActivity as the
        // launcher.
        assertTrue(app instanceof BhavikHelper);
        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        for (Class<?> screen : new Class<?>[]{ShareImageActivity.class, MyWorkActivity.class,
                FramesActivity.class, EditorActivity.class, TextEditorActivity.class}) {
            // getActivityInfo throws NameNotFoundException for an activity that is not declared,
            // which fails the test, so the returned info is not needed.
            pm.getActivityInfo(new ComponentName(app, screen), 0);
        }
    }

    @Test
    public void opensWithTheImageTitleAndAds() {
        ShareImageActivity activity = open();
        ImageView image = activity.findViewById(R.id.share_image);
        // assertSame: the ImageView must show the very bitmap object held in final_image.
        assertSame(BhavikHelper.final_image, ((BitmapDrawable) image.getDrawable()).getBitmap());
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Share", title.getText().toString());
        assertSame(activity.font_type, title.getTypeface());
        // This holds because the stub's loadAd marks the ad as loaded at once.
        assertTrue(activity.admob_interstitial.isLoaded());

        // With no image the screen still opens, and its ImageView then has no drawable.
        BhavikHelper.final_image = null;
        image = open().findViewById(R.id.share_image);
        assertNull(image.getDrawable());
    }

    /* Installs pkg with a share activity, listed after another app's share activity. */
    private void install(String pkg, String activityName) {
        // The package record makes the app count as installed; without it the share buttons only
        // toast.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png");
        // Another app's share activity is listed first for the same SEND intent, so the screen
        // must choose the component by package rather than take the first match.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, resolver("com.example.mail", "com.example.mail.Compose"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, resolver(pkg, activityName));
    }

    /**
     * Builds one match for the SEND intent, with pkg set on both the activity and its application
     * info.
     */
    private static ResolveInfo resolver(String pkg, String activityName) {
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.name = activityName;
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.applicationInfo = new ApplicationInfo();
        resolve.activityInfo.applicationInfo.packageName = pkg;
        return resolve;
    }

    private void assertSharesTo(int button, String pkg, String activityName) {
        install(pkg, activityName);
        ShareImageActivity activity = open();
        activity.findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(pkg, activityName), started.getComponent());
        assertEquals(Uri.parse("file:///" + saved.getAbsolutePath()), started.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Photo Frame", started.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sharesToFacebook() {
        assertSharesTo(R.id.share_rel_fb, "com.facebook.katana", "com.facebook.composer.ShareHandler");
    }

    @Test
    public void sharesToWhatsapp() {
        assertSharesTo(R.id.share_rel_whatsapp, "com.whatsapp", "com.whatsapp.ContactPicker");
    }

    @Test
    public void sharesToInstagram() {
        assertSharesTo(R.id.share_rel_insta, "com.instagram.android", "com.instagram.share.ShareHandler");
    }

    @Test
    public void socialSharingNeedsTheAppAndANetwork() {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.share_rel_fb).performClick();
        // Robolectric starts with a connected network, so these three toasts come from the missing
        // apps alone.
        assertEquals("Please install Facebook first.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.share_rel_whatsapp).performClick();
        assertEquals("Please install Whatsapp first.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.share_rel_insta).performClick();
        assertEquals("Please install Instagram first.", ShadowToast.getTextOfLatestToast());

        install("com.facebook.katana", "com.facebook.composer.ShareHandler");
        // With no active network, BhavikClass.isOnline returns false even though Facebook is now
        // installed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.share_rel_fb).performClick();
        assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
        // When offline, the click only toasts and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreOffersAChooser() {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.share_moreopt_layout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /* Opens Home, My Work, Frames, Editor and Text editor, in that order. */
    private Activity[] openOtherScreens() {
        // The order matters, because the tests read others[0] as Home.
        return new Activity[]{
                Robolectric.buildActivity(HomeActivity.class).setup().get(),
                Robolectric.buildActivity(MyWorkActivity.class).setup().get(),
                Robolectric.buildActivity(FramesActivity.class).setup().get(),
                Robolectric.buildActivity(EditorActivity.class).setup().get(),
                Robolectric.buildActivity(TextEditorActivity.class).setup().get()};
    }

    private void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // isFinishing becomes true once the screen has called finish().
        assertTrue(from.isFinishing());
    }

    @Test
    public void myWorkClosesTheEditScreensButNotHome() {
        Activity[] others = openOtherScreens();
        ShareImageActivity activity = open();
        activity.findViewById(R.id.share_mywork_layout).performClick();
        // Home (others[0]) stays open, while My Work, Frames, Editor and Text editor are all
        // finishing.
        assertFalse(others[0].isFinishing());
        for (int i = 1; i < others.length; i++) {
            assertTrue(others[i].isFinishing());
        }
        assertOpened(activity, MyWorkActivity.class);
    }

    @Test
    public void homeShowsTheInterstitialThenClosesEveryScreen() {
        Activity[] others = openOtherScreens();
        ShareImageActivity activity = open();
        activity.findViewById(R.id.share_home_layout).performClick();
        for (Activity other : others) {
            assertTrue(other.isFinishing());
        }
        assertOpened(activity, HomeActivity.class);
        // The Home route also sets a slide-in-left enter and slide-out-right exit transition.
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void upBackAndNoInterstitialGoHomeToo() {
        ShareImageActivity activity = open();
        // clickMenuItem with android.R.id.home imitates the toolbar's Up button.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertOpened(activity, HomeActivity.class);

        activity = open();
        activity.onBackPressed();
        assertOpened(activity, HomeActivity.class);

        activity = open();
        // With no interstitial, the Home button must still go straight home.
        activity.admob_interstitial = null;
        activity.findViewById(R.id.share_home_layout).performClick();
        assertOpened(activity, HomeActivity.class);
    }
}
