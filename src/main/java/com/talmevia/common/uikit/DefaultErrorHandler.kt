/*
 * Error callback that does nothing; it is the default onError for createExceptionHandler.
 */
package com.talmevia.common.uikit

val DefaultErrorHandler: (Throwable) -> Unit = { }
