/*
 * Validates form input with static helpers in a companion object, so callers use them without an
 * instance. Some take plain strings and return a Boolean. Others take an EditText and set or clear
 * its error text from string resources; the phone check also asks AppUtils to focus the field with
 * the keyboard. No state is kept between calls.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.text.TextUtils
import android.util.Patterns
import android.widget.EditText
import com.beltenor.ibilik.R
import kotlin.text.Regex

class ValidationUtils {
    companion object {

        fun isValidEmail(email: String): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()
        }

        fun validatePhoneNo(editText: EditText): Boolean {
            // Trimming with it <= ' ' strips spaces and control characters, so a blank field is
            // rejected here before the length checks.
            if (editText.text.toString().trim { it <= ' ' }.length == 0) {
                editText.error = editText.context.getString(R.string.invalid_phone_no)
                AppUtils.requestFocusWithKeyBoard(editText)
                return false
            }

            // The length bounds use the untrimmed text and accept 9 to 12 characters; for example,
            // "0123456789" (10 characters) passes.
            if (editText.text.toString().length < 9) {
                editText.error = editText.context.getString(R.string.invalid_phone_no)
                AppUtils.requestFocusWithKeyBoard(editText)
                return false
            }
            if (editText.text.toString().length > 12) {
                editText.error = editText.context.getString(R.string.invalid_phone_no)
                AppUtils.requestFocusWithKeyBoard(editText)
                return false
            }

            // Clears an error left by an earlier failed call.
            editText.setError(null)
            return true
        }

        // Prefixes the number with the +60 country code when it is missing
        fun getFormattedPhoneNumber(editText: EditText): String {
            var phone = editText.text.toString().trim { it <= ' ' }

            // Worked cases: "0123456789" has prefix "012" and first character "0", so it becomes
            // "+60123456789". "60123456789" starts with "6" and becomes "+60123456789".
            // "123456789" becomes "+60123456789". Input already starting with "+60" is returned
            // unchanged.
            val prefix = phone.substring(0, 3)
            if (prefix != "+60") {

                val firstChar = prefix.substring(0, 1)
                if (firstChar == "6") {
                    phone = "+${phone}"
                } else {
                    val leadingChar = prefix.substring(0, 1)
                    if (leadingChar == "0") {
                        phone = "+6${phone}"
                    } else {
                        phone = "+60${phone}"
                    }
                }
            }
            return phone
        }

        fun validatePasswordLength(password: String): Boolean {
            var inputPassword = password.trim { it <= ' ' }
            return inputPassword.length >= 6
        }

        fun validatePasswordForAlphnumeric(password: String): Boolean {
            var inputPassword = password.trim { it <= ' ' }

            // Requires at least six characters after trimming, plus at least one letter and one
            // digit; "abc123" passes and "abcdef" fails.
            if (inputPassword.length >= 6) {

                val letter = Regex(".*[a-zA-Z]+.*")
                val number = Regex(".*\\d+.*")
                return letter.matches(password) && number.matches(password)
            } else {
                return false
            }

        }

        fun checkIclength(icNumber: String): Boolean {
            // Accepts a trimmed length from 4 to 16 inclusive.
            return if (icNumber.trim { it <= ' ' }.length >= 4 && icNumber.trim { it <= ' ' }.length <= 16) {
                true
            } else false
        }

        fun checkMobilelength(mobile: String): Boolean {
            // Accepts a trimmed length from 8 to 13 inclusive.
            return (mobile.trim { it <= ' ' }.length >= 8) && (mobile.trim { it <= ' ' }.length <= 13)
        }

        fun emptyName(name: String): Boolean {
            val inputName = name

            // Returns true when the name is not empty; without trimming, a name of only spaces
            // also returns true.
            if (inputName != "") {
                return true
            } else {
                return false

            }
        }


        fun validatePassword(password: String): Boolean {

            val inputPassword = password
            // Needs at least eight characters, a letter, a digit and one of !@#$%&*; "abcdefg1"
            // fails, while "abcdef1!" passes.
            if (inputPassword.length != 0 && inputPassword.length >= 8) {
                val letter = Regex(".*[A-Za-z].*")
                val number = Regex(".*[0-9].*")
                val sp_ch = Regex(".*[!@#$%&*].*")
                return letter.matches(inputPassword) && number.matches(inputPassword) && sp_ch.matches(inputPassword)
            } else {
                return false
            }
        }


        fun validatePasswordForLogin(password: String): Boolean {
            // Any non-empty password is accepted at login, with no trimming.
            if (password.length > 0)
                return true
            else
                return false
        }

        fun comparePasswords(password: String, confirm_password: String): Boolean {
            // Exact, case-sensitive string equality.
            if (password.equals(confirm_password)) {
                return true
            } else {
                return false
            }

        }

        // Marks the field when it is empty or does not hold the developer password.
        fun validateDeveloperPassword(activity: Activity, editText: EditText) {
            editText.error = when {
                // The empty check comes first, so an empty field shows the empty-field message
                // rather than the invalid-password one; a null result clears the error.
                editText.text.toString().isEmpty() -> activity.getString(R.string.empty_field)
                !developerPasswordHasValue(activity, editText) -> activity.getString(R.string.invalid_password)
                else -> null
            }
        }

        // True only when the field holds the developer password (exact, case-sensitive match).
        fun developerPasswordHasValue(activity: Activity, editText: EditText): Boolean {
            return editText.text.toString() == activity.getString(R.string.developer_password_to_enable)
        }
    }
}
