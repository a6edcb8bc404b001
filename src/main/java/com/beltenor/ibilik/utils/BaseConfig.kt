/*
 * Stores the server-provided configuration in Paper under the key base_config and answers
 * questions from it. Saving also rewrites the live, beta and staging API base URLs in
 * HttpConstants, so it needs App.instance to be set. getAlert asserts that a configuration is
 * stored and must follow a save, while isAnyAlert returns false when nothing is stored.
 */
package com.beltenor.ibilik.utils

import com.beltenor.starcore.models.user.baseconfig.AlertX
import com.beltenor.starcore.models.user.baseconfig.BaseConfigResponseIbilik
import com.beltenor.starcore.utils.constants.HttpConstants
import io.paperdb.Paper

class BaseConfig {

    companion object {

        fun saveBaseConfig(response: BaseConfigResponseIbilik) {
            Paper.book().write("base_config", response)
            saveServers()


        }

        fun getBaseConfig(): BaseConfigResponseIbilik? {
            return Paper.book().read("base_config")

        }

        /**
         * Returns true only when a configuration is stored and its alert id is any value other
         * than 5.
         */
        fun isAnyAlert(): Boolean {
            val baseConfig = getBaseConfig()
            if (baseConfig == null) {
                return false
            } else if (baseConfig.data.alert.id != 5) {

                return true
            } else {
                return false
            }

        }

        fun getAlert(): AlertX {
            return getBaseConfig()!!.data.alert
        }

        /**
         * Reads back the configuration just written and appends /api/ to each server's baseUrl, so
         * a baseUrl of X is saved as X/api/.
         */
        private fun saveServers() {
            HttpConstants.saveLiveBaseURL(getBaseConfig()!!.data.servers.live.baseUrl + "/api/", App.instance!!)
            HttpConstants.saveBetaBaseURL(getBaseConfig()!!.data.servers.beta.baseUrl + "/api/", App.instance!!)
            HttpConstants.saveStagingBaseURL(getBaseConfig()!!.data.servers.staging.baseUrl + "/api/", App.instance!!)
        }
    }
}
