/*
 * Two static helpers the screens share: a connectivity check that reads the active network from
 * the system ConnectivityManager, and a short toast for messages.
 */
package jad.fast.dual.locket.frame;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Helpers shared by the screens.
 */
public class BhavikClass {

    /*Check that the device has an active network connection.*/
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivity_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network_info = connectivity_manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so the null test comes first
        // and short-circuits before isConnected is called.
        return network_info != null && network_info.isConnected();
    }

    /*Show the given message to the user.*/
    public static void showSuperToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
