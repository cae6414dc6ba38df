package com.fx.architecture;

public final class R {
    public static final class string {
        public static final int app_name = 0x7f130024;

        private string() {}
    }

    private R() {}
}
