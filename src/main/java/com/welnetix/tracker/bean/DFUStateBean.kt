/*
 * Pairs a state name with integer progress and a file path.
 */
package com.welnetix.tracker.bean

data class DFUStateBean(
    var stateName: String,
    var progress: Int,
    var filePath: String
) {

    constructor() : this("", 0, "")

    constructor(stateName: String, progress: Int) : this(stateName, progress, "")

    /**
     * Shorter constructors fill progress with 0 and path with empty.
     */
    constructor(stateName: String) : this(stateName, 0, "")

}
