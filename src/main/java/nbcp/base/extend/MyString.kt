package nbcp.base.extend

/**
 * Holds the value it is given, unchanged.
 */
open class MyString(private val value: String) {
    override fun toString(): String = value
}
