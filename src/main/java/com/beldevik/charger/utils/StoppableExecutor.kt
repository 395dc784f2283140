/*
 * Wraps another Executor so that after shutdown() new tasks are dropped, and tasks already queued
 * skip running when their turn comes.
 */
package com.beldevik.charger.utils

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class StoppableExecutor(private val executor: Executor) : Executor {
    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        if (shutdown.get()) {
            return
        }
        executor.execute {
            if (shutdown.get()) {
                return@execute
            }
            command.run()
        }
    }

    fun shutdown() {
        shutdown.set(true)
    }
}
