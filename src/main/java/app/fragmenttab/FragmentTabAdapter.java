/*
 * Switches which fragment from a fixed list is visible in one container of an activity.
 * showDefaultTab adds the first fragment. setCurrentTab pauses the current fragment, adds the
 * chosen one if it is not yet added, and then hides every fragment except the chosen one.
 * selectedIndex stops a repeat selection, while currentIndex records the tab last shown and is
 * what getCurrentFragment reads. Both start at 0, which matches showDefaultTab showing index 0.
 */
package app.fragmenttab;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabAdapter {
    private int containerId;
    private FragmentActivity activity;
    public static final String TAG = FragmentTabAdapter.class.getSimpleName();

    public void setCurrentTab(int selectedIndex) {
        // Since selectedIndex starts at 0, calling setCurrentTab(0) before any other selection
        // does nothing.
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        List<Fragment> fragments = this.fragments;
        int fsize = fragments != null ? fragments.size() : 0;

        this.selectedIndex = selectedIndex;//选中的下标索引

        // Only the iteration where i equals the chosen index does any work; an index outside the
        // list shows nothing but is still stored as selected.
        for (int i = 0; i < fsize; i++) {
            if (this.selectedIndex == i) {
                try {
                    Fragment fragment = fragments.get(i);
                    FragmentTransaction ft = beginTransaction(i);
                    Fragment currentFragment = getCurrentFragment();
                    // onPause and onResume are called directly on the fragments, not driven
                    // through the fragment manager.
                    currentFragment.onPause();
                    if (fragment.isAdded()) {
                        fragment.onResume();
                    } else {
                        ft.add(containerId, fragment);
                    }
                    showTab(i);
                    ft.commit();
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Cannot show Fragment after onSaveInstanceState has been called");
                }

            }

        }



    }

    private int currentIndex;
    private List<Fragment> fragments;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Fragment getFragment(int i) {
        return fragments.get(i);
    }

    public void showDefaultTab() {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(0);
        ft.add(containerId, fragment);
        ft.commit();
    }

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int containerId) {
        this.fragments = fragments;
        this.activity = fragmentActivity;
        this.containerId = containerId;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    private FragmentTransaction beginTransaction(int i) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        return ft;
    }

    /**
     * Each fragment gets its own transaction and commit. currentIndex moves to index only after
     * all of them succeed, so a throwing commit leaves it unchanged.
     */
    private void showTab(int index) {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction trlk = beginTransaction(index);
                if (index == i) {
                    trlk.show(fragment);
                } else {
                    trlk.hide(fragment);
                }
                trlk.commit();
            }
            currentIndex = index;
        } catch (IllegalStateException exception) {
            Log.e(TAG, "Cannot show Fragment after onSaveInstanceState has been called");
        }
    }

    private int selectedIndex = 0;
}
