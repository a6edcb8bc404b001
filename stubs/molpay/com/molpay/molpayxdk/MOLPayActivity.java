// Stand-in for the MOLPay XDK payment service (com.molpay.molpayxdk), not the service: no payment can be
// made, so it answers unpaid at once (RESULT_CANCELED) and finishes.
package com.molpay.molpayxdk;

import android.app.Activity;
import android.os.Bundle;

public class MOLPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
