package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's FragmentPagerAdapter: adds a ViewPager's pages as fragments
 * to the pager's container, shows the current page, hides the others, marks the current one
 * visible with setUserVisibleHint(true) and the one left with setUserVisibleHint(false).
 */
public abstract class FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> added = new ArrayList<>();
    private Fragment primary;
    private ViewPager pager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Brings the pager in line with the adapter's pages. */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.populate();
        }
    }

    /**
     * Adds the pages within {@code limit} of {@code current}, shows the current one and removes the
     * pages that the adapter no longer holds. The transaction is committed, not run at once, so
     * the pager may be filled while its parent's view is still being created.
     */
    public void populate(ViewPager pager, int current, int limit) {
        this.pager = pager;
        List<Fragment> items = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            items.add(getItem(i));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : new ArrayList<>(added)) {
            if (!items.contains(fragment)) {
                transaction.remove(fragment);
                added.remove(fragment);
            }
        }
        Fragment shown = items.isEmpty() ? null : items.get(current);
        for (int i = 0; i < items.size(); i++) {
            Fragment fragment = items.get(i);
            if (!added.contains(fragment)) {
                // Pages that later fall outside the limit stay added here; the library detaches
                // them, and it uses attach and detach where this stub shows and hides.
                if (Math.abs(i - current) > limit) {
                    continue;
                }
                transaction.add(pager.getId(), fragment);
                added.add(fragment);
                if (fragment != shown) {
                    fragment.setUserVisibleHint(false);
                }
            }
            if (fragment == shown) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        if (shown != primary) {
            if (primary != null && added.contains(primary)) {
                primary.setUserVisibleHint(false);
            }
            primary = shown;
            if (shown != null) {
                shown.setUserVisibleHint(true);
            }
        }
    }
}
