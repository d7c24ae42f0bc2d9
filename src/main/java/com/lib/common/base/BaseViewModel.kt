/*
 * Empty base class that bounds the ViewModel type parameter of fragments.
 */
package com.lib.common.base

abstract class BaseViewModel
