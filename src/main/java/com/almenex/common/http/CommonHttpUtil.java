package com.almenex.common.http;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.almenex.common.CommonApplication;
import com.almenex.common.interfaces.CommonCallback;
import com.almenex.main.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the app's backend, whose address is the string resource backend_url.
 */
public class CommonHttpUtil {
    private static final String TAG = "CommonHttpUtil";
    /**
     * A single thread, so requests run one at a time in the order they were made.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Follows user touid, or unfollows it when followed, and hands the follow state that the
     * backend answers (1 followed, 0 not) to callback on the main thread. Where the backend
     * can't be reached or its answer can't be read, the failure is logged and callback is not
     * called.
     */
    public static void setAttention(String touid, CommonCallback<Integer> callback) {
        String url = CommonApplication.getInstance().getString(R.string.backend_url)
                + "/api/setAttention?touid=" + Uri.encode(touid);
        // The request runs off the calling thread; the main thread must not do network I/O.
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    // Read before posting, so only the int crosses to the main thread.
                    int isattent = new JSONObject(body.toString("UTF-8")).getInt("isattent");
                    new Handler(Looper.getMainLooper()).post(() -> callback.callback(isattent));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any failure ends here without a callback, including an HTTP error status, for
                // which getInputStream throws.
                Log.e(TAG, "setAttention " + touid + " failed", e);
            }
        });
    }
}
