package nbcp.comm

/**
 * Shared settings.
 */
object config {
    var debug: Boolean = false
}
