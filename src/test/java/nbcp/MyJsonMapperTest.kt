/*
 * Checks how MyJsonMapper.instance writes and reads Dated, how logger.debug tracks the shared
 * config.debug flag, and that MyRawString returns its text. A Spring context over "nbcp" is
 * created once before the tests run.
 */
package nbcp

import com.fasterxml.jackson.databind.exc.InvalidFormatException
import nbcp.base.extend.MyJsonMapper
import nbcp.base.extend.MyRawString
import nbcp.comm.config
import nbcp.comm.debug
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.slf4j.LoggerFactory
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import java.time.Instant
import java.util.Date

class Dated(var time: Date? = null, var remark: String? = null) {
    /**
     * No expected JSON in these tests contains this getter-only property.
     */
    val shout: String get() = "loud"
}

class MyJsonMapperTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Scanning "nbcp" creates the components, such as JavascriptDateModule and SpringUtil,
            // before any test runs.
            AnnotationConfigApplicationContext("nbcp")
        }
    }

    private fun read(json: String) = MyJsonMapper.instance.readValue(json, Dated::class.java)

    @Test
    fun writesNonNullFieldsAndDatesAtGmt8() {
        val write = MyJsonMapper.instance::writeValueAsString
        // Date(0) is epoch zero, which the test expects written as 08:00:00 at GMT+8. The null
        // remark is left out.
        assertEquals("""{"time":"1970-01-01 08:00:00"}""", write(Dated(Date(0))))
        assertEquals("""{"remark":"a"}""", write(Dated(remark = "a")))
    }

    @Test
    fun readsLooseJsonAndJavascriptDates() {
        // Unquoted keys, single quotes and the unknown field are all expected to be accepted.
        val dated = read("{time:'2026-12-17T15:04:05.123Z', 'remark':'a', unknown:1}")
        assertEquals(Date.from(Instant.parse("2026-12-17T15:04:05.123Z")), dated.time)
        assertEquals("a", dated.remark)
        // This is not ISO 8601, so the mapper's own format reads it: 08:00:01 at GMT+8 is 1000 ms.
        assertEquals(Date(1000), read("{time:'1970-01-01 08:00:01'}").time)
        assertEquals(Date(1000), read("{time:1000}").time)
        // Neither Instant.parse nor the mapper's format accepts this text.
        assertThrows(InvalidFormatException::class.java) { read("{time:'tomorrow'}") }
    }

    @Test
    fun loggerDebugFollowsConfig() {
        val logger = LoggerFactory.getLogger(javaClass)
        // config is a global object, so the test sets debug back to false.
        config.debug = true
        assertEquals(true, logger.debug)
        config.debug = false
        assertEquals(false, logger.debug)
    }

    @Test
    fun rawStringKeepsItsValue() {
        assertEquals(" a'b ", MyRawString(" a'b ").toString())
    }
}
