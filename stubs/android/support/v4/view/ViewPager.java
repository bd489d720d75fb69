package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's ViewPager: a frame that shows one page of its adapter at a
 * time, chosen with a(int, boolean) (setCurrentItem). It does not swipe.
 */
public class ViewPager extends FrameLayout {

    /** Page change listener under its shortened name. */
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** onPageSelected. */
        void a(int position);

        /** onPageScrollStateChanged. */
        void b(int state);
    }

    /** Page change listener under its full name, with the shortened selection members. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void b(int state);
    }

    private final List<f> listeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        populate();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        populate();
    }

    public void addOnPageChangeListener(f listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** setCurrentItem. */
    public void a(int item, boolean smoothScroll) {
        if (adapter == null) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        populate();
        for (f listener : new ArrayList<>(listeners)) {
            listener.a(item);
        }
    }

    /** Shows the current page after the adapter or the page limit changed. */
    public void populate() {
        if (adapter == null) {
            return;
        }
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        adapter.populate(this, currentItem, offscreenPageLimit);
    }
}
