// Stand-in for me.yokeyword.fragmentation.anim.DefaultVerticalAnimator (Fragmentation, a jcenter AAR
// not on Maven Central): the library's default animator; the stand-in has no animation resources.
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
}
