/*
 * A Handler that forwards each message to a MessageHandler held only weakly, so this handler does
 * not keep it reachable. Once the MessageHandler is collected, messages are dropped.
 */
package com.beldevik.charger.ui.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class DelaySearchHandler : Handler {
    private var mMessageHandler: WeakReference<MessageHandler>

    /**
     * Uses the Handler constructor without a looper, which binds to the calling thread's looper.
     */
    constructor(messageHandler: MessageHandler) {
        mMessageHandler = WeakReference(messageHandler)
    }

    /**
     * The looper is asserted non-null, so passing null throws.
     */
    constructor(looper: Looper?, messageHandler: MessageHandler) : super(looper!!) {
        mMessageHandler = WeakReference(messageHandler)
    }

    override fun handleMessage(msg: Message) {
        mMessageHandler.get()?.handleMessage(msg)
    }

    interface MessageHandler {
        fun handleMessage(msg: Message?)
    }
}
