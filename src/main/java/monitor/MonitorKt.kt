/*
 * Declares two private functions that throw UnsupportedOperationException for any argument.
 */
package monitor

private fun lockMonitor(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun unlockMonitor(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}
