// Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation, a jcenter AAR not on Maven
// Central): an AppCompatActivity that loads the root fragment of its stack and hands the back press to
// the active fragment first, then pops the stack, then finishes.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator mFragmentAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentAnimator = onCreateFragmentAnimator();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void pop() {
        SupportHelper.pop(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(getSupportFragmentManager(), null);
        if (active != null && SupportHelper.dispatchBackPressed(active)) {
            return;
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }
}
