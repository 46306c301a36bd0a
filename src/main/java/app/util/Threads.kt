@file:JvmName("ThreadsKt")

package app.util

import kotlin.concurrent.thread

// Runs a blocking loop (Bluetooth accept, incoming link, frame reader) on its own daemon thread.
fun runInBackground(name: String, block: () -> Unit): Thread = thread(isDaemon = true, name = name, block = block)
