package com.timmy.tdialog;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int dialog_recycler = 2131427460;

        private layout() {
        }
    }

    public static final class id {
        public static final int recycler_view = 2131231537;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689521;

        private string() {
        }
    }
}
