package com.lanveza.vivogamesdklib;

public final class R {

    public static final class string {
        public static final int app_name = 2130903040;
    }

    public static final class xml {
        public static final int network_security_config = 2131034112;
    }
}
