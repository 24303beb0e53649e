/*
 * Handler with two roles fixed by the constructor used. The looper constructor drains queued
 * broadcasts of a c_2 instance. The no-looper constructor handles a service reply for an l_2
 * client. In the first role, message what 1 repeatedly copies and clears the pending list while
 * locked on b, then delivers each record's intent to every receiver entry whose d flag is false,
 * until the list is empty. In the second role, a message whose what equals client.g hands client.a
 * the data bundle, or null when the bundle carries an error type, and then unbinds the client.
 */
package messaging

import B6.l_2

import T.t_2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import messaging.b_2
import messaging.c_2

import java.util.ArrayList

class PlatformHandler : Handler {
    // 0 delivers pending local broadcasts, 1 handles a platform service reply.
    @JvmField
    val id: Int

    /**
     * Holds the c_2 when id is 0 or the l_2 when id is 1; handleMessage casts it by id.
     */
    @JvmField
    val target: Any

    constructor(broadcastManager: c_2, looper: Looper) : super(looper) {
        id = 0
        target = broadcastManager
    }

    constructor(client: l_2) : super() {
        id = 1
        target = client
    }

    override fun handleMessage(msg: Message) {
        when (id) {
            0 -> {
                if (msg.what == 1) {
                    val broadcastManager = target as c_2
                    while (true) {
                        var size = 0
                        var records: Array<t_2?> = arrayOfNulls(0)
                        var i = 0
                        // Copying and clearing under the lock lets receivers run without holding
                        // it; broadcasts queued during delivery are picked up on the next pass.
                        synchronized(broadcastManager.b) {
                            size = broadcastManager.d.size
                            if (size <= 0) {
                                // This return exits handleMessage itself, so a what-1 message
                                // never reaches super.handleMessage.
                                return
                            }
                            records = arrayOfNulls(size)
                            broadcastManager.d.toArray(records)
                            broadcastManager.d.clear()
                            i = 0
                        }
                        while (i < size) {
                            val record = records[i]!!
                            val receivers = record.c as ArrayList<*>
                            val receiverCount = receivers.size
                            for (j in 0 until receiverCount) {
                                val receiverRecord = receivers[j] as b_2
                                if (!receiverRecord.d) {
                                    receiverRecord.b.onReceive(broadcastManager.a, record.b as Intent)
                                }
                            }
                            i++
                        }
                    }
                }
                super.handleMessage(msg)
                return
            }
            else -> {
                if (!x6.a_2.b(this)) {
                    try {
                        if (!x6.a_2.b(this)) {
                            try {
                                val client = target as l_2
                                if (msg.what == client.g) {
                                    val data: Bundle = msg.data
                                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                        client.a(null)
                                    } else {
                                        client.a(data)
                                    }
                                    try {
                                        // An IllegalArgumentException from unbindService is
                                        // swallowed, for example when the client is no longer
                                        // bound.
                                        client.a.unbindService(client)
                                    } catch (unused: IllegalArgumentException) {
                                    }
                                }
                            } catch (th: Throwable) {
                                x6.a_2.a(th, this)
                            }
                        }
                    } catch (th: Throwable) {
                        x6.a_2.a(th, this)
                    }
                }
                return
            }
        }
    }
}
