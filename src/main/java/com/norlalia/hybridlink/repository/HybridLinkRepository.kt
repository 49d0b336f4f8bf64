/*
 * Delegates a set of connection and setup values to AppPreferences, each getter and setter reading
 * or writing one preference entry directly with no caching. initFromConfig builds a string from a
 * Config and a Context with ConfigStringBuilder and stores it through setDeviceName. Two instances
 * are equal when their preferences and config objects are equal, and hashCode and toString are
 * built from the same two fields.
 */
package com.norlalia.hybridlink.repository

import android.content.Context
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.helpers.ConfigStringBuilder

class HybridLinkRepository(
  private val sharedPreferenceHelper: AppPreferences, private val config: Config,
) {
  /**
   * Uses the config passed here, which need not be the one given to the constructor.
   */
  fun initFromConfig(config: Config, context: Context) {
    setDeviceName(ConfigStringBuilder.build(config, context))
  }

  /**
   * Read once at construction from the constructor's config, unlike the getters below, which query
   * on each call.
   */
  val isCapable: Boolean = config.isStateNotificationsEnabled

  val isTestMode: Boolean
    get() = false

  fun getSavedHost(): String {
    return sharedPreferenceHelper.getAppVersion() ?: ""
  }

  fun setSavedHost(savedHost: String?) {
    sharedPreferenceHelper.setAppVersion(savedHost)
  }

  fun getSavedToken(): String? {
    return sharedPreferenceHelper.getCustomerId()
  }

  fun setSavedToken(token: String?) {
    sharedPreferenceHelper.setCustomerId(token)
  }

  fun getRouterIp(): String? {
    return sharedPreferenceHelper.getHandsetName()
  }

  fun getDeviceName(): String? {
    return sharedPreferenceHelper.getPhoneId()
  }

  fun setDeviceName(value: String) {
    sharedPreferenceHelper.setAppVersion(value)
  }

  fun isSetupComplete(): Boolean {
    return sharedPreferenceHelper.getServiceEnabled()
  }

  fun setSetupComplete(setupComplete: Boolean) {
    sharedPreferenceHelper.setServiceEnabled(setupComplete)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HybridLinkRepository) return false

    if (sharedPreferenceHelper != other.sharedPreferenceHelper) return false
    if (config != other.config) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as 31 times the first plus the second, using the same two fields
    // equals compares.
    return sharedPreferenceHelper.hashCode() * 31 + config.hashCode()
  }

  override fun toString(): String {
    return "HybridLinkRepository(" +
      "sharedPreferenceHelper=" + sharedPreferenceHelper +
      ", config=" + config +
      ")"
  }


}
