/*
 * Throttles tasks: run invokes the task only when delayToNext milliseconds of elapsedRealtime have
 * passed since the last run, with one timestamp shared by every caller.
 */
package com.t2p.developer.snp.v2.util

import android.os.SystemClock

object TaskUtils {

    val currentTimestamp: Long
        get() = SystemClock.elapsedRealtime()

    var lastTimestamp: Long = 0

    fun run(delayToNext: Long, task: () -> Unit) {
        val shouldRun = (currentTimestamp - lastTimestamp >= delayToNext)
        if (shouldRun) {
            lastTimestamp = currentTimestamp
            task.invoke()
        }
    }

}
