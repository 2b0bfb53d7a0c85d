package nbcp.base.utils

import org.springframework.context.ApplicationContext
import org.springframework.context.ApplicationContextAware
import org.springframework.stereotype.Component

@Component
class SpringUtil : ApplicationContextAware {
    companion object {
        /**
         * The context that scanned this bean; reading it before any context is up fails.
         */
        lateinit var context: ApplicationContext
            private set
    }

    override fun setApplicationContext(applicationContext: ApplicationContext) {
        context = applicationContext;
    }
}
