package io.braverel.safe;

import java.util.HashMap;

public final class BuildConfig {

    public static final String APPLICATION_ID = "io.braverel.safe";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String API_KEY = "";

    public static final HashMap<String, String> SSL_PINS = new HashMap<String, String>() {{
        put("*.staging.wallet-service.example", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=," +
                "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
    }};
}
