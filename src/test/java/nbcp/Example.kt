package nbcp

import nbcp.base.extend.MyJsonMapper
import nbcp.db.IntCodeName
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import java.util.Date

class Sample(var type: IntCodeName? = null, var time: Date? = null, var remark: String? = null)

/**
 * Reads each argument as JSON into a Sample and prints it as the mapper writes it.
 */
fun main(args: Array<String>) {
    AnnotationConfigApplicationContext("nbcp").use {
        val mapper = MyJsonMapper.instance;
        args.forEach { println(mapper.writeValueAsString(mapper.readValue(it, Sample::class.java))) }
    }
}
