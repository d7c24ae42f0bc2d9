/*
 * Receives the outcome of a test action, given the action string either way.
 */
package app.ui

interface TestModeCallback {
    fun onSuccess(action: String)
    fun onFail(action: String)
}
