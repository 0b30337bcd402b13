/*
 * Callback contract that hands a raw string message to its implementer.
 */
package com.teltedor.socket.netty

interface NotifyMessageListener {
  fun callback(msg: String)
}
