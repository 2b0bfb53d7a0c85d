/*
 * Serializable, mutable pairing of an integer code with a name, with a no-argument constructor
 * that supplies default values.
 */
package nbcp.db

import java.io.Serializable

open class IntCodeName(public var code: Int, public var name: String) : Serializable {
    constructor() : this(0, "")
}
