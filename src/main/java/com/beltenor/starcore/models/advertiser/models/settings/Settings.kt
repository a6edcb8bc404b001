/*
 * Lets the advertiser code reuse the user settings replies under the same names in its own
 * package.
 */
package com.beltenor.starcore.models.advertiser.models.settings

typealias GetSettingsResponse = com.beltenor.starcore.models.user.settings.GetSettingsResponse

typealias UpdateSettingResponse = com.beltenor.starcore.models.user.settings.UpdateSettingResponse
