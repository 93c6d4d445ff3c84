package com.talleno.sdk;

public final class R {

    private R() {
    }

    public static final class xml {
        public static final int xg_file_paths = 0x7f0a0002;

        private xml() {
        }
    }
}
