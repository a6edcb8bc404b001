/*
 * A class with no properties; any JSON read into it keeps nothing.
 */
package com.beltenor.starcore.models.user.common

class NewsNContentItem
