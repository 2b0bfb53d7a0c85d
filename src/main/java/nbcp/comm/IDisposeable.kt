/*
 * Declares one abstract, no-argument, Unit-returning dispose() method that implementers must
 * provide.
 */
package nbcp.comm

interface IDisposeable {
    fun dispose()
}
