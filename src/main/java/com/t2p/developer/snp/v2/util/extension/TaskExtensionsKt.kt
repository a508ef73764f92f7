/*
 * Throttles a task so it runs only when at least delayToNext has passed since TaskUtils' last
 * recorded run, which it then updates.
 */
package com.t2p.developer.snp.v2.util.extension

import com.t2p.developer.snp.v2.util.TaskUtils

fun runWithDelayToNext(delayToNext: Long, task: () -> Unit) {
    if (TaskUtils.currentTimestamp - TaskUtils.lastTimestamp >= delayToNext) {
        TaskUtils.lastTimestamp = TaskUtils.currentTimestamp
        task()
    }
}
