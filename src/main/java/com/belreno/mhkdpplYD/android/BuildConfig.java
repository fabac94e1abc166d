package com.belreno.mhkdpplYD.android;

public final class BuildConfig { public static final boolean DEBUG = true; }
