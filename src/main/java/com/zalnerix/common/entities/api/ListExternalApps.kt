package com.zalnerix.common.entities.api

/**
 * The "autoLoginSettings" list of the settings: one entry an external app the member can log in to.
 */
class ListExternalApps : ArrayList<AutoLoginDataSettings>()
