/*
 * Keeps an in-progress registration form in Paper storage under the key "RegisterModel" and later
 * submits it to the profile API. Each write replaces the whole stored model, and register() reads
 * that stored model back, so something must be written before it is called.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import com.beltenor.ibilik.model.user.RegisterModel
import com.beltenor.ibilik.view.listeners.RegisterListener
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import io.paperdb.Paper

class RegisterUtils {
    companion object {
        // Property form of getRegisterModel/setRegisterModel, as Kotlin callers use it.
        var registerModel: RegisterModel?
            @JvmName("registerModelProperty") get() = getRegisterModel()
            @JvmName("registerModelProperty") set(value) { if (value != null) setRegisterModel(value) }


        fun setRegisterModel(registerModel: RegisterModel) {
            Paper.book().write("RegisterModel", registerModel)
        }

        fun getRegisterModel(): RegisterModel? {
            // Returns null until something has been written under this key.
            return Paper.book().read("RegisterModel")
        }

        fun resetRegisterModel() {
            // Writes a default-constructed model instead of deleting the key, so getRegisterModel
            // returns non-null afterwards.
            Paper.book().write("RegisterModel", RegisterModel())
        }

        /**
         * Sends each stored field to ApiProfile.registerUser; the !! throws NullPointerException
         * if no model was ever stored. Only onSuccess is implemented here, so registerListener
         * hears back only when the callback reports success.
         */
        fun register(activity: Activity, registerListener: RegisterListener) {
            val mRegisterModel = getRegisterModel()
            ApiProfile.getInstance()!!.registerUser(activity, mRegisterModel!!.first_name, mRegisterModel.last_name,
                mRegisterModel.mobile_no, mRegisterModel.email, mRegisterModel.password, mRegisterModel.password_confirmation,
                mRegisterModel.terms_and_conditions, mRegisterModel.social, mRegisterModel.social_id, mRegisterModel.social_phoDo,
                object : ApiProfile.RegisterCallBack {
                    override fun onSuccess(registerResponse: RegisterResponse) {
                        registerListener.isStatus(registerResponse)
                    }
                })
        }
    }
}
