/*
 * A screen whose creation only stores the instance in a public static field.
 */
package jad.fast.dual.locket.frame;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MyWorkActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs; later instances overwrite it, and nothing in this class clears it.
     */
    public static Activity my_work_activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static handle so other screens can finish this one.
        my_work_activity = MyWorkActivity.this;
    }
}
