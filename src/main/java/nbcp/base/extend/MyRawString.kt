/*
 * Declares an open subclass that hands its string unchanged to MyString's constructor and adds
 * nothing else.
 */
package nbcp.base.extend

open class MyRawString(value: String) : MyString(value)
