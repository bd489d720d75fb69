/*
 * Backs the personal-center rows. The top image, page links, share text and update check each
 * fetch the server's config object again through withConfig and run an action on it, while cache
 * clearing works on local files. A config that fails to arrive, or one whose key is missing or of
 * the wrong type, ends in the same unreachable-server toast. Page numbers from toPage and
 * toTradePage are keys into the config's pages object, and the value is passed through
 * HttpUtil.url before being opened.
 */
package com.braroza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.braroza.shoppingguide.presenter.fragment.contract.IPersonalPresenter;
import com.braroza.shoppingguide.ui.fragment.views.ImageHeaderView;
import com.braroza.shoppingguide.util.HttpUtil;
import com.dataoke.shoppingguide.app77191.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * 个人中心 Presenter: every row acts on the server's config, read afresh each time.
 */
public class PersonalPresenter implements IPersonalPresenter {

    private final ImageHeaderView view;

    /**
     * Lets each row's action throw JSONException, so that withConfig handles bad or missing keys
     * in one place.
     */
    private interface ConfigAction {
        void run(JSONObject config) throws JSONException;
    }

    public PersonalPresenter(ImageHeaderView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.currentActivity();
    }

    private void toast(String message) {
        Toast.makeText(activity(), message, Toast.LENGTH_SHORT).show();
    }

    private void withConfig(final ConfigAction action) {
        // The config is not cached here, so each tap costs one request.
        HttpUtil.get(activity(), "config", new HttpUtil.Callback() {
            @Override
            public void onSuccess(String body, int total) {
                try {
                    // A missing key or wrong type makes getString or getInt throw JSONException,
                    // which ends in the failure toast.
                    action.run(new JSONObject(body));
                } catch (JSONException e) {
                    onFailure(new IOException(e));
                }
            }

            @Override
            public void onFailure(IOException e) {
                toast(activity().getString(R.string.server_unreachable));
            }
        });
    }

    @Override
    public void loadData() {
        withConfig(new ConfigAction() {
            @Override
            public void run(JSONObject config) throws JSONException {
                // The image address is the config's topImage value.
                HttpUtil.loadImage(activity(), config.getString("topImage"), view.getImageView());
            }
        });
    }

    @Override
    public void toPage(int page) {
        // Both entry points share openPage, and the page code alone picks the address. For
        // example, 30002 reads pages["30002"].
        openPage(page);
    }

    @Override
    public void toTradePage(int page) {
        openPage(page);
    }

    private void openPage(final int page) {
        withConfig(new ConfigAction() {
            @Override
            public void run(JSONObject config) throws JSONException {
                // The key is the page number as decimal text; a code with no entry throws and
                // shows the toast.
                String address = config.getJSONObject("pages").getString(String.valueOf(page));
                // Sent as ACTION_VIEW, so the app that handles the resolved address opens it.
                activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HttpUtil.url(activity(), address))));
            }
        });
    }

    @Override
    public void clearCache() {
        // Works only on local files, without the config, and reports the bytes freed in readable
        // form.
        long freed = deleteContents(activity().getCacheDir());
        toast(activity().getString(R.string.cache_cleared, Formatter.formatFileSize(activity(), freed)));
    }

    private static long deleteContents(File dir) {
        long freed = 0;
        // listFiles gives null for an unreadable path or a non-directory; then nothing is freed
        // and 0 returns.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // A directory counts the bytes its own contents freed, while a file counts its
                // length. Either is added only when its delete succeeds. For example, a
                // subdirectory holding two 100-byte files adds 200.
                long size = file.isDirectory() ? deleteContents(file) : file.length();
                if (file.delete()) {
                    freed += size;
                }
            }
        }
        // The directory passed in is kept; only its contents are deleted.
        return freed;
    }

    @Override
    public void share() {
        withConfig(new ConfigAction() {
            @Override
            public void run(JSONObject config) throws JSONException {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The shared text is the config's shareText value, and the chooser lets the user
                // pick the receiving app.
                send.putExtra(Intent.EXTRA_TEXT, config.getString("shareText"));
                activity().startActivity(Intent.createChooser(send, activity().getString(R.string.share_title)));
            }
        });
    }

    @Override
    public void checkUpdate() {
        withConfig(new ConfigAction() {
            @Override
            public void run(JSONObject config) throws JSONException {
                // Only a strictly greater server version code reports an update. For example, 12
                // against an installed 12 reports the latest.
                int latest = config.getInt("versionCode");
                int current;
                try {
                    current = activity().getPackageManager().getPackageInfo(activity().getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // The app's own package is expected to be found. The checked exception is
                    // rethrown unchecked because run may throw only JSONException.
                    throw new IllegalStateException(e);
                }
                toast(latest > current ? activity().getString(R.string.update_newer, latest)
                        : activity().getString(R.string.update_latest));
            }
        });
    }
}
