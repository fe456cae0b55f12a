package com.quarotro.wholesale.application;

/**
 * Swallows every exception the fragment library reports. Nothing is logged.
 */
class FragmentErrorHandler implements me.yokeyword.fragmentation.a.a_2 {
    final BaseApplication app;

    FragmentErrorHandler(BaseApplication appThread) {
        this.app = appThread;
    }

    @Override
    public void a(Exception e) {

    }
}
