/*
 * Declares a member-less class visible only inside its own Kotlin module.
 */
package com.beltenor.ibilik.view.helpers

internal class BottomNavigationHelper
