package io.braverel.data;

public final class BuildConfig {
  public static final String[] CHAIN_FEATURES = new String[] {"EIP1559"};
}
