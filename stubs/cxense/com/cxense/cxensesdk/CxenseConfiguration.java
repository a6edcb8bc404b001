// Stand-in for the Cxense SDK (com.cxense.cxensesdk), not the SDK: keeps the credentials provider it is given.
package com.cxense.cxensesdk;

public final class CxenseConfiguration {

    private CredentialsProvider credentialsProvider;

    public CredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    public void setCredentialsProvider(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }
}
