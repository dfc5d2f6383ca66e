/*
 * Shows the finished image, which an earlier screen leaves in the shared static
 * BhavikHelper.final_image, and lets the user share the saved file at
 * BhavikHelper.saved_image_path or leave the screen. Three share rows each check that one package
 * is installed and that the device is online, then build an image send intent and start the first
 * resolved activity whose class name contains a given word. A fourth row uses the system chooser
 * instead. Leaving goes either to the saved-work screen or, through the interstitial ad, to home.
 * Both exits finish other screens through their static instance fields before starting a fresh
 * one.
 */
package jad.fast.dual.locket.frame;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

public class ShareImageActivity extends AppCompatActivity {

    /**
     * Static handle to the live instance so other screens can finish this one; it is set in
     * setview and is not reset in this class.
     */
    public static Activity share_image_activity = null;
    ImageView img_final;

    /**
     * The first three rows share to a single named app each, the fourth opens the generic chooser,
     * and the last two leave the screen.
     */
    RelativeLayout rel_share_fb, rel_share_whatsapp, rel_share_insta, rel_share_moreoption, rel_folder, rel_home;

    Typeface font_type;
    String TAG = "ShareImageActivity ::";

    TextView txt_actionTitle;
    ActionBar actionBar = null;
    /**
     * The first and third share paths store their query results in these fields, while the second
     * uses locals; every tap overwrites them, so they carry nothing between taps.
     */
    PackageManager pm;
    List<ResolveInfo> activityList;

