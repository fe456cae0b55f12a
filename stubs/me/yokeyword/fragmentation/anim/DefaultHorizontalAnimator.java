// Stand-in for me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator (Fragmentation, a jcenter AAR
// not on Maven Central): the horizontal slide; the stand-in has no animation resources.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
