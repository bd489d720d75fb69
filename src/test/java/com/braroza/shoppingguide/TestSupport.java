package com.braroza.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.dataoke.shoppingguide.app77191.R;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does, and the data stand-in that it reads. */
final class TestSupport {

    /**
     * send() posts to this address, so the stub server started by server() must listen here.
     */
    static final String SERVER = "http://127.0.0.1:3000/";

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, while loads answer from other threads. */
    static void idleUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time, not looper time, because loads answer on other
        // threads and waiting means real sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each turn runs the due main-thread work before testing, so results those threads
            // posted are seen.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static IndexActivity launch() {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    /** Taps a bottom tab and returns the view of the page it shows. */
    static View showTab(IndexActivity activity, int tabId, int position) {
        activity.findViewById(tabId).performClick();
        return page(activity.getWindow().getDecorView(), R.id.viewpager_index, position);
    }

    /** The page fragment's view at a position of a pager inside the given view. */
    static View page(View parent, int pagerId, int position) {
        ViewPager pager = parent.findViewById(pagerId);
        // The fragment's view is null until its committed transaction runs on the looper.
        idleUntil(() -> pager.getAdapter().getItem(position).getView() != null);
        return pager.getAdapter().getItem(position).getView();
    }

    /** The tab titles of the tab layout inside the given view. */
    static List<String> tabTitles(View parent) {
        // The tab layout's first child is its strip, which holds one TextView per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) parent.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    static void tapTab(View parent, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) parent.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        // A title that is not shown gives -1, getChildAt returns null, and the click throws.
        strip.getChildAt(tabTitles(parent).indexOf(title)).performClick();
    }

    /** The titles of all goods that a list holds, in order. */
    static List<String> goodsTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter makes fresh cells instead of reading laid-out ones, so items off screen
            // are counted too.
            View item = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) item.findViewById(R.id.tv_goods_title)).getText().toString());
        }
        return titles;
    }

    /** Starts the data stand-in afresh from its data file, or stops it with "stop". */
    static void server(String... args) {
        String[] command = new String[args.length + 2];
        command[0] = "bash";
        // The path is relative, so the tests must run from the project directory.
        command[1] = "stubs/server/start.sh";
        System.arraycopy(args, 0, command, 2, args.length);
        try {
            if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
                throw new AssertionError("stubs/server/start.sh failed");
            }
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Changes the stand-in's data as its owner would; the method rides on a POST. */
    static void send(String method, String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
        // The real verb travels in the override header, so verbs that HttpURLConnection refuses,
        // such as PATCH, can still be sent.
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-HTTP-Method-Override", method);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Redirects count as failures too.
        if (connection.getResponseCode() >= 300) {
            throw new IOException(method + " " + path + ": " + connection.getResponseCode());
        }
    }
}
