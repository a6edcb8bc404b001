/*
 * Acts as both the container and the result receiver for the payment fragments. Fragments call
 * changeFragment to move forward, and each step pushes a back stack entry, so Back returns to the
 * previous step.
 */
package com.beltenor.ibilik.ui.user.activities.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.fragments.payment.PaymentStartFragment
import com.beltenor.ibilik.ui.user.fragments.payment.reviewreceipt.ReceiptFragment
import com.theartofdev.edmodo.cropper.CropImage
import io.paperdb.Paper

/**
 * Hosts the rental payment steps in container_layout, starting with PaymentStartFragment. A receipt
 * photo cropped in TakeReceiptFragment comes back here; its Uri is kept under "correctpath" for
 * ReceiptFragment.
 */
class PaymentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_container)
        // On recreation, the fragment manager restores the current step itself, so the first
        // fragment is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container_layout, PaymentStartFragment()).commit()
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.container_layout, fragment)
            it.addToBackStack(null)
            it.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop, or any other request code, is ignored and the current step stays.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The Uri is written before the switch, so the key already holds the new receipt when
            // ReceiptFragment opens.
            Paper.book().write("correctpath", CropImage.getActivityResult(data).uri)
            changeFragment(ReceiptFragment())
        }
    }
}
