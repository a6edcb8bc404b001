/*
 * Groups one rental appointment's step statuses: Gson reads each step key into its own class and
 * rental_appointment_id into an Int.
 */
package com.beltenor.starcore.models.user.roomrental.stepstatus

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality covers the id and every nested step object.
 */
data class Data(
    @SerializedName("checked_in")
    val checkedIn: CheckedIn,
    @SerializedName("confirm_appointment")
    val confirmAppointment: ConfirmAppointment,
    @SerializedName("confirm_payment")
    val confirmPayment: ConfirmPayment,
    @SerializedName("move_in_and_release_payment")
    val moveInAndReleasePayment: MoveInAndReleasePayment,
    @SerializedName("rental_appointment_id")
    val rentalAppointmentId: Int,
    @SerializedName("review_contract")
    val reviewContract: ReviewContract,
    @SerializedName("verify_identity")
    val verifyIdentity: VerifyIdentity
)
