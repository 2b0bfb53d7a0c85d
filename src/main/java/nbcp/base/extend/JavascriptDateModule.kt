package nbcp.base.extend

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.DateDeserializers
import com.fasterxml.jackson.databind.module.SimpleModule
import org.springframework.stereotype.Component
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Reads a Date also as JavaScript's Date.toJSON() writes it, ISO 8601 such as 2026-12-17T15:04:05.123Z;
 * other text goes to the mapper's own date format, and numbers stay epoch milliseconds.
 */
@Component
class JavascriptDateModule : SimpleModule() {
    init {
        addDeserializer(Date::class.java, object : DateDeserializers.DateDeserializer() {
            override fun _parseDate(value: String, ctxt: DeserializationContext): Date? {
                try {
                    return Date.from(Instant.parse(value));
                } catch (e: DateTimeParseException) {
                    return super._parseDate(value, ctxt);
                }
            }
        })
    }
}
