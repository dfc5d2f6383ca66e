/*
 * A screen that, once created, exposes itself through a static field.
 */
package jad.fast.dual.locket.frame;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    /**
     * Null before the first onCreate; every new instance replaces it, and this class never clears
     * it.
     */
    public static Activity home_activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static handle so other screens can finish this one.
        home_activity = HomeActivity.this;
    }
}
