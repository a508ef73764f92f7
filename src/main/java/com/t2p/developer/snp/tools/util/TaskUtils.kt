package com.t2p.developer.snp.tools.util

import android.os.SystemClock

object TaskUtils {
    var lastTimestamp: Long = 0
    val currentTimestamp get() = SystemClock.elapsedRealtime()

    // Runs the task only if at least delayToNext ms have passed since the last run
    @JvmStatic
    fun run(delayToNext: Long, task: () -> Unit) {
        // One shared timestamp throttles every caller; elapsedRealtime is unaffected by wall-clock
        // changes.
        if (currentTimestamp - lastTimestamp >= delayToNext) {
            lastTimestamp = currentTimestamp
            task()
        }
    }
}
