/*
 * Shared UTF-8 charset and platform line separator; the Logger.debug extension returns
 * config.debug for every logger, whichever logger it is called on.
 */
package nbcp.comm

import org.slf4j.Logger
import java.nio.charset.Charset

val utf8: Charset = Charset.forName("utf-8")
val line_break: String = System.getProperty("line.separator")

val Logger.debug: Boolean get() {
    return config.debug
}
