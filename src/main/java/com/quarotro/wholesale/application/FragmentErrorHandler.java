/*
 * Exception handler given to the Fragmentation library at startup; it ignores each exception it
 * receives.
 */
package com.quarotro.wholesale.application;

class FragmentErrorHandler implements me.yokeyword.fragmentation.helper.ExceptionHandler {
    final BaseApplication app;

    FragmentErrorHandler(BaseApplication appThread) {
        this.app = appThread;
    }

    @Override
    public void onException(Exception e) {

    }
}
