/*
 * Reuses the user SMS send and verify replies in the advertiser package.
 */
package com.beltenor.starcore.models.advertiser.models.sms

typealias SmsResponse = com.beltenor.starcore.models.user.sms.SmsResponse

typealias VerifyResponse = com.beltenor.starcore.models.user.sms.VerifyResponse
