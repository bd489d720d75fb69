/*
 * Fetches text or images over HTTP on a shared cached thread pool and hands the results back on
 * the main thread through a Handler. Both get and loadImage resolve the address with url, open the
 * connection through open, which rejects any status other than 200, and drain the body with read.
 * get reports either the body plus the X-Total-Count header, or the IOException. loadImage sets
 * the decoded bitmap on the view and only logs its failures.
 */
package com.braroza.shoppingguide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app77191.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求: reads from the app's server (R.string.server_url) off the main thread and answers on
 * it.
 */
public class HttpUtil {

    /**
     * Invoked on the main looper's thread: a get whose body was read completely gets onSuccess,
     * and one that hit an IOException gets onFailure.
     */
    public interface Callback {
        /**
         * @param total the server's count of all matching items of a paged list, or -1
         */
        void onSuccess(String body, int total);

        void onFailure(IOException e);
    }

    /**
     * A cached pool starts a new thread whenever none is idle, so simultaneous loads run in
     * parallel instead of queueing.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * A full address as it is; a path as an address on the app's server.
     */
    public static String url(Context context, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return context.getString(R.string.server_url) + path;
    }

    public static void get(Context context, String path, final Callback callback) {
        final String address = url(context, path);
        // Bound to the main looper, so posts land on the main thread whichever thread called get.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = open(address);
                    // A missing or non-numeric header yields -1, which the callback receives as
                    // total.
                    final int total = connection.getHeaderFieldInt("X-Total-Count", -1);
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    final String body = new String(read(connection), "UTF-8");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body, total);
                        }
                    });
                } catch (final IOException e) {
                    // Failures are posted too, so onFailure also runs on the main thread, where it
                    // may touch views.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the image at the address or path in the view; a failed load leaves the view as it is.
     */
    public static void loadImage(Context context, String path, final ImageView imageView) {
        final String address = url(context, path);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = read(open(address));
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // The failure is only logged with its address; the caller gets no callback.
                    LogUtil.log("HttpUtil", "image " + address + ": " + e);
                }
            }
        });
    }

    /**
     * Timeouts are 5 s to connect and 10 s per read. getResponseCode sends the request, so any
     * status other than 200, including other 2xx codes such as 204, ends in an IOException naming
     * the code and the address.
     */
    private static HttpURLConnection open(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
        }
        return connection;
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1, so the whole body is held in memory.
     * The finally block closes the stream even when a read throws.
     */
    private static byte[] read(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
