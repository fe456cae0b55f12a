// Part of the stand-in for Fragmentation (me.yokeyword.fragmentation, a jcenter AAR not on Maven Central):
// the fragment stack on top of the androidx FragmentManager stand-in. Fragments are tagged with their
// class name; a started fragment is added to the container of the one that starts it, which is hidden,
// and both go on the back stack, the root included, as the real library does.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

final class SupportHelper {
    private SupportHelper() {
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        String tag = fragment.getClass().getName();
        fm.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    static void start(FragmentManager fm, Fragment from, ISupportFragment to, int requestCode) {
        Fragment fragment = (Fragment) to;
        if (requestCode != NO_REQUEST && to instanceof SupportFragment && from instanceof SupportFragment) {
            ((SupportFragment) to).mResultTarget = (SupportFragment) from;
            ((SupportFragment) to).mRequestCode = requestCode;
        }
        String tag = fragment.getClass().getName();
        fm.beginTransaction().add(from.getId(), fragment, tag).hide(from).addToBackStack(tag).commit();
    }

    static final int NO_REQUEST = Integer.MIN_VALUE;

    static void pop(FragmentManager fm) {
        List<Fragment> before = fm.getFragments();
        fm.popBackStackImmediate();
        deliverResults(fm, before);
    }

    static void popTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        List<Fragment> before = fm.getFragments();
        fm.popBackStackImmediate(target.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        deliverResults(fm, before);
    }

    /** Each popped fragment started for a result hands its result to the fragment that started it. */
    private static void deliverResults(FragmentManager fm, List<Fragment> before) {
        List<Fragment> after = fm.getFragments();
        for (int i = before.size() - 1; i >= 0; i--) {
            Fragment f = before.get(i);
            if (!after.contains(f) && f instanceof SupportFragment) {
                SupportFragment popped = (SupportFragment) f;
                SupportFragment target = popped.mResultTarget;
                if (target != null) {
                    popped.mResultTarget = null;
                    Bundle data = popped.mResultData;
                    target.onFragmentResult(popped.mRequestCode, popped.mResultCode, data);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> cls) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass().getName().equals(cls.getName())) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    static ISupportFragment getTopFragment(FragmentManager fm) {
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** The deepest shown and resumed fragment, which gets the back press first. */
    static ISupportFragment getActiveFragment(FragmentManager fm, ISupportFragment parent) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden()) {
                return getActiveFragment(f.getChildFragmentManager(), (ISupportFragment) f);
            }
        }
        return parent;
    }

    /** Offers the back press to the active fragment, then to its parents. */
    static boolean dispatchBackPressed(ISupportFragment active) {
        for (Fragment f = (Fragment) active; f != null; f = f.getParentFragment()) {
            if (f instanceof ISupportFragment && ((ISupportFragment) f).onBackPressedSupport()) {
                return true;
            }
        }
        return false;
    }

    static List<SupportFragment> shownChildren(Fragment parent) {
        ArrayList<SupportFragment> children = new ArrayList<>();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportFragment && !f.isHidden() && f.isResumed()) {
                children.add((SupportFragment) f);
            }
        }
        return children;
    }
}
