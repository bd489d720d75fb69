/*
 * Runs the app once and records what it shows. The run waits until the first screen reaches either
 * its error state or loaded content. It then draws the window's decor view into a bitmap of the
 * same size, writes that bitmap as a PNG, and prints the visible texts depth first.
 */
package com.braroza.shoppingguide;

import static com.braroza.shoppingguide.TestSupport.idleUntil;
import static com.braroza.shoppingguide.TestSupport.page;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braroza.shoppingguide.ui.activity.IndexActivity;
import com.braroza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.braroza.shoppingguide.ui.widget.HackyViewPager;
import com.dataoke.shoppingguide.app77191.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: launches IndexActivity, waits for the today tab
 * to load from the data stand-in, saves the screen as target/start-screen.png and prints the texts
 * on it. The README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        IndexActivity activity = TestSupport.launch();
        HackyViewPager pager = activity.findViewById(R.id.viewpager_index);
        View today = page(pager, R.id.viewpager_index, 0);
        // Taken from the fragment the adapter holds at position 0, the position IndexActivity
        // gives the today fragment.
        View error = ((IndexTodayNewsFragment) pager.getAdapter().getItem(0)).getErrorLayout();
        ImageView logo = today.findViewById(R.id.image_title_today_logo);
        View news = page(today, R.id.viewpager, 0);
        // Because && binds tighter than ||, this reads as: error shown, or both the logo bitmap
        // loaded and a goods title present. A logo alone does not end the wait.
        idleUntil(() -> error.isShown()
                || logo.getDrawable() instanceof BitmapDrawable && news.findViewById(R.id.tv_goods_title) != null);

        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view as laid out, so the picture covers the tab bar too. Native
        // graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the first screen as target/start-screen.png. Texts on it:");
        printTexts(screen);
    }

    /**
     * A hidden view ends the walk for its whole subtree, because isShown also checks ancestors.
     * Empty texts are skipped, and children are visited in index order.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
