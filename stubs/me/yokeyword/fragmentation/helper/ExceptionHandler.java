// Stand-in for me.yokeyword.fragmentation.helper.ExceptionHandler (Fragmentation, a jcenter AAR not on
// Maven Central): receives what the stack catches when a transaction cannot run.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
