// Stand-in for the Cxense SDK (com.cxense.cxensesdk), not the SDK: the credentials the app hands to it.
package com.cxense.cxensesdk;

public interface CredentialsProvider {

    String getUsername();

    String getApiKey();
}
