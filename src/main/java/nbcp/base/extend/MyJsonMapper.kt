/*
 * Builds a shared Jackson mapper as a Spring bean. The constructor fixes its behaviour: null
 * fields are left out, parsing is lenient, only fields are mapped, and dates use one pattern in
 * the GMT+08:00 zone. Once Spring injects the JavascriptDateModule, afterPropertiesSet registers
 * it. Code outside injection reaches the bean through the lazy instance.
 */
package nbcp.base.extend

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

import java.text.SimpleDateFormat
import java.util.TimeZone

import nbcp.base.utils.SpringUtil

import org.slf4j.LoggerFactory
import org.springframework.beans.factory.InitializingBean
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class MyJsonMapper : ObjectMapper(), InitializingBean {
    companion object {

        /**
         * Looked up once on first access, so the Spring context must be ready by then; later calls
         * return the same bean.
         */
        val instance: MyJsonMapper by lazy {
            SpringUtil.context.getBean(MyJsonMapper::class.java);
        }

        /**
         * javaClass here is the companion's class, so declaringClass names the logger after
         * MyJsonMapper.
         */
        internal val logger = LoggerFactory.getLogger(javaClass.declaringClass);
    }

    @Autowired
    private lateinit var jsonModule: JavascriptDateModule;

    /**
     * Runs after injection. In init the lateinit field is still unset, and reading it there would
     * throw.
     */
    override fun afterPropertiesSet() {
        this.registerModule(this.jsonModule);
    }

    init {
        this.findAndRegisterModules()

        //null值的字段不生成不转换
        this.setSerializationInclusion(JsonInclude.Include.NON_NULL)

        //允许使用单引号
        configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
        configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);

        // 使用标准 Bean 命名规则
        this.configure(MapperFeature.USE_STD_BEAN_NAMING, true);

        // Getters, setters and is-getters are ignored, and fields of any visibility are used, so
        // JSON keys follow the field names.
        setVisibility(PropertyAccessor.SETTER, JsonAutoDetect.Visibility.NONE);
        setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE);
        setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);
        setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        //日期转换的默认格式
        this.setDateFormat(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        // Unknown JSON keys are skipped instead of failing the read.
        this.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        //JSON转换的默认时区
        this.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

        this.registerKotlinModule()

    }

}
