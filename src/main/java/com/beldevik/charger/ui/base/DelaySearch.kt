/*
 * Debounces search input. Each search call replaces the pending keyword and restarts a 500 ms
 * timer on the given looper. Only when the timer expires does the listener receive the latest
 * keyword, through a message sent via DelaySearchHandler. For example, "a" at 0 ms then "ab" at
 * 300 ms delivers only "ab", at 800 ms.
 */
package com.beldevik.charger.ui.base

import android.os.Looper
import android.os.Message

class DelaySearch(mainLooper: Looper, private var listener: IFinishListener? = null) :
    DelaySearchHandler.MessageHandler {

    private val runnable = CustomRunnable()
    private var handler: DelaySearchHandler = DelaySearchHandler(mainLooper, this)
    private var currentWords: String? = null
    private val delayTime = 500


    fun search(keyword: String) {
        currentWords = keyword
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delayTime.toLong())
    }

    fun setListener(listener: IFinishListener) {
        this.listener = listener
    }

    private inner class CustomRunnable : Runnable {
        override fun run() {
            handler.sendEmptyMessage(1)
        }
    }

    /**
     * The message content is ignored, and with no listener set the keyword is dropped.
     */
    override fun handleMessage(msg: Message?) {
        listener?.getKeyword(currentWords)
    }

    interface IFinishListener {
        fun getKeyword(keyword: String?)
    }
}
