package com.zalnerix.common.entities.api.customapp

/**
 * The "tabs" part of the app customization: one item a bottom-navigation entry.
 */
class NavMenuSections : ArrayList<NavMenuSectionsItem>()
