// Stand-in for androidx.fragment.app.FragmentTransaction (androidx.fragment, an AAR not on Maven Central):
// records the operations and runs them in its FragmentManager on commit; a back-stack entry runs them
// backwards when popped.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 0x1001;
    public static final int TRANSIT_FRAGMENT_CLOSE = 0x2002;
    public static final int TRANSIT_FRAGMENT_FADE = 0x1003;

    private static final int ADD = 1, REMOVE = 2, SHOW = 3, HIDE = 4, REPLACE = 5;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private boolean mAddToBackStack;
    private boolean mCommitted;
    String mName;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        // This stub overwrites the container id and tag without a check. Androidx throws
        // IllegalStateException when a fragment's existing tag or container id would change.
        fragment.mContainerId = containerViewId;
        if (tag != null) {
            fragment.mTag = tag;
        }
        mOps.add(new Op(ADD, fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        fragment.mContainerId = containerViewId;
        if (tag != null) {
            fragment.mTag = tag;
        }
        mOps.add(new Op(REPLACE, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(REMOVE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(SHOW, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(HIDE, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    /**
     * Animations and transitions are dropped here. Androidx records them on the transaction and
     * plays them when it runs.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    /**
     * This stub has no saved-state check. Androidx's commit throws IllegalStateException once the
     * manager's state is saved.
     */
    public int commit() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mManager.run(this::execute);
        return mAddToBackStack ? mManager.mBackStack.size() : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /**
     * This stub allows a back-stack entry here. Androidx's commitNow throws IllegalStateException
     * if addToBackStack was called.
     */
    public void commitNow() {
        commit();
    }

    private void execute() {
        ArrayList<Fragment> touched = new ArrayList<>();
        for (Op op : mOps) {
            switch (op.cmd) {
                case ADD:
                    mManager.addFragment(op.fragment, touched);
                    break;
                case REPLACE:
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != op.fragment && old.mContainerId == op.fragment.mContainerId) {
                            op.replaced.add(old);
                            mManager.removeFragment(old, mAddToBackStack, touched);
                        }
                    }
                    mManager.addFragment(op.fragment, touched);
                    break;
                case REMOVE:
                    mManager.removeFragment(op.fragment, mAddToBackStack, touched);
                    break;
                case SHOW:
                    mManager.showHide(op.fragment, false, touched);
                    break;
                default:
                    mManager.showHide(op.fragment, true, touched);
                    break;
            }
        }
        if (mAddToBackStack) {
            mManager.mBackStack.add(this);
        }
        mManager.sync(touched);
    }

    void executeReverse() {
        ArrayList<Fragment> touched = new ArrayList<>();
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            switch (op.cmd) {
                case ADD:
                    mManager.removeFragment(op.fragment, false, touched);
                    break;
                case REPLACE:
                    mManager.removeFragment(op.fragment, false, touched);
                    for (Fragment old : op.replaced) {
                        mManager.addFragment(old, touched);
                    }
                    break;
                case REMOVE:
                    mManager.addFragment(op.fragment, touched);
                    break;
                case SHOW:
                    mManager.showHide(op.fragment, true, touched);
                    break;
                default:
                    mManager.showHide(op.fragment, false, touched);
                    break;
            }
        }
        mManager.sync(touched);
    }
}
