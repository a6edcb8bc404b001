// Stand-in for the Cxense SDK (com.cxense.cxensesdk), an analytics service, not the SDK: it only keeps its
// configuration; nothing is sent.
package com.cxense.cxensesdk;

public final class CxenseSdk {

    private static final CxenseSdk INSTANCE = new CxenseSdk();

    private final CxenseConfiguration configuration = new CxenseConfiguration();

    private CxenseSdk() {
    }

    public static CxenseSdk getInstance() {
        return INSTANCE;
    }

    public CxenseConfiguration getConfiguration() {
        return configuration;
    }
}
