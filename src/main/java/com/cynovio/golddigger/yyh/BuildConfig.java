package com.cynovio.golddigger.yyh;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
