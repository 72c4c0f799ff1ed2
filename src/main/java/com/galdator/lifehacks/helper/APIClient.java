package com.galdator.lifehacks.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for APIInterface. The base URL is the system property
 * "lifehacks.api.url" (default http://localhost:8080/), so it can point at any lifehacks_api
 * server, e.g. the stand-in in stubs/.
 */
public class APIClient {

    /**
     * The 16-character AES key that encrypts the sign-in token; the server holds the same key.
     */
    public static String password = "LhApiKey16Chars!";

    /**
     * Prefix of the token before encryption: secretKey + "-" + the Google account id.
     */
    public static String secretKey = "lifehacks";

    /**
     * Cached together with baseUrl. Both are only touched inside the synchronized getClient.
     */
    private static Retrofit retrofit = null;
    private static String baseUrl = null;

    /**
     * Reuses one instance and builds a new one when the base URL setting has changed.
     */
    public static synchronized Retrofit getClient() {
        // Read on every call, so changing the property takes effect on the next call.
        String url = System.getProperty("lifehacks.api.url", "http://localhost:8080/");
        // Retrofit rejects a base URL that does not end in "/", so one is appended when missing.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // Compared after normalisation, so values that differ only by the trailing slash reuse the
        // instance.
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views: they run on the main thread, as Retrofit does by
                    // default on a device.
                    .callbackExecutor(new Executor() {
                        // One Handler per Retrofit instance, tied to the main looper.
                        final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            // post always queues the callback, even when called on the main
                            // thread.
                            handler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
