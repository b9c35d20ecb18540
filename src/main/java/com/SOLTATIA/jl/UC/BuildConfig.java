package com.SOLTATIA.jl.UC;

public final class BuildConfig {
 public final static boolean DEBUG = true;
}
