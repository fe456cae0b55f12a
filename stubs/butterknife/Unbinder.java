// Stand-in for butterknife.Unbinder (ButterKnife runtime, an AAR not on Maven Central):
// implemented by the generated X_ViewBinding classes; unbind() clears what they bound.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
