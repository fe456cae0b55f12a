// Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment, an AAR not on Maven Central):
// an android.app.Activity that owns a FragmentManager, moves its fragments along its own lifecycle and
// hands activity results back to the fragment that asked for them.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class FragmentActivity extends Activity {
    private final FragmentManager mFragments = new FragmentManager(this, null);
    /**
     * Pending requests hold the fragment object itself and live only in memory. The library keeps
     * them in the activity's saved state.
     */
    private final SparseArray<Fragment> mResultFragments = new SparseArray<>();
    private int mNextResultIndex = 1;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.moveHostTo(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.moveHostTo(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.moveHostTo(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.moveHostTo(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.moveHostTo(Fragment.ACTIVITY_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.moveHostTo(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = mNextResultIndex++;
        mResultFragments.put(index, fragment);
        startActivityForResult(intent, (index << 16) + (requestCode & 0xffff), options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            Fragment fragment = mResultFragments.get(index);
            mResultFragments.remove(index);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
