/*
 * An open class with no members, for model classes to extend.
 */
package com.mivono.data_core.model

open class BaseBean