    AdView admob_banner_view;
    AdRequest banner_adRequest;
    InterstitialAd admob_interstitial;
    AdRequest interstial_adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setview();
    }

    /**
     * Order matters: font_type must be loaded before setupActionbar applies it to the title, and
     * LoadAd runs before any listener is attached, so admob_interstitial already exists when
     * BackPressedAd first checks it.
     */
    private void setview() {
        setContentView(R.layout.activity_share_page);
        share_image_activity = ShareImageActivity.this;
        font_type = Typeface.createFromAsset(this.getAssets(), BhavikHelper.app_font_path);

        setupActionbar();

        LoadAd();

        img_final = findViewById(R.id.share_image);
        // When no bitmap was left by the earlier screen, the view keeps whatever the layout gives
        // it.
        if (BhavikHelper.final_image != null) {
            img_final.setImageBitmap(BhavikHelper.final_image);
        }

        rel_share_fb = findViewById(R.id.share_rel_fb);
        rel_share_whatsapp = findViewById(R.id.share_rel_whatsapp);
        rel_share_insta = findViewById(R.id.share_rel_insta);

        rel_share_moreoption = findViewById(R.id.share_moreopt_layout);
        rel_folder = findViewById(R.id.share_mywork_layout);
        rel_home = findViewById(R.id.share_home_layout);

        rel_share_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareFBProcess();
            }
        });

        rel_share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareWhatsappProcess();
            }
        });

        rel_share_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareInstaProcess();
            }
        });

        rel_share_moreoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareMoreProcess();
            }
        });

        rel_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyWorkScreen();
            }
        });

        // The home row goes through the ad check just as back and the toolbar up arrow do, so all
        // three exits reach HomeScreen the same way.
        rel_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackPressedAd();
            }
        });
    }

    /**
     * Checks run in a fixed order: package installed, then connectivity, and each failure shows
     * its own toast. If the query returns no activity whose class name contains "facebook", the
     * loop ends without starting anything and no message is shown.
     */
    protected void ShareFBProcess() {
        final String appname = getResources().getString(R.string.app_name);

        boolean isAppInstalled = appInstalledOrNot("com.facebook.katana");

        if (isAppInstalled) {
            if (BhavikClass.isOnline(this)) {
                Intent share_facebook_intent = new Intent(Intent.ACTION_SEND);
                share_facebook_intent.setType("image/png");
                share_facebook_intent.putExtra(Intent.EXTRA_SUBJECT, appname);
                share_facebook_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + BhavikHelper.saved_image_path.trim()));

                pm = getPackageManager();
                // Querying with flags 0 resolves against the plain send intent, because the
                // launcher category and task flags are added only after a match is found.
                activityList = pm.queryIntentActivities(share_facebook_intent, 0);
                for (final ResolveInfo app : activityList) {
                    if ((app.activityInfo.name).contains("facebook")) {
                        final ActivityInfo activity = app.activityInfo;
                        final ComponentName facebookComponent = new ComponentName(
                                activity.applicationInfo.packageName,
                                activity.name);
                        // The category and flags are set just before the explicit component, so
                        // they affect only the launch, not the lookup above.
                        share_facebook_intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        share_facebook_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        share_facebook_intent.setComponent(facebookComponent);
                        this.startActivity(share_facebook_intent);
                        break;
                    }

                }
            } else {
                String message = "No Internet Connection.";

                BhavikClass.showSuperToast(this, message);
            }

        } else {

            String message = "Please install Facebook first.";

            BhavikClass.showSuperToast(this, message);
        }
    }

    /**
     * Follows the same steps as ShareFBProcess but matches "whatsapp" in the class name and keeps
     * the package manager and results in locals that shadow the fields.
     */
    protected void ShareWhatsappProcess() {
        final String appname = getResources().getString(R.string.app_name);

        boolean isAppInstalled = appInstalledOrNot("com.whatsapp");

        if (isAppInstalled) {
            if (BhavikClass.isOnline(this)) {
                Intent share_whatsapp_intent = new Intent(Intent.ACTION_SEND);
                share_whatsapp_intent.setType("image/png");
                share_whatsapp_intent.putExtra(Intent.EXTRA_SUBJECT, appname);
                share_whatsapp_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + BhavikHelper.saved_image_path.trim()));
                final PackageManager pm = getPackageManager();
                final List<ResolveInfo> matches = pm.queryIntentActivities(share_whatsapp_intent, 0);
                for (final ResolveInfo info : matches) {
                    if (info.activityInfo.name.contains("whatsapp")) {
                        final ActivityInfo activity = info.activityInfo;
                        final ComponentName componentName = new ComponentName(
                                activity.applicationInfo.packageName,
                                activity.name);
                        share_whatsapp_intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        share_whatsapp_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        share_whatsapp_intent.setComponent(componentName);
                        this.startActivity(share_whatsapp_intent);
                        break;
                    }
                }
            } else {
                String message = "No Internet Connection.";

                BhavikClass.showSuperToast(this, message);
            }

        } else {
            String message = "Please install Whatsapp first.";

            BhavikClass.showSuperToast(this, message);

        }
    }

    /**
     * Follows the same steps as ShareFBProcess, storing results in the shared fields and matching
     * "instagram" in the activity class name.
     */
    protected void ShareInstaProcess() {
        final String appname = getResources().getString(R.string.app_name);

        boolean isAppInstalled = appInstalledOrNot("com.instagram.android");

        if (isAppInstalled) {
            if (BhavikClass.isOnline(this)) {
                Intent share_insta_intent = new Intent(Intent.ACTION_SEND);
                share_insta_intent.setType("image/png");
                share_insta_intent.putExtra(Intent.EXTRA_SUBJECT, appname);
                share_insta_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + BhavikHelper.saved_image_path.trim()));

                pm = getPackageManager();
                activityList = pm.queryIntentActivities(share_insta_intent, 0);
                for (final ResolveInfo app : activityList) {
                    if ((app.activityInfo.name).contains("instagram")) {
                        final ActivityInfo activity = app.activityInfo;
                        final ComponentName instaComponent = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        share_insta_intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        share_insta_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        share_insta_intent.setComponent(instaComponent);
                        this.startActivity(share_insta_intent);
                        break;
                    }
                }
            } else {
                String message = "No Internet Connection.";

                BhavikClass.showSuperToast(this, message);
            }

        } else {
            String message = "Please install Instagram first.";

            BhavikClass.showSuperToast(this, message);
        }
    }

    protected void ShareMoreProcess() {

        Intent share_more_intent = new Intent(Intent.ACTION_SEND);
        share_more_intent.setType("image/*");
        share_more_intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(BhavikHelper.saved_image_path.trim())));
        startActivity(Intent.createChooser(share_more_intent, "Share via"));
    }

    /**
     * Each earlier screen whose static reference is still set is finished, then a new saved-work
     * screen starts and this one finishes, so none of those screens stay underneath it. A null
     * reference is simply skipped.
     */
    protected void MyWorkScreen() {
        if (MyWorkActivity.my_work_activity != null) {
            MyWorkActivity.my_work_activity.finish();
        }

        if (FramesActivity.frames_activity != null) {
            FramesActivity.frames_activity.finish();
        }

        if (EditorActivity.editor_activity != null) {
            EditorActivity.editor_activity.finish();
        }

        if (TextEditorActivity.edit_text_activity != null) {
            TextEditorActivity.edit_text_activity.finish();
        }

        Intent mywork_activity = new Intent(ShareImageActivity.this, MyWorkActivity.class);
        startActivity(mywork_activity);
        ShareImageActivity.this.finish();
    }

    /**
     * Does the same as MyWorkScreen but also finishes any existing home instance before starting a
     * new one. overridePendingTransition follows finish so the slide applies to this exit.
     */
    protected void HomeScreen() {
        if (HomeActivity.home_activity != null) {
            HomeActivity.home_activity.finish();
        }

        if (MyWorkActivity.my_work_activity != null) {
            MyWorkActivity.my_work_activity.finish();
        }

        if (FramesActivity.frames_activity != null) {
            FramesActivity.frames_activity.finish();
        }

        if (EditorActivity.editor_activity != null) {
            EditorActivity.editor_activity.finish();
        }

        if (TextEditorActivity.edit_text_activity != null) {
            TextEditorActivity.edit_text_activity.finish();
        }

        Intent home_activity = new Intent(ShareImageActivity.this, HomeActivity.class);
        startActivity(home_activity);
        ShareImageActivity.this.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /*Check that application was installed or not.
       ================================================
       pkgName: it's an application package name.*/
    private boolean appInstalledOrNot(String pkgName) {

        PackageManager packageManager = getPackageManager();
        boolean appInstalled;
        try {
            packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /*Setup action bar with given title*/
    private void setupActionbar() {

        // The title is drawn in a custom TextView with the app font, so the built-in title is
        // turned off. The up arrow enabled below reaches onOptionsItemSelected as
        // android.R.id.home.
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);

        txt_actionTitle = findViewById(R.id.toolbar_title);
        txt_actionTitle.setTypeface(font_type);
        txt_actionTitle.setText("Share");

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void LoadAd() {

        admob_banner_view = findViewById(R.id.banner_ad);
        banner_adRequest = new AdRequest.Builder().build();
        admob_banner_view.loadAd(banner_adRequest);

        // The interstitial is requested once, at screen creation. The load callbacks do nothing,
        // so a failed load just leaves isLoaded false and BackPressedAd then goes home at once.
        admob_interstitial = new InterstitialAd(this);
        admob_interstitial.setAdUnitId(BhavikHelper.admob_interstial_ad_unit);

        admob_interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Closing a shown ad is the only route from the ad to HomeScreen, so navigation
                // waits until the user dismisses it.
                HomeScreen();
            }
        });

        interstial_adRequest = new AdRequest.Builder().build();
        admob_interstitial.loadAd(interstial_adRequest);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // blank_menu is inflated so the options menu exists; returning true lets it be displayed.
        getMenuInflater().inflate(R.menu.blank_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {


            // The toolbar up arrow takes the same ad-then-home path as the hardware back key.
            case android.R.id.home:
                BackPressedAd();
                break;

        }

        // super is still called for every item, including after BackPressedAd has run.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // No super call: the default would finish this screen before the ad shows; HomeScreen finishes it.
        BackPressedAd();
    }

    /**
     * A loaded ad is shown and HomeScreen is deferred to onAdClosed; a null or not-yet-loaded ad
     * goes home immediately. For example, pressing back before the ad request completes skips the
     * ad and opens home directly.
     */
    private void BackPressedAd() {
        if (admob_interstitial != null) {
            if (admob_interstitial.isLoaded()) {
                admob_interstitial.show();
            } else {
                HomeScreen();
            }
        } else {
            HomeScreen();
        }
    }

}
