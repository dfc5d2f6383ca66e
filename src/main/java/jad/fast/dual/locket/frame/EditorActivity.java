/*
 * A screen whose onCreate does nothing beyond publishing the instance through a static field.
 */
package jad.fast.dual.locket.frame;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class EditorActivity extends AppCompatActivity {

    /**
     * Null until the first onCreate; each later instance overwrites it, and nothing in this class
     * resets it.
     */
    public static Activity editor_activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static handle so other screens can finish this one.
        editor_activity = EditorActivity.this;
    }
}
