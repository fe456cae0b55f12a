// Stand-in for me.yokeyword.fragmentation.anim.FragmentAnimator (Fragmentation, a jcenter AAR not on
// Maven Central): the four animation resources of fragment transitions (0 = none; the stand-in does not
// animate).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }
}
